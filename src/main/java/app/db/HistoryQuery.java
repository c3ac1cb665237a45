/*
 * Runs a single-row read or a delete against tblHistory by id on the SQLiteConnection it is given,
 * with kind choosing which. Kind 0 selects the row with historyId and maps every column into a
 * TestsHistory, returning null when none matches. Any other kind deletes that row and returns how
 * many rows changed. HistoryDao passes an instance of kind 0 to Room's performBlocking to load one
 * entry. Both paths close their prepared statement before returning, and every throwable is passed
 * up unchanged.
 */
package app.db;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.speedtest.model.TestsHistory;

public final class HistoryQuery implements Function1 {
    /**
     * 0 selects and any other value deletes; historyId is bound as the single placeholder in both
     * statements.
     */
    public final int kind;
    public final int historyId;

    public HistoryQuery(int historyId, int kind) {
        this.kind = kind;
        this.historyId = historyId;
    }

    @Override
    public final Object invoke(Object obj) {
        // The try/catch wraps both branches, so a throwable from preparing, binding or stepping
        // reaches the caller as the same object via rethrowUnchecked.
        try {
            switch (kind) {
                case 0: {
                    SQLiteConnection _connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    // Selecting * and looking up columns by name keeps the mapping independent of
                    // the column order in the table.
                    final String _sql = "Select * from tblHistory WHERE id = ?";
                    final SQLiteStatement _stmt = _connection.prepare(_sql);
                    try {
                        int _argIndex = 1;
                        // Placeholder indexes start at 1; the int id is widened to long for
                        // SQLite.
                        _stmt.bindLong(_argIndex, (long) this.historyId);
                        // Each lookup throws if the result has no column with that name, so a
                        // missing or renamed column fails here before any row is read.
                        int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                        int _columnIndexOfProviderName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "providerName");
                        int _columnIndexOfExternalIP = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "externalIP");
                        int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
                        int _columnIndexOfPing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ping");
                        int _columnIndexOfJitter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "jitter");
                        int _columnIndexOfMinJitter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "minJitter");
                        int _columnIndexOfMaxJitter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxJitter");
                        int _columnIndexOfPacketLoss = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "packetLoss");
                        int _columnIndexOfPerformDownload = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "performDownload");
                        int _columnIndexOfDownload = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "download");
                        int _columnIndexOfDownloadPing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "downloadPing");
                        int _columnIndexOfJitterDownload = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "jitterDownload");
                        int _columnIndexOfMinJitterDownload = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "minJitterDownload");
                        int _columnIndexOfMaxJitterDownload = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxJitterDownload");
                        int _columnIndexOfPacketLossDownload = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "packetLossDownload");
                        int _columnIndexOfPerformUpload = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "performUpload");
                        int _columnIndexOfUpload = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "upload");
                        int _columnIndexOfUploadPing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uploadPing");
                        int _columnIndexOfJitterUpload = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "jitterUpload");
                        int _columnIndexOfMinJitterUpload = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "minJitterUpload");
                        int _columnIndexOfMaxJitterUpload = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxJitterUpload");
                        int _columnIndexOfPacketLossUpload = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "packetLossUpload");
                        int _columnIndexOfUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unit");
                        int _columnIndexOfServerCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serverCity");
                        int _columnIndexOfServerSponsor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serverSponsor");
                        int _columnIndexOfServerDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serverDistance");
                        int _columnIndexOfServerLat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serverLat");
                        int _columnIndexOfServerLon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serverLon");
                        int _columnIndexOfDownloadGraph = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "downloadGraph");
                        int _columnIndexOfUploadGraph = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uploadGraph");
                        int _columnIndexOfIsMultiConnection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMultiConnection");
                        // Stays null when the query returns no row, and getHistoryById passes that
                        // null back.
                        TestsHistory _result = null;
                        // Only the first row is read; any further rows with the same id are
                        // ignored.
                        if (_stmt.step()) {
                            // The id column is read as a long and narrowed to int, since
                            // TestsHistory takes an int id.
                            int id = (int) _stmt.getLong(_columnIndexOfId);
                            String providerName = _stmt.getText(_columnIndexOfProviderName);
                            String externalIP = _stmt.getText(_columnIndexOfExternalIP);
                            long date = _stmt.getLong(_columnIndexOfDate);
                            double ping = _stmt.getDouble(_columnIndexOfPing);
                            double jitter = _stmt.getDouble(_columnIndexOfJitter);
                            double minJitter = _stmt.getDouble(_columnIndexOfMinJitter);
                            double maxJitter = _stmt.getDouble(_columnIndexOfMaxJitter);
                            double packetLoss = _stmt.getDouble(_columnIndexOfPacketLoss);
                            // Flags were stored by EntityInserter as 1 or 0, so a stored 1 reads
                            // back as true and a 0 as false.
                            boolean performDownload = ((int) _stmt.getLong(_columnIndexOfPerformDownload)) != 0;
                            double download = _stmt.getDouble(_columnIndexOfDownload);
                            double downloadPing = _stmt.getDouble(_columnIndexOfDownloadPing);
                            double jitterDownload = _stmt.getDouble(_columnIndexOfJitterDownload);
                            double minJitterDownload = _stmt.getDouble(_columnIndexOfMinJitterDownload);
                            double maxJitterDownload = _stmt.getDouble(_columnIndexOfMaxJitterDownload);
                            double packetLossDownload = _stmt.getDouble(_columnIndexOfPacketLossDownload);
                            boolean performUpload = ((int) _stmt.getLong(_columnIndexOfPerformUpload)) != 0;
                            double upload = _stmt.getDouble(_columnIndexOfUpload);
                            double uploadPing = _stmt.getDouble(_columnIndexOfUploadPing);
                            double jitterUpload = _stmt.getDouble(_columnIndexOfJitterUpload);
                            double minJitterUpload = _stmt.getDouble(_columnIndexOfMinJitterUpload);
                            double maxJitterUpload = _stmt.getDouble(_columnIndexOfMaxJitterUpload);
                            double packetLossUpload = _stmt.getDouble(_columnIndexOfPacketLossUpload);
                            String unit = _stmt.getText(_columnIndexOfUnit);
                            String serverCity = _stmt.getText(_columnIndexOfServerCity);
                            String serverSponsor = _stmt.getText(_columnIndexOfServerSponsor);
                            double serverDistance = _stmt.getDouble(_columnIndexOfServerDistance);
                            double serverLat = _stmt.getDouble(_columnIndexOfServerLat);
                            double serverLon = _stmt.getDouble(_columnIndexOfServerLon);
                            // The graph columns are stored as text and passed through as read,
                            // without parsing.
                            String downloadGraph = _stmt.getText(_columnIndexOfDownloadGraph);
                            String uploadGraph = _stmt.getText(_columnIndexOfUploadGraph);
                            boolean isMultiConnection = ((int) _stmt.getLong(_columnIndexOfIsMultiConnection)) != 0;
                            // Arguments must follow the TestsHistory constructor's parameter
                            // order. Most of them are doubles, so two swapped ones would still
                            // compile but land in the wrong fields.
                            _result = new TestsHistory(id, providerName, externalIP, date, ping, jitter, minJitter, maxJitter, packetLoss, performDownload, download, downloadPing, jitterDownload, minJitterDownload, maxJitterDownload, packetLossDownload, performUpload, upload, uploadPing, jitterUpload, minJitterUpload, maxJitterUpload, packetLossUpload, unit, serverCity, serverSponsor, serverDistance, serverLat, serverLon, downloadGraph, uploadGraph, isMultiConnection);
                        }
                        return _result;
                    } finally {
                        // Runs both after the return and after an exception, so the statement is
                        // released on either path.
                        _stmt.close();
                    }
                }
                // This path returns an Integer, not a TestsHistory, so callers must cast according
                // to kind.
                default: {
                    SQLiteConnection _connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    // SQLite table names are case-insensitive, so tblhistory names the same table
                    // as tblHistory.
                    final String _sql = "DELETE FROM tblhistory WHERE id =?";
                    final SQLiteStatement _stmt = _connection.prepare(_sql);
                    try {
                        int _argIndex = 1;
                        _stmt.bindLong(_argIndex, (long) this.historyId);
                        // A DELETE produces no result rows, so a single step runs it to
                        // completion.
                        _stmt.step();
                        // For example, this is 1 after removing an existing entry and 0 when the
                        // id is absent; it is boxed because invoke returns Object.
                        return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(_connection));
                    } finally {
                        _stmt.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns; the throw in front of it only tells the compiler
            // this path ends, so invoke needs no return after the catch.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is unchecked because T is erased, so no ClassCastException can occur. At the
        // call site T is inferred as an unchecked type, which is why invoke can pass on a checked
        // exception without declaring it.
        throw (T) thrown;
    }
}
