/*
 * Runs one database write on the SQLiteConnection it is given, with kind choosing which of
 * HistoryDao's insert adapters handles argument and how argument is cast. Kinds 0 and 1, and every
 * kind other than 2, insert a single entity through EntityInserter.insertAndGetId and return its
 * row id boxed as a Long, or -1 when nothing was inserted. Kind 2 writes a whole list of servers
 * with one prepared INSERT OR REPLACE statement and returns Unit.
 */
package app.db;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.speedtest.model.BasicDetails;
import app.speedtest.model.MyServer;
import app.speedtest.model.TestsHistory;

import java.util.ArrayList;

public final class DaoCall implements Function1 {
  public final int kind;
  public final HistoryDao dao;

    public final Object argument;

  public DaoCall(HistoryDao dao, Object argument, int kind) {
    this.kind = kind;
    this.dao = dao;
    this.argument = argument;
  }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                SQLiteConnection _connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                // Returns the new row id of the history row, or -1 when argument is null.
                return dao.historyAdapter.insertAndGetId(_connection, (TestsHistory) argument);
            }
            case 1: {
                SQLiteConnection _connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                return dao.serverAdapter.insertAndGetId(_connection, (MyServer) argument);
            }
            case 2: {
                SQLiteConnection _connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                EntityInserter adapter = dao.serverReplaceAdapter;
                ArrayList<MyServer> entities = (ArrayList<MyServer>) argument;
                // Same SQL as EntityInserter kind 2, so the nine placeholders match what
                // serverReplaceAdapter binds; nullif turns an id of 0 into NULL.
                final String _sql = "INSERT OR REPLACE INTO `tblServers` (`id`,`sponsor`,`name`,`distance`,`pingRtt`,`host`,`UAddress`,`lon`,`lat`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
                final SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    // The one statement is reused for every entity: step runs the insert and reset
                    // readies it for the next bind. Null entries are skipped, so a list of [a,
                    // null, b] writes two rows.
                    for (Object entity : entities) {
                        if (entity != null) {
                            adapter.bind(_stmt, entity);
                            _stmt.step();
                            _stmt.reset();
                        }
                    }
                } catch (Throwable error) {
                    // Closes the statement with the failure attached, then lets the original error
                    // propagate.
                    try {
                        throw error;
                    } finally {
                        AutoCloseableKt.closeFinally(_stmt, error);
                    }
                }
                AutoCloseableKt.closeFinally(_stmt, null);
                return Unit.INSTANCE;
            }
            default: {
                SQLiteConnection _connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                return dao.basicDetailsAdapter.insertAndGetId(_connection, (BasicDetails) argument);
            }
        }
    }
}
