package factory;

import androidx.room.RoomDatabase;

import app.db.DataUsageStore;
import app.db.HistoryDao;

import kotlin.jvm.functions.Function0;

/**
 * Lazy DAO initializer for the generated databases: kind 2 builds the HistoryDao of AppDatabase,
 * kind 3 the DataUsageStore of DataUsageDatabase.
 */
public final class DaoFactory implements Function0<Object> {
    public final RoomDatabase database;
    public final int kind;

    public DaoFactory(RoomDatabase database, int kind) {
        this.database = database;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 2:
                return new HistoryDao(database);
            default:
                return new DataUsageStore(database);
        }
    }
}
