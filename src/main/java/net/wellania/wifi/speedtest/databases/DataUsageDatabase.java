/*
 * Holds one process-wide Room database for data-usage records and gives out its DataUsageStore,
 * building the database on the first request under a lock.
 */
package net.wellania.wifi.speedtest.databases;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.db.DataUsageStore;

public abstract class DataUsageDatabase extends RoomDatabase {

    public abstract DataUsageStore getDataUsageDao();
    public static volatile DataUsageDatabase INSTANCE;
    public static final Object lock = new Object();

    /** Builds the "DataUsageDatabase" file once and hands out that instance afterwards. */
    public static DataUsageDatabase getInstance(Context context) {
        DataUsageDatabase instance = INSTANCE;
        if (instance == null) {
            synchronized (lock) {
                // Re-read under the lock so that a thread that waited here uses the instance
                // another thread just built, instead of building a second one.
                instance = INSTANCE;
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), DataUsageDatabase.class, "DataUsageDatabase").build();
                    INSTANCE = instance;
                }
            }
        }
        return instance;
    }
}
