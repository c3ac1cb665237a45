/*
 * Reads and clears rows in the data-usage, test-history, server and basic-details SQLite tables,
 * and provides a few small helpers, all behind one Function1 whose integer variant picks the
 * behaviour. Each database case prepares its SQL on the connection passed in, resolves every
 * column index by name before stepping, turns each row into a DataUsage, TestsHistory, MyServer or
 * BasicDetails, and closes the statement in a finally block. List cases return an ArrayList that
 * is empty when no rows match, and single-row cases return null on an empty table. Delete cases
 * return the changed-row count. Apart from the fixed variant, no state is kept between calls.
 */
package app.db;

import views.ViewFinder;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.speedtest.model.BasicDetails;
import app.speedtest.model.DataUsage;
import app.speedtest.model.MyServer;
import app.speedtest.model.TestsHistory;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import runtime.KotlinIntrinsics;
import kotlin.random.Random;

/**
 * Callers pick a behaviour by constructing with its variant number; 10 to 13 and every value above
 * 14 fall through to the default statement-reading branch.
 */
public final class SpeedTestQuery implements Function1 {
    // Selects which of the bundled functions this instance runs.
    public final int variant;

    /**
     * Any int is accepted unchecked; a value with no matching case runs the default branch rather
     * than failing here.
     */
    public SpeedTestQuery(int i) {
        this.variant = i;
    }

    /**
     * Dispatches on variant and casts the argument to the type that case needs: a SQLiteConnection
     * for variants 0 to 8, any non-null object for 9, and a SQLiteStatement for 14 and the default
     * branch. Passing the wrong type raises ClassCastException at the cast.
     */
    @Override // functional.OneArgFunction
    public final Object invoke(Object t0) {
        switch (this.variant) {
            case 0:
                SQLiteConnection _connection = (SQLiteConnection) t0;
                KotlinIntrinsics.checkParameterNotNull(_connection, "_connection");
                // The order is SQLite's comparison of the stored date values, which are read back
                // with getText, so the latest date only comes first if the stored strings sort
                // that way.
                SQLiteStatement stmt = _connection.prepare("Select * from tblDataUsage ORDER BY date DESC");
                try {
                    // Column indexes are looked up by name once, before the first step, so the
                    // per-row reads use fixed indexes and do not depend on the table's physical
                    // column order.
                    int columnIndex = ViewFinder.columnIndexOf(stmt, "id");
                    int columnIndex2 = ViewFinder.columnIndexOf(stmt, "date");
                    int columnIndex3 = ViewFinder.columnIndexOf(stmt, "totalBytesStart");
                    int columnIndex4 = ViewFinder.columnIndexOf(stmt, "totalBytesEnd");
                    int columnIndex5 = ViewFinder.columnIndexOf(stmt, "mobileBytesStart");
                    int columnIndex6 = ViewFinder.columnIndexOf(stmt, "mobileBytesEnd");
                    ArrayList arrayList = new ArrayList();
                    // step returns true while a row is available; an empty table skips the loop
                    // and yields an empty list, never null.
                    while (stmt.step()) {
                        // id is narrowed from long to int, while the four byte counters stay long
                        // and are passed in the order totalBytesStart, totalBytesEnd,
                        // mobileBytesStart, mobileBytesEnd.
                        arrayList.add(new DataUsage((int) stmt.getLong(columnIndex), stmt.getText(columnIndex2), stmt.getLong(columnIndex3), stmt.getLong(columnIndex4), stmt.getLong(columnIndex5), stmt.getLong(columnIndex6)));
                    }
                    return arrayList;
                } finally {
                    // Closing in finally releases the prepared statement whether the loop finishes
                    // or a getter throws; the list is already fixed as the return value when this
                    // runs.
                    stmt.close();
                }
            case 1:
                SQLiteConnection _connection2 = (SQLiteConnection) t0;
                KotlinIntrinsics.checkParameterNotNull(_connection2, "_connection");
                // Same SQL and row mapping as case 2; both return every history row in descending
                // date order.
                SQLiteStatement stmt2 = _connection2.prepare("Select * from tblHistory ORDER BY date DESC");
                try {
                    // These 32 lookups follow the order in which the TestsHistory constructor
                    // takes its arguments, so adding or moving a column means changing both this
                    // list and the constructor call below.
                    int columnIndex7 = ViewFinder.columnIndexOf(stmt2, "id");
                    int columnIndex8 = ViewFinder.columnIndexOf(stmt2, "providerName");
                    int columnIndex9 = ViewFinder.columnIndexOf(stmt2, "externalIP");
                    int columnIndex10 = ViewFinder.columnIndexOf(stmt2, "date");
                    int columnIndex11 = ViewFinder.columnIndexOf(stmt2, "ping");
                    int columnIndex12 = ViewFinder.columnIndexOf(stmt2, "jitter");
                    int columnIndex13 = ViewFinder.columnIndexOf(stmt2, "minJitter");
                    int columnIndex14 = ViewFinder.columnIndexOf(stmt2, "maxJitter");
                    int columnIndex15 = ViewFinder.columnIndexOf(stmt2, "packetLoss");
                    int columnIndex16 = ViewFinder.columnIndexOf(stmt2, "performDownload");
                    int columnIndex17 = ViewFinder.columnIndexOf(stmt2, "download");
                    int columnIndex18 = ViewFinder.columnIndexOf(stmt2, "downloadPing");
                    int columnIndex19 = ViewFinder.columnIndexOf(stmt2, "jitterDownload");
                    int columnIndex20 = ViewFinder.columnIndexOf(stmt2, "minJitterDownload");
                    int columnIndex21 = ViewFinder.columnIndexOf(stmt2, "maxJitterDownload");
                    int columnIndex22 = ViewFinder.columnIndexOf(stmt2, "packetLossDownload");
                    int columnIndex23 = ViewFinder.columnIndexOf(stmt2, "performUpload");
                    int columnIndex24 = ViewFinder.columnIndexOf(stmt2, "upload");
                    int columnIndex25 = ViewFinder.columnIndexOf(stmt2, "uploadPing");
                    int columnIndex26 = ViewFinder.columnIndexOf(stmt2, "jitterUpload");
                    int columnIndex27 = ViewFinder.columnIndexOf(stmt2, "minJitterUpload");
                    int columnIndex28 = ViewFinder.columnIndexOf(stmt2, "maxJitterUpload");
                    int columnIndex29 = ViewFinder.columnIndexOf(stmt2, "packetLossUpload");
                    int columnIndex30 = ViewFinder.columnIndexOf(stmt2, "unit");
                    int columnIndex31 = ViewFinder.columnIndexOf(stmt2, "serverCity");
                    int columnIndex32 = ViewFinder.columnIndexOf(stmt2, "serverSponsor");
                    int columnIndex33 = ViewFinder.columnIndexOf(stmt2, "serverDistance");
                    int columnIndex34 = ViewFinder.columnIndexOf(stmt2, "serverLat");
                    int columnIndex35 = ViewFinder.columnIndexOf(stmt2, "serverLon");
                    int columnIndex36 = ViewFinder.columnIndexOf(stmt2, "downloadGraph");
                    int columnIndex37 = ViewFinder.columnIndexOf(stmt2, "uploadGraph");
                    int columnIndex38 = ViewFinder.columnIndexOf(stmt2, "isMultiConnection");
                    ArrayList arrayList2 = new ArrayList();
                    while (stmt2.step()) {
                        // performDownload, performUpload and isMultiConnection are stored as
                        // integers and become booleans by comparison with zero, so 1 gives true
                        // and 0 gives false; date is read as long, names and graphs as text, and
                        // measurements as double.
                        arrayList2.add(new TestsHistory((int) stmt2.getLong(columnIndex7), stmt2.getText(columnIndex8), stmt2.getText(columnIndex9), stmt2.getLong(columnIndex10), stmt2.getDouble(columnIndex11), stmt2.getDouble(columnIndex12), stmt2.getDouble(columnIndex13), stmt2.getDouble(columnIndex14), stmt2.getDouble(columnIndex15), ((int) stmt2.getLong(columnIndex16)) != 0, stmt2.getDouble(columnIndex17), stmt2.getDouble(columnIndex18), stmt2.getDouble(columnIndex19), stmt2.getDouble(columnIndex20), stmt2.getDouble(columnIndex21), stmt2.getDouble(columnIndex22), ((int) stmt2.getLong(columnIndex23)) != 0, stmt2.getDouble(columnIndex24), stmt2.getDouble(columnIndex25), stmt2.getDouble(columnIndex26), stmt2.getDouble(columnIndex27), stmt2.getDouble(columnIndex28), stmt2.getDouble(columnIndex29), stmt2.getText(columnIndex30), stmt2.getText(columnIndex31), stmt2.getText(columnIndex32), stmt2.getDouble(columnIndex33), stmt2.getDouble(columnIndex34), stmt2.getDouble(columnIndex35), stmt2.getText(columnIndex36), stmt2.getText(columnIndex37), ((int) stmt2.getLong(columnIndex38)) != 0));
                    }
                    return arrayList2;
                } finally {
                    stmt2.close();
                }
            case 2:
                SQLiteConnection _connection3 = (SQLiteConnection) t0;
                KotlinIntrinsics.checkParameterNotNull(_connection3, "_connection");
                SQLiteStatement stmt3 = _connection3.prepare("Select * from tblHistory ORDER BY date DESC");
                try {
                    int columnIndex39 = ViewFinder.columnIndexOf(stmt3, "id");
                    int columnIndex40 = ViewFinder.columnIndexOf(stmt3, "providerName");
                    int columnIndex41 = ViewFinder.columnIndexOf(stmt3, "externalIP");
                    int columnIndex42 = ViewFinder.columnIndexOf(stmt3, "date");
                    int columnIndex43 = ViewFinder.columnIndexOf(stmt3, "ping");
                    int columnIndex44 = ViewFinder.columnIndexOf(stmt3, "jitter");
                    int columnIndex45 = ViewFinder.columnIndexOf(stmt3, "minJitter");
                    int columnIndex46 = ViewFinder.columnIndexOf(stmt3, "maxJitter");
                    int columnIndex47 = ViewFinder.columnIndexOf(stmt3, "packetLoss");
                    int columnIndex48 = ViewFinder.columnIndexOf(stmt3, "performDownload");
                    int columnIndex49 = ViewFinder.columnIndexOf(stmt3, "download");
                    int columnIndex50 = ViewFinder.columnIndexOf(stmt3, "downloadPing");
                    int columnIndex51 = ViewFinder.columnIndexOf(stmt3, "jitterDownload");
                    int columnIndex52 = ViewFinder.columnIndexOf(stmt3, "minJitterDownload");
                    int columnIndex53 = ViewFinder.columnIndexOf(stmt3, "maxJitterDownload");
                    int columnIndex54 = ViewFinder.columnIndexOf(stmt3, "packetLossDownload");
                    int columnIndex55 = ViewFinder.columnIndexOf(stmt3, "performUpload");
                    int columnIndex56 = ViewFinder.columnIndexOf(stmt3, "upload");
                    int columnIndex57 = ViewFinder.columnIndexOf(stmt3, "uploadPing");
                    int columnIndex58 = ViewFinder.columnIndexOf(stmt3, "jitterUpload");
                    int columnIndex59 = ViewFinder.columnIndexOf(stmt3, "minJitterUpload");
                    int columnIndex60 = ViewFinder.columnIndexOf(stmt3, "maxJitterUpload");
                    int columnIndex61 = ViewFinder.columnIndexOf(stmt3, "packetLossUpload");
                    int columnIndex62 = ViewFinder.columnIndexOf(stmt3, "unit");
                    int columnIndex63 = ViewFinder.columnIndexOf(stmt3, "serverCity");
                    int columnIndex64 = ViewFinder.columnIndexOf(stmt3, "serverSponsor");
                    int columnIndex65 = ViewFinder.columnIndexOf(stmt3, "serverDistance");
                    int columnIndex66 = ViewFinder.columnIndexOf(stmt3, "serverLat");
                    int columnIndex67 = ViewFinder.columnIndexOf(stmt3, "serverLon");
                    int columnIndex68 = ViewFinder.columnIndexOf(stmt3, "downloadGraph");
                    int columnIndex69 = ViewFinder.columnIndexOf(stmt3, "uploadGraph");
                    int columnIndex70 = ViewFinder.columnIndexOf(stmt3, "isMultiConnection");
                    ArrayList arrayList3 = new ArrayList();
                    while (stmt3.step()) {
                        arrayList3.add(new TestsHistory((int) stmt3.getLong(columnIndex39), stmt3.getText(columnIndex40), stmt3.getText(columnIndex41), stmt3.getLong(columnIndex42), stmt3.getDouble(columnIndex43), stmt3.getDouble(columnIndex44), stmt3.getDouble(columnIndex45), stmt3.getDouble(columnIndex46), stmt3.getDouble(columnIndex47), ((int) stmt3.getLong(columnIndex48)) != 0, stmt3.getDouble(columnIndex49), stmt3.getDouble(columnIndex50), stmt3.getDouble(columnIndex51), stmt3.getDouble(columnIndex52), stmt3.getDouble(columnIndex53), stmt3.getDouble(columnIndex54), ((int) stmt3.getLong(columnIndex55)) != 0, stmt3.getDouble(columnIndex56), stmt3.getDouble(columnIndex57), stmt3.getDouble(columnIndex58), stmt3.getDouble(columnIndex59), stmt3.getDouble(columnIndex60), stmt3.getDouble(columnIndex61), stmt3.getText(columnIndex62), stmt3.getText(columnIndex63), stmt3.getText(columnIndex64), stmt3.getDouble(columnIndex65), stmt3.getDouble(columnIndex66), stmt3.getDouble(columnIndex67), stmt3.getText(columnIndex68), stmt3.getText(columnIndex69), ((int) stmt3.getLong(columnIndex70)) != 0));
                    }
                    return arrayList3;
                } finally {
                    stmt3.close();
                }
            case 3:
                SQLiteConnection _connection4 = (SQLiteConnection) t0;
                KotlinIntrinsics.checkParameterNotNull(_connection4, "_connection");
                // LIMIT 1 together with a single step instead of a loop yields only the row with
                // the greatest date.
                SQLiteStatement stmt4 = _connection4.prepare("Select * from tblHistory ORDER BY date DESC LIMIT 1");
                try {
                    int columnIndex71 = ViewFinder.columnIndexOf(stmt4, "id");
                    int columnIndex72 = ViewFinder.columnIndexOf(stmt4, "providerName");
                    int columnIndex73 = ViewFinder.columnIndexOf(stmt4, "externalIP");
                    int columnIndex74 = ViewFinder.columnIndexOf(stmt4, "date");
                    int columnIndex75 = ViewFinder.columnIndexOf(stmt4, "ping");
                    int columnIndex76 = ViewFinder.columnIndexOf(stmt4, "jitter");
                    int columnIndex77 = ViewFinder.columnIndexOf(stmt4, "minJitter");
                    int columnIndex78 = ViewFinder.columnIndexOf(stmt4, "maxJitter");
                    int columnIndex79 = ViewFinder.columnIndexOf(stmt4, "packetLoss");
                    int columnIndex80 = ViewFinder.columnIndexOf(stmt4, "performDownload");
                    int columnIndex81 = ViewFinder.columnIndexOf(stmt4, "download");
                    int columnIndex82 = ViewFinder.columnIndexOf(stmt4, "downloadPing");
                    int columnIndex83 = ViewFinder.columnIndexOf(stmt4, "jitterDownload");
                    int columnIndex84 = ViewFinder.columnIndexOf(stmt4, "minJitterDownload");
                    int columnIndex85 = ViewFinder.columnIndexOf(stmt4, "maxJitterDownload");
                    int columnIndex86 = ViewFinder.columnIndexOf(stmt4, "packetLossDownload");
                    int columnIndex87 = ViewFinder.columnIndexOf(stmt4, "performUpload");
                    int columnIndex88 = ViewFinder.columnIndexOf(stmt4, "upload");
                    int columnIndex89 = ViewFinder.columnIndexOf(stmt4, "uploadPing");
                    int columnIndex90 = ViewFinder.columnIndexOf(stmt4, "jitterUpload");
                    int columnIndex91 = ViewFinder.columnIndexOf(stmt4, "minJitterUpload");
                    int columnIndex92 = ViewFinder.columnIndexOf(stmt4, "maxJitterUpload");
                    int columnIndex93 = ViewFinder.columnIndexOf(stmt4, "packetLossUpload");
                    int columnIndex94 = ViewFinder.columnIndexOf(stmt4, "unit");
                    int columnIndex95 = ViewFinder.columnIndexOf(stmt4, "serverCity");
                    int columnIndex96 = ViewFinder.columnIndexOf(stmt4, "serverSponsor");
                    int columnIndex97 = ViewFinder.columnIndexOf(stmt4, "serverDistance");
                    int columnIndex98 = ViewFinder.columnIndexOf(stmt4, "serverLat");
                    int columnIndex99 = ViewFinder.columnIndexOf(stmt4, "serverLon");
                    int columnIndex100 = ViewFinder.columnIndexOf(stmt4, "downloadGraph");
                    int columnIndex101 = ViewFinder.columnIndexOf(stmt4, "uploadGraph");
                    int columnIndex102 = ViewFinder.columnIndexOf(stmt4, "isMultiConnection");
                    // Starting from null makes an empty history table return null instead of
                    // throwing, so callers of this variant must handle a null result.
                    TestsHistory testsHistory = null;
                    if (stmt4.step()) {
                        testsHistory = new TestsHistory((int) stmt4.getLong(columnIndex71), stmt4.getText(columnIndex72), stmt4.getText(columnIndex73), stmt4.getLong(columnIndex74), stmt4.getDouble(columnIndex75), stmt4.getDouble(columnIndex76), stmt4.getDouble(columnIndex77), stmt4.getDouble(columnIndex78), stmt4.getDouble(columnIndex79), ((int) stmt4.getLong(columnIndex80)) != 0, stmt4.getDouble(columnIndex81), stmt4.getDouble(columnIndex82), stmt4.getDouble(columnIndex83), stmt4.getDouble(columnIndex84), stmt4.getDouble(columnIndex85), stmt4.getDouble(columnIndex86), ((int) stmt4.getLong(columnIndex87)) != 0, stmt4.getDouble(columnIndex88), stmt4.getDouble(columnIndex89), stmt4.getDouble(columnIndex90), stmt4.getDouble(columnIndex91), stmt4.getDouble(columnIndex92), stmt4.getDouble(columnIndex93), stmt4.getText(columnIndex94), stmt4.getText(columnIndex95), stmt4.getText(columnIndex96), stmt4.getDouble(columnIndex97), stmt4.getDouble(columnIndex98), stmt4.getDouble(columnIndex99), stmt4.getText(columnIndex100), stmt4.getText(columnIndex101), ((int) stmt4.getLong(columnIndex102)) != 0);
                    }
                    return testsHistory;
                } finally {
                    stmt4.close();
                }
            case 4:
                SQLiteConnection _connection5 = (SQLiteConnection) t0;
                KotlinIntrinsics.checkParameterNotNull(_connection5, "_connection");
                // Ascending distance puts the nearest server first; case 8 runs the same query and
                // mapping.
                SQLiteStatement stmt5 = _connection5.prepare("Select * from tblServers ORDER BY distance ASC");
                try {
                    int columnIndex103 = ViewFinder.columnIndexOf(stmt5, "id");
                    int columnIndex104 = ViewFinder.columnIndexOf(stmt5, "sponsor");
                    int columnIndex105 = ViewFinder.columnIndexOf(stmt5, "name");
                    int columnIndex106 = ViewFinder.columnIndexOf(stmt5, "distance");
                    int columnIndex107 = ViewFinder.columnIndexOf(stmt5, "pingRtt");
                    int columnIndex108 = ViewFinder.columnIndexOf(stmt5, "host");
                    int columnIndex109 = ViewFinder.columnIndexOf(stmt5, "UAddress");
                    int columnIndex110 = ViewFinder.columnIndexOf(stmt5, "lon");
                    int columnIndex111 = ViewFinder.columnIndexOf(stmt5, "lat");
                    ArrayList arrayList4 = new ArrayList();
                    while (stmt5.step()) {
                        // The constructor receives lon before lat, matching the lookup order
                        // above; swapping the two getters would silently transpose the
                        // coordinates.
                        arrayList4.add(new MyServer((int) stmt5.getLong(columnIndex103), stmt5.getText(columnIndex104), stmt5.getText(columnIndex105), stmt5.getDouble(columnIndex106), stmt5.getDouble(columnIndex107), stmt5.getText(columnIndex108), stmt5.getText(columnIndex109), stmt5.getDouble(columnIndex110), stmt5.getDouble(columnIndex111)));
                    }
                    return arrayList4;
                } finally {
                    stmt5.close();
                }
            case 5:
                SQLiteConnection _connection6 = (SQLiteConnection) t0;
                KotlinIntrinsics.checkParameterNotNull(_connection6, "_connection");
                // No WHERE clause, so every row of tblBasicDetails is removed.
                SQLiteStatement stmt6 = _connection6.prepare("DELETE FROM tblBasicDetails");
                try {
                    // A DELETE returns no rows, so step is called once only to execute it and its
                    // boolean result is ignored.
                    stmt6.step();
                    // The count is read after step so that it includes this delete; for example, a
                    // table holding 3 rows returns 3, and an already empty table returns 0.
                    int changes = SQLiteConnectionUtil.getTotalChangedRows(_connection6);
                    // Boxed because invoke returns Object.
                    return Integer.valueOf(changes);
                } finally {
                    stmt6.close();
                }
            case 6:
                SQLiteConnection _connection7 = (SQLiteConnection) t0;
                KotlinIntrinsics.checkParameterNotNull(_connection7, "_connection");
                // Ordering by id with LIMIT 1 returns the row with the lowest id when several
                // exist.
                SQLiteStatement stmt7 = _connection7.prepare("Select * from tblBasicDetails ORDER BY id LIMIT 1");
                try {
                    int columnIndex112 = ViewFinder.columnIndexOf(stmt7, "id");
                    int columnIndex113 = ViewFinder.columnIndexOf(stmt7, "providerName");
                    int columnIndex114 = ViewFinder.columnIndexOf(stmt7, "connectionIP");
                    int columnIndex115 = ViewFinder.columnIndexOf(stmt7, "myLat");
                    int columnIndex116 = ViewFinder.columnIndexOf(stmt7, "myLon");
                    // Stays null when tblBasicDetails is empty, for example after variant 5 has
                    // cleared it.
                    BasicDetails basicDetails = null;
                    if (stmt7.step()) {
                        // providerName and connectionIP are read as text and myLat and myLon as
                        // doubles, in that constructor order.
                        basicDetails = new BasicDetails((int) stmt7.getLong(columnIndex112), stmt7.getText(columnIndex113), stmt7.getText(columnIndex114), stmt7.getDouble(columnIndex115), stmt7.getDouble(columnIndex116));
                    }
                    return basicDetails;
                } finally {
                    stmt7.close();
                }
            case 7:
                SQLiteConnection _connection8 = (SQLiteConnection) t0;
                KotlinIntrinsics.checkParameterNotNull(_connection8, "_connection");
                // Clears tblServers completely and returns the number of rows removed, using the
                // same step-then-count order as variant 5.
                SQLiteStatement stmt8 = _connection8.prepare("DELETE FROM tblServers");
                try {
                    stmt8.step();
                    int changes2 = SQLiteConnectionUtil.getTotalChangedRows(_connection8);
                    return Integer.valueOf(changes2);
                } finally {
                    stmt8.close();
                }
            case 8:
                SQLiteConnection _connection9 = (SQLiteConnection) t0;
                KotlinIntrinsics.checkParameterNotNull(_connection9, "_connection");
                // Same query and MyServer mapping as variant 4, nearest server first.
                SQLiteStatement stmt9 = _connection9.prepare("Select * from tblServers ORDER BY distance ASC");
                try {
                    int columnIndex117 = ViewFinder.columnIndexOf(stmt9, "id");
                    int columnIndex118 = ViewFinder.columnIndexOf(stmt9, "sponsor");
                    int columnIndex119 = ViewFinder.columnIndexOf(stmt9, "name");
                    int columnIndex120 = ViewFinder.columnIndexOf(stmt9, "distance");
                    int columnIndex121 = ViewFinder.columnIndexOf(stmt9, "pingRtt");
                    int columnIndex122 = ViewFinder.columnIndexOf(stmt9, "host");
                    int columnIndex123 = ViewFinder.columnIndexOf(stmt9, "UAddress");
                    int columnIndex124 = ViewFinder.columnIndexOf(stmt9, "lon");
                    int columnIndex125 = ViewFinder.columnIndexOf(stmt9, "lat");
                    ArrayList arrayList5 = new ArrayList();
                    while (stmt9.step()) {
                        arrayList5.add(new MyServer((int) stmt9.getLong(columnIndex117), stmt9.getText(columnIndex118), stmt9.getText(columnIndex119), stmt9.getDouble(columnIndex120), stmt9.getDouble(columnIndex121), stmt9.getText(columnIndex122), stmt9.getText(columnIndex123), stmt9.getDouble(columnIndex124), stmt9.getDouble(columnIndex125)));
                    }
                    return arrayList5;
                } finally {
                    stmt9.close();
                }
            case 9:
                // The argument is only null-checked and does not affect the result.
                // nextInt(2147418112) yields 0 to 2147418111, and adding 65536 gives at most
                // 2147483647, Integer.MAX_VALUE, so the sum cannot overflow.
                KotlinIntrinsics.checkParameterNotNull(t0, "it");
                // Random value in the range [65536, 2^31).
                return Random.Default.nextInt(2147418112) + 65536;
            case 14:
                // Advances the given statement by one step and reports whether a row is now
                // available; this branch does not close the statement.
                SQLiteStatement it = (SQLiteStatement) t0;
                KotlinIntrinsics.checkParameterNotNull(it, "it");
                return Boolean.valueOf(it.step());
            // Handles 10 to 13 and every other unlisted variant by collecting column 0 of each
            // remaining row as an int; rows holding 4 and 9 give the list [4, 9], and no rows give
            // an empty list.
            default:
                SQLiteStatement statement = (SQLiteStatement) t0;
                KotlinIntrinsics.checkParameterNotNull(statement, "statement");
                ArrayList listAccumulator = new ArrayList();
                while (statement.step()) {
                    // Column 0 is read by position, not by name, so the query must put the wanted
                    // value first; the statement is left open for the caller.
                    listAccumulator.add((int) statement.getLong(0));
                }
                return listAccumulator;
        }
    }
}
