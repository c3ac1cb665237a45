package net.wellania.wifi.speedtest.databases;

import androidx.room.RoomDatabase;

import app.db.DataUsageStore;

import sync.Mutex;

public abstract class DataUsageDatabase extends RoomDatabase {

    public abstract DataUsageStore getDataUsageDao();
    /**
     * Volatile, so an instance written by one thread is seen by all.
     */
    public static volatile DataUsageDatabase INSTANCE;
    public static final Mutex lock = new Mutex();
}
