package db;

import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.driver.AndroidSQLiteDriver;

import app.db.SchemaDelegate;

import net.wellania.wifi.speedtest.databases.AppDatabase_Impl;

/**
 * The AppDatabase migrations: kind 0 runs from version 1 to 2, kind 1 from 2 to 3. Each step brings
 * the stored tables to the layout SchemaDelegate creates, keeping the rows: a missing table is
 * created, and a missing column is added as NOT NULL with 0 (or '' for TEXT) in the old rows.
 */
public final class Migration extends androidx.room.migration.Migration {
    private static final String[] TABLES = {"tblServers", "tblHistory", "tblBasicDetails"};

    public final int kind;

    public Migration(int startVersion, int endVersion, int kind) {
        super(startVersion, endVersion);
        this.kind = kind;
    }

    @Override
    public void migrate(SQLiteConnection connection) {
        SchemaDelegate schema = new SchemaDelegate((AppDatabase_Impl) null);
        // The current layout is read back from an in-memory copy built by the same statements.
        SQLiteConnection reference = new AndroidSQLiteDriver().open(":memory:");
        try {
            schema.createAllTables(reference);
            for (String table : TABLES) {
                TableInfo found = TableInfo.read(connection, table);
                if (found.columns.isEmpty()) {
                    continue;
                }
                for (TableInfo.Column column : TableInfo.read(reference, table).columns.values()) {
                    if (!found.columns.containsKey(column.name)) {
                        String fill = "TEXT".equals(column.type) ? "''" : "0";
                        SQLite.execSQL(connection, "ALTER TABLE `" + table + "` ADD COLUMN `" + column.name + "` " + column.type + " NOT NULL DEFAULT " + fill);
                    }
                }
            }
        } finally {
            reference.close();
        }
        // Creates the tables the old file did not have yet.
        schema.createAllTables(connection);
    }
}
