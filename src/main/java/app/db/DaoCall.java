package app.db;

import I3.y_2;

import W3.l_2;

import app.speedtest.model.BasicDetails;
import app.speedtest.model.MyServer;
import app.speedtest.model.TestsHistory;

import app.support.u0_2;

import java.util.ArrayList;

/**
 * Performs one write for HistoryDao. Kind 0 inserts a TestsHistory, 1 inserts a MyServer with
 * abort-on-conflict, 2 inserts a list of MyServer with replace, and any other kind inserts a
 * BasicDetails.
 */
public final class DaoCall implements l_2 {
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
                I0.a_2 _connection = (I0.a_2) obj;
                X3.h_2.e(_connection, "_connection");
                return dao.historyAdapter.insertAndGetId(_connection, (TestsHistory) argument);
            }
            case 1: {
                I0.a_2 _connection = (I0.a_2) obj;
                X3.h_2.e(_connection, "_connection");
                return dao.serverAdapter.insertAndGetId(_connection, (MyServer) argument);
            }
            case 2: {
                I0.a_2 _connection = (I0.a_2) obj;
                X3.h_2.e(_connection, "_connection");
                EntityInserter adapter = dao.serverReplaceAdapter;
                ArrayList<MyServer> entities = (ArrayList<MyServer>) argument;
                // Must match the SQL of EntityInserter kind 2, because its bind fills parameters
                // in this column order.
                final String _sql = "INSERT OR REPLACE INTO `tblServers` (`id`,`sponsor`,`name`,`distance`,`pingRtt`,`host`,`UAddress`,`lon`,`lat`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
                final I0.c_2 _stmt = _connection.X(_sql);
                try {
                    // One statement is reused for the whole list, and the reset after each row
                    // allows it to be bound again. Null elements are skipped, and rows before a
                    // failing element have already been executed.
                    for (Object entity : entities) {
                        if (entity != null) {
                            adapter.bind(_stmt, entity);
                            _stmt.S();
                            _stmt.reset();
                        }
                    }
                } catch (Throwable error) {
                    try {
                        throw error;
                    } finally {
                        u0_2.k(_stmt, error);
                    }
                }
                u0_2.k(_stmt, null);
                return y_2.a;
            }
            default: {
                I0.a_2 _connection = (I0.a_2) obj;
                X3.h_2.e(_connection, "_connection");
                return dao.basicDetailsAdapter.insertAndGetId(_connection, (BasicDetails) argument);
            }
        }
    }
}
