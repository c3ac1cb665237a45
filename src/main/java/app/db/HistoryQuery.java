package app.db;

import W3.l_2;

import app.speedtest.model.TestsHistory;

/**
 * Runs one statement against the history table for a single id: kind 0 reads the row and any other
 * kind deletes it.
 */
public final class HistoryQuery implements l_2 {
    public final int kind;
    public final int historyId;

    /**
     * The id comes first and the kind second, the reverse of the field order. Swapped arguments at
     * a call site still compile and pick a branch by the id instead.
     */
    public HistoryQuery(int historyId, int kind) {
        this.kind = kind;
        this.historyId = historyId;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (kind) {
                case 0: {
                    I0.a_2 _connection = (I0.a_2) obj;
                    X3.h_2.e(_connection, "_connection");
                    final String _sql = "Select * from tblHistory WHERE id = ?";
                    final I0.c_2 _stmt = _connection.X(_sql);
                    try {
                        int _argIndex = 1;
                        _stmt.b(_argIndex, (long) this.historyId);
                        // Every column index is resolved by name before the first step. The reads
                        // below therefore do not depend on the order in which SELECT * returns
                        // columns.
                        int _columnIndexOfId = y5.l_2.r(_stmt, "id");
                        int _columnIndexOfProviderName = y5.l_2.r(_stmt, "providerName");
                        int _columnIndexOfExternalIP = y5.l_2.r(_stmt, "externalIP");
                        int _columnIndexOfDate = y5.l_2.r(_stmt, "date");
                        int _columnIndexOfPing = y5.l_2.r(_stmt, "ping");
                        int _columnIndexOfJitter = y5.l_2.r(_stmt, "jitter");
                        int _columnIndexOfMinJitter = y5.l_2.r(_stmt, "minJitter");
                        int _columnIndexOfMaxJitter = y5.l_2.r(_stmt, "maxJitter");
                        int _columnIndexOfPacketLoss = y5.l_2.r(_stmt, "packetLoss");
                        int _columnIndexOfPerformDownload = y5.l_2.r(_stmt, "performDownload");
                        int _columnIndexOfDownload = y5.l_2.r(_stmt, "download");
                        int _columnIndexOfDownloadPing = y5.l_2.r(_stmt, "downloadPing");
                        int _columnIndexOfJitterDownload = y5.l_2.r(_stmt, "jitterDownload");
                        int _columnIndexOfMinJitterDownload = y5.l_2.r(_stmt, "minJitterDownload");
                        int _columnIndexOfMaxJitterDownload = y5.l_2.r(_stmt, "maxJitterDownload");
                        int _columnIndexOfPacketLossDownload = y5.l_2.r(_stmt, "packetLossDownload");
                        int _columnIndexOfPerformUpload = y5.l_2.r(_stmt, "performUpload");
                        int _columnIndexOfUpload = y5.l_2.r(_stmt, "upload");
                        int _columnIndexOfUploadPing = y5.l_2.r(_stmt, "uploadPing");
                        int _columnIndexOfJitterUpload = y5.l_2.r(_stmt, "jitterUpload");
                        int _columnIndexOfMinJitterUpload = y5.l_2.r(_stmt, "minJitterUpload");
                        int _columnIndexOfMaxJitterUpload = y5.l_2.r(_stmt, "maxJitterUpload");
                        int _columnIndexOfPacketLossUpload = y5.l_2.r(_stmt, "packetLossUpload");
                        int _columnIndexOfUnit = y5.l_2.r(_stmt, "unit");
                        int _columnIndexOfServerCity = y5.l_2.r(_stmt, "serverCity");
                        int _columnIndexOfServerSponsor = y5.l_2.r(_stmt, "serverSponsor");
                        int _columnIndexOfServerDistance = y5.l_2.r(_stmt, "serverDistance");
                        int _columnIndexOfServerLat = y5.l_2.r(_stmt, "serverLat");
                        int _columnIndexOfServerLon = y5.l_2.r(_stmt, "serverLon");
                        int _columnIndexOfDownloadGraph = y5.l_2.r(_stmt, "downloadGraph");
                        int _columnIndexOfUploadGraph = y5.l_2.r(_stmt, "uploadGraph");
                        int _columnIndexOfIsMultiConnection = y5.l_2.r(_stmt, "isMultiConnection");
                        TestsHistory _result = null;
                        // Only the first row is read. When no row matches, the result stays null.
                        if (_stmt.S()) {
                            // The stored long is narrowed to int, so a value outside int range
                            // would wrap.
                            int id = (int) _stmt.getLong(_columnIndexOfId);
                            String providerName = _stmt.F(_columnIndexOfProviderName);
                            String externalIP = _stmt.F(_columnIndexOfExternalIP);
                            long date = _stmt.getLong(_columnIndexOfDate);
                            double ping = _stmt.getDouble(_columnIndexOfPing);
                            double jitter = _stmt.getDouble(_columnIndexOfJitter);
                            double minJitter = _stmt.getDouble(_columnIndexOfMinJitter);
                            double maxJitter = _stmt.getDouble(_columnIndexOfMaxJitter);
                            double packetLoss = _stmt.getDouble(_columnIndexOfPacketLoss);
                            // The flags are written as 1 or 0 by EntityInserter, and any nonzero
                            // value counts as true.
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
                            String unit = _stmt.F(_columnIndexOfUnit);
                            String serverCity = _stmt.F(_columnIndexOfServerCity);
                            String serverSponsor = _stmt.F(_columnIndexOfServerSponsor);
                            double serverDistance = _stmt.getDouble(_columnIndexOfServerDistance);
                            double serverLat = _stmt.getDouble(_columnIndexOfServerLat);
                            double serverLon = _stmt.getDouble(_columnIndexOfServerLon);
                            String downloadGraph = _stmt.F(_columnIndexOfDownloadGraph);
                            String uploadGraph = _stmt.F(_columnIndexOfUploadGraph);
                            boolean isMultiConnection = ((int) _stmt.getLong(_columnIndexOfIsMultiConnection)) != 0;
                            _result = new TestsHistory(id, providerName, externalIP, date, ping, jitter, minJitter, maxJitter, packetLoss, performDownload, download, downloadPing, jitterDownload, minJitterDownload, maxJitterDownload, packetLossDownload, performUpload, upload, uploadPing, jitterUpload, minJitterUpload, maxJitterUpload, packetLossUpload, unit, serverCity, serverSponsor, serverDistance, serverLat, serverLon, downloadGraph, uploadGraph, isMultiConnection);
                        }
                        return _result;
                    } finally {
                        // Runs on both the found and not-found paths and on failure, so the
                        // statement is released each time.
                        _stmt.close();
                    }
                }
                default: {
                    I0.a_2 _connection = (I0.a_2) obj;
                    X3.h_2.e(_connection, "_connection");
                    // SQLite matches table names case-insensitively, so tblhistory names the same
                    // table that the select reads as tblHistory.
                    final String _sql = "DELETE FROM tblhistory WHERE id =?";
                    final I0.c_2 _stmt = _connection.X(_sql);
                    try {
                        int _argIndex = 1;
                        _stmt.b(_argIndex, (long) this.historyId);
                        _stmt.S();
                        return Integer.valueOf(y5.d_2.H(_connection));
                    } finally {
                        _stmt.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // The helper never returns. This throw only satisfies the compiler, and the original
            // throwable, checked or not, propagates unwrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
