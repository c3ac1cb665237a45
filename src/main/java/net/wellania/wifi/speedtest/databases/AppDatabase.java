package net.wellania.wifi.speedtest.databases;

import androidx.room.RoomDatabase;

import app.db.HistoryDao;
import db.Migration;

import app.util.AppHelper;

public abstract class AppDatabase extends RoomDatabase {

    public abstract HistoryDao getMainDao();
    /**
     * Volatile, so an instance published by one thread is visible to others without locking.
     */
    public static volatile AppDatabase INSTANCE;
    public static final AppHelper lock = new AppHelper();
    public static final Migration MIGRATION_1_2 = new Migration(1, 2, 0);
    public static final Migration MIGRATION_2_3 = new Migration(2, 3, 1);
}
