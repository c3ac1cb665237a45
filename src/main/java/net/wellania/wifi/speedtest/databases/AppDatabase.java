package net.wellania.wifi.speedtest.databases;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.db.HistoryDao;
import db.Migration;

public abstract class AppDatabase extends RoomDatabase {

    public abstract HistoryDao getMainDao();
    /**
     * Volatile, so an instance published by one thread is visible to others without locking.
     */
    public static volatile AppDatabase INSTANCE;
    public static final Companion lock = new Companion();
    /** The same companion under the name Kotlin gives it; it also hides RoomDatabase.Companion. */
    public static final Companion Companion = lock;
    public static final Migration MIGRATION_1_2 = new Migration(1, 2, 0);
    public static final Migration MIGRATION_2_3 = new Migration(2, 3, 1);

    /** The shared database, as Kotlin callers name it: the same as lock.getDatabase(context). */
    public static AppDatabase getInstance(Context context) {
        return lock.getDatabase(context);
    }

    /** Companion of AppDatabase; also the lock that guards building INSTANCE. */
    public static final class Companion {
        /** The shared database, as Java callers reach it through AppDatabase.Companion. */
        public AppDatabase getInstance(Context context) {
            return getDatabase(context);
        }

        /**
         * Builds one Room database named "AppDatabase" and keeps it in INSTANCE for later calls.
         * The two migrations are tried first. If no migration path covers a version change, Room
         * drops and recreates the tables, and the stored data is lost.
         */
        public AppDatabase getDatabase(Context context) {
            if (INSTANCE == null) {
                synchronized (this) {
                    if (INSTANCE == null) INSTANCE = Room.databaseBuilder(context, AppDatabase.class, "AppDatabase")
                            .allowMainThreadQueries()
                            .addMigrations(MIGRATION_1_2, MIGRATION_2_3)
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
            AppDatabase instance = INSTANCE;
            if (instance == null) {
                return Room.databaseBuilder(context, AppDatabase.class, "AppDatabase").build();
            }
            return instance;
        }
    }
}
