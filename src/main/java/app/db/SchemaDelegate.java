package app.db;

import schema.Column;
import schema.TableInfo;

import androidx.recyclerview.widget.I_2;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import encoding.HexEncoder;
import settings.SettingsStore;
import sqlite.SqlConnection;
import intrinsics.KotlinIntrinsics;
import coroutines.CoroutineUtilsKt;
import net.wellania.wifi.speedtest.databases.AppDatabase_Impl;
import net.wellania.wifi.speedtest.databases.DataUsageDatabase_Impl;

import persistence.ContextHolder;
import persistence.ValidationResult;

/**
 * One delegate serves two databases. databaseIndex picks the branch in every callback: 0 for the
 * app database, and any other value falls through to the data-usage branch.
 */
public final class SchemaDelegate extends I_2 {
    public final ContextHolder database;
    public final int databaseIndex;

    public SchemaDelegate(AppDatabase_Impl database) {
        // Version 3. The first hash literal is the same string that a() writes into the master
        // table for this database, so keep the two equal whenever the schema changes.
        super(3, "ff5281e21725691b3ff9222dd7fa7e99", "66a739c50d4d72a0b5f308028a461566");
        this.database = database;
        this.databaseIndex = 0;
    }

    public SchemaDelegate(DataUsageDatabase_Impl database) {
        // Version 1. The first hash literal must stay equal to the one a() inserts at the
        // data-usage branch.
        super(1, "11bec790b2532079fea1714caa88c38b", "b12cc7f9731ff73b579ebd3448a37576");
        this.database = database;
        this.databaseIndex = 1;
    }

    // Creates the tables and the master table holding the identity hash.
    @Override
    public final void a(SqlConnection connection) {
        // Index 0 creates three entity tables. The default branch creates only tblDataUsage.
        switch (this.databaseIndex) {
            case 0:
                KotlinIntrinsics.checkNotNullParameter(connection, "connection");
                // Every column here must agree in name, type and NOT NULL with the Column entries
                // built in v(). Otherwise a freshly created file fails validation.
                SettingsStore.execute(connection, "CREATE TABLE IF NOT EXISTS `tblServers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sponsor` TEXT NOT NULL, `name` TEXT NOT NULL, `distance` REAL NOT NULL, `pingRtt` REAL NOT NULL, `host` TEXT NOT NULL, `UAddress` TEXT NOT NULL, `lon` REAL NOT NULL, `lat` REAL NOT NULL)");
                SettingsStore.execute(connection, "CREATE TABLE IF NOT EXISTS `tblHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `providerName` TEXT NOT NULL, `externalIP` TEXT NOT NULL, `date` INTEGER NOT NULL, `ping` REAL NOT NULL, `jitter` REAL NOT NULL, `minJitter` REAL NOT NULL, `maxJitter` REAL NOT NULL, `packetLoss` REAL NOT NULL, `performDownload` INTEGER NOT NULL, `download` REAL NOT NULL, `downloadPing` REAL NOT NULL, `jitterDownload` REAL NOT NULL, `minJitterDownload` REAL NOT NULL, `maxJitterDownload` REAL NOT NULL, `packetLossDownload` REAL NOT NULL, `performUpload` INTEGER NOT NULL, `upload` REAL NOT NULL, `uploadPing` REAL NOT NULL, `jitterUpload` REAL NOT NULL, `minJitterUpload` REAL NOT NULL, `maxJitterUpload` REAL NOT NULL, `packetLossUpload` REAL NOT NULL, `unit` TEXT NOT NULL, `serverCity` TEXT NOT NULL, `serverSponsor` TEXT NOT NULL, `serverDistance` REAL NOT NULL, `serverLat` REAL NOT NULL, `serverLon` REAL NOT NULL, `downloadGraph` TEXT NOT NULL, `uploadGraph` TEXT NOT NULL, `isMultiConnection` INTEGER NOT NULL)");
                SettingsStore.execute(connection, "CREATE TABLE IF NOT EXISTS `tblBasicDetails` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `providerName` TEXT NOT NULL, `connectionIP` TEXT NOT NULL, `myLat` REAL NOT NULL, `myLon` REAL NOT NULL)");
                // IF NOT EXISTS keeps this step harmless when the master table is already present.
                SettingsStore.execute(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The row key is fixed at 42, so INSERT OR REPLACE overwrites one row instead of
                // adding a new row on each run.
                SettingsStore.execute(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ff5281e21725691b3ff9222dd7fa7e99')");
                return;
            default:
                KotlinIntrinsics.checkNotNullParameter(connection, "connection");
                // The columns must match the tblDataUsage entries checked in v().
                SettingsStore.execute(connection, "CREATE TABLE IF NOT EXISTS `tblDataUsage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT NOT NULL, `totalBytesStart` INTEGER NOT NULL, `totalBytesEnd` INTEGER NOT NULL, `mobileBytesStart` INTEGER NOT NULL, `mobileBytesEnd` INTEGER NOT NULL)");
                SettingsStore.execute(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This literal must match the first hash passed to the second constructor.
                SettingsStore.execute(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '11bec790b2532079fea1714caa88c38b')");
                return;
        }
    }

    // Drops all tables of the database.
    @Override
    public final void c(SqlConnection connection) {
        // Only the entity tables are dropped. The master table and its row survive, and a()
        // replaces that row when it runs again.
        switch (this.databaseIndex) {
            case 0:
                KotlinIntrinsics.checkNotNullParameter(connection, "connection");
                SettingsStore.execute(connection, "DROP TABLE IF EXISTS `tblServers`");
                SettingsStore.execute(connection, "DROP TABLE IF EXISTS `tblHistory`");
                SettingsStore.execute(connection, "DROP TABLE IF EXISTS `tblBasicDetails`");
                return;
            default:
                KotlinIntrinsics.checkNotNullParameter(connection, "connection");
                SettingsStore.execute(connection, "DROP TABLE IF EXISTS `tblDataUsage`");
                return;
        }
    }

    // Called when the database is created.
    @Override
    public final void r(SqlConnection connection) {
        // Nothing besides the null check happens at creation for either database.
        switch (this.databaseIndex) {
            case 0:
                KotlinIntrinsics.checkNotNullParameter(connection, "connection");
                return;
            default:
                KotlinIntrinsics.checkNotNullParameter(connection, "connection");
                return;
        }
    }

    // Called when the database is opened.
    @Override
    public final void s(SqlConnection connection) {
        switch (this.databaseIndex) {
            // The cast relies on databaseIndex matching the constructor used: 0 only with
            // AppDatabase_Impl, 1 only with DataUsageDatabase_Impl. A mismatch throws
            // ClassCastException.
            case 0:
                KotlinIntrinsics.checkNotNullParameter(connection, "connection");
                ((AppDatabase_Impl) this.database).initialize(connection);
                return;
            default:
                KotlinIntrinsics.checkNotNullParameter(connection, "connection");
                ((DataUsageDatabase_Impl) this.database).initialize(connection);
                return;
        }
    }

    // Called before a migration runs.
    @Override
    public final void t(SqlConnection connection) {
        // Both branches only check for null before a migration.
        switch (this.databaseIndex) {
            case 0:
                KotlinIntrinsics.checkNotNullParameter(connection, "connection");
                return;
            default:
                KotlinIntrinsics.checkNotNullParameter(connection, "connection");
                return;
        }
    }

    // Called after a migration ran.
    @Override
    public final void u(SqlConnection connection) {
        // In the shown callbacks, the trigger refresh runs only here, after a migration, and not
        // on every open.
        switch (this.databaseIndex) {
            case 0:
                KotlinIntrinsics.checkNotNullParameter(connection, "connection");
                CoroutineUtilsKt.refreshTriggers(connection);
                return;
            default:
                KotlinIntrinsics.checkNotNullParameter(connection, "connection");
                CoroutineUtilsKt.refreshTriggers(connection);
                return;
        }
    }

    // Compares the expected table layouts with the ones found in the database.
    @Override
    public final ValidationResult v(SqlConnection connection) {
        ValidationResult validationResult;
        // Each expected layout is compared with what readTableInfo finds on disk. A difference
        // yields an invalid result that carries both layouts.
        switch (this.databaseIndex) {
            case 0:
                KotlinIntrinsics.checkNotNullParameter(connection, "connection");
                Map linkedHashMap = new LinkedHashMap();
                // id is the only column built with 1 as its first argument, matching its PRIMARY
                // KEY in the create statement.
                Column column = new Column(1, "id", "INTEGER", null, true, 1);
                Column column2 = new Column(0, "sponsor", "TEXT", null, true, 1);
                Column column3 = new Column(0, "name", "TEXT", null, true, 1);
                Column column4 = new Column(0, "distance", "REAL", null, true, 1);
                Column column5 = new Column(0, "pingRtt", "REAL", null, true, 1);
                Column column6 = new Column(0, "host", "TEXT", null, true, 1);
                Column column7 = new Column(0, "UAddress", "TEXT", null, true, 1);
                Column column8 = new Column(0, "lon", "REAL", null, true, 1);
                Column column9 = new Column(0, "lat", "REAL", null, true, 1);
                linkedHashMap.put("id", column);
                linkedHashMap.put("sponsor", column2);
                linkedHashMap.put("name", column3);
                linkedHashMap.put("distance", column4);
                linkedHashMap.put("pingRtt", column5);
                linkedHashMap.put("host", column6);
                linkedHashMap.put("UAddress", column7);
                linkedHashMap.put("lon", column8);
                linkedHashMap.put("lat", column9);
                // Both extra sets stay empty here, so the table read from the file must also
                // compare equal with empty sets.
                Set linkedHashSet = new LinkedHashSet();
                Set linkedHashSet2 = new LinkedHashSet();
                TableInfo tableInfo = new TableInfo("tblServers", linkedHashMap, linkedHashSet, linkedHashSet2);
                TableInfo foundServers = HexEncoder.readTableInfo(connection, "tblServers");
                // Tables are checked in a fixed order, and the first mismatch ends validation. The
                // message names only that table, and the later tables are never read.
                if (!tableInfo.equals(foundServers)) {
                    // The text holds the expected and found layouts one after the other, and false
                    // marks the schema as invalid.
                    validationResult = new ValidationResult("tblServers(net.wellania.wifi.speedtest.databases.tables.MyServer).\n Expected:\n" + tableInfo + "\n Found:\n" + foundServers, false);
                } else {
                    // tblHistory is only read once tblServers has matched.
                    Map linkedHashMap2 = new LinkedHashMap();
                    Column column10 = new Column(1, "id", "INTEGER", null, true, 1);
                    Column column11 = new Column(0, "providerName", "TEXT", null, true, 1);
                    Column column12 = new Column(0, "externalIP", "TEXT", null, true, 1);
                    Column column13 = new Column(0, "date", "INTEGER", null, true, 1);
                    Column column14 = new Column(0, "ping", "REAL", null, true, 1);
                    Column column15 = new Column(0, "jitter", "REAL", null, true, 1);
                    Column column16 = new Column(0, "minJitter", "REAL", null, true, 1);
                    Column column17 = new Column(0, "maxJitter", "REAL", null, true, 1);
                    Column column18 = new Column(0, "packetLoss", "REAL", null, true, 1);
                    Column column19 = new Column(0, "performDownload", "INTEGER", null, true, 1);
                    Column column20 = new Column(0, "download", "REAL", null, true, 1);
                    Column column21 = new Column(0, "downloadPing", "REAL", null, true, 1);
                    Column column22 = new Column(0, "jitterDownload", "REAL", null, true, 1);
                    Column column23 = new Column(0, "minJitterDownload", "REAL", null, true, 1);
                    Column column24 = new Column(0, "maxJitterDownload", "REAL", null, true, 1);
                    Column column25 = new Column(0, "packetLossDownload", "REAL", null, true, 1);
                    Column column26 = new Column(0, "performUpload", "INTEGER", null, true, 1);
                    Column column27 = new Column(0, "upload", "REAL", null, true, 1);
                    Column column28 = new Column(0, "uploadPing", "REAL", null, true, 1);
                    Column column29 = new Column(0, "jitterUpload", "REAL", null, true, 1);
                    Column column30 = new Column(0, "minJitterUpload", "REAL", null, true, 1);
                    Column column31 = new Column(0, "maxJitterUpload", "REAL", null, true, 1);
                    Column column32 = new Column(0, "packetLossUpload", "REAL", null, true, 1);
                    Column column33 = new Column(0, "unit", "TEXT", null, true, 1);
                    Column column34 = new Column(0, "serverCity", "TEXT", null, true, 1);
                    Column column35 = new Column(0, "serverSponsor", "TEXT", null, true, 1);
                    Column column36 = new Column(0, "serverDistance", "REAL", null, true, 1);
                    Column column37 = new Column(0, "serverLat", "REAL", null, true, 1);
                    Column column38 = new Column(0, "serverLon", "REAL", null, true, 1);
                    Column column39 = new Column(0, "downloadGraph", "TEXT", null, true, 1);
                    Column column40 = new Column(0, "uploadGraph", "TEXT", null, true, 1);
                    Column column41 = new Column(0, "isMultiConnection", "INTEGER", null, true, 1);
                    linkedHashMap2.put("id", column10);
                    linkedHashMap2.put("providerName", column11);
                    linkedHashMap2.put("externalIP", column12);
                    linkedHashMap2.put("date", column13);
                    linkedHashMap2.put("ping", column14);
                    linkedHashMap2.put("jitter", column15);
                    linkedHashMap2.put("minJitter", column16);
                    linkedHashMap2.put("maxJitter", column17);
                    linkedHashMap2.put("packetLoss", column18);
                    linkedHashMap2.put("performDownload", column19);
                    linkedHashMap2.put("download", column20);
                    linkedHashMap2.put("downloadPing", column21);
                    linkedHashMap2.put("jitterDownload", column22);
                    linkedHashMap2.put("minJitterDownload", column23);
                    linkedHashMap2.put("maxJitterDownload", column24);
                    linkedHashMap2.put("packetLossDownload", column25);
                    linkedHashMap2.put("performUpload", column26);
                    linkedHashMap2.put("upload", column27);
                    linkedHashMap2.put("uploadPing", column28);
                    linkedHashMap2.put("jitterUpload", column29);
                    linkedHashMap2.put("minJitterUpload", column30);
                    linkedHashMap2.put("maxJitterUpload", column31);
                    linkedHashMap2.put("packetLossUpload", column32);
                    linkedHashMap2.put("unit", column33);
                    linkedHashMap2.put("serverCity", column34);
                    linkedHashMap2.put("serverSponsor", column35);
                    linkedHashMap2.put("serverDistance", column36);
                    linkedHashMap2.put("serverLat", column37);
                    linkedHashMap2.put("serverLon", column38);
                    linkedHashMap2.put("downloadGraph", column39);
                    linkedHashMap2.put("uploadGraph", column40);
                    linkedHashMap2.put("isMultiConnection", column41);
                    Set linkedHashSet3 = new LinkedHashSet();
                    Set linkedHashSet4 = new LinkedHashSet();
                    TableInfo tableInfo2 = new TableInfo("tblHistory", linkedHashMap2, linkedHashSet3, linkedHashSet4);
                    TableInfo foundHistory = HexEncoder.readTableInfo(connection, "tblHistory");
                    if (!tableInfo2.equals(foundHistory)) {
                        validationResult = new ValidationResult("tblHistory(net.wellania.wifi.speedtest.databases.tables.TestsHistory).\n Expected:\n" + tableInfo2 + "\n Found:\n" + foundHistory, false);
                    } else {
                        // tblBasicDetails is only read once both earlier tables have matched.
                        Map linkedHashMap3 = new LinkedHashMap();
                        Column column42 = new Column(1, "id", "INTEGER", null, true, 1);
                        Column column43 = new Column(0, "providerName", "TEXT", null, true, 1);
                        Column column44 = new Column(0, "connectionIP", "TEXT", null, true, 1);
                        Column column45 = new Column(0, "myLat", "REAL", null, true, 1);
                        Column column46 = new Column(0, "myLon", "REAL", null, true, 1);
                        linkedHashMap3.put("id", column42);
                        linkedHashMap3.put("providerName", column43);
                        linkedHashMap3.put("connectionIP", column44);
                        linkedHashMap3.put("myLat", column45);
                        linkedHashMap3.put("myLon", column46);
                        Set linkedHashSet5 = new LinkedHashSet();
                        Set linkedHashSet6 = new LinkedHashSet();
                        TableInfo tableInfo3 = new TableInfo("tblBasicDetails", linkedHashMap3, linkedHashSet5, linkedHashSet6);
                        TableInfo foundBasicDetails = HexEncoder.readTableInfo(connection, "tblBasicDetails");
                        if (!tableInfo3.equals(foundBasicDetails)) {
                            validationResult = new ValidationResult("tblBasicDetails(net.wellania.wifi.speedtest.databases.tables.BasicDetails).\n Expected:\n" + tableInfo3 + "\n Found:\n" + foundBasicDetails, false);
                        } else {
                            // This is reached only when all three tables match, so there is no
                            // message and the result is valid.
                            validationResult = new ValidationResult(null, true);
                        }
                    }
                }
                return validationResult;
            default:
                KotlinIntrinsics.checkNotNullParameter(connection, "connection");
                Map linkedHashMap4 = new LinkedHashMap();
                // The column list must stay in step with the tblDataUsage create statement in a().
                Column column47 = new Column(1, "id", "INTEGER", null, true, 1);
                Column column48 = new Column(0, "date", "TEXT", null, true, 1);
                Column column49 = new Column(0, "totalBytesStart", "INTEGER", null, true, 1);
                Column column50 = new Column(0, "totalBytesEnd", "INTEGER", null, true, 1);
                Column column51 = new Column(0, "mobileBytesStart", "INTEGER", null, true, 1);
                Column column52 = new Column(0, "mobileBytesEnd", "INTEGER", null, true, 1);
                linkedHashMap4.put("id", column47);
                linkedHashMap4.put("date", column48);
                linkedHashMap4.put("totalBytesStart", column49);
                linkedHashMap4.put("totalBytesEnd", column50);
                linkedHashMap4.put("mobileBytesStart", column51);
                linkedHashMap4.put("mobileBytesEnd", column52);
                Set linkedHashSet7 = new LinkedHashSet();
                Set linkedHashSet8 = new LinkedHashSet();
                TableInfo tableInfo4 = new TableInfo("tblDataUsage", linkedHashMap4, linkedHashSet7, linkedHashSet8);
                TableInfo foundDataUsage = HexEncoder.readTableInfo(connection, "tblDataUsage");
                // A mismatch in the single table is the only way this database fails validation.
                if (!tableInfo4.equals(foundDataUsage)) {
                    validationResult = new ValidationResult("tblDataUsage(net.wellania.wifi.speedtest.databases.tables.DataUsage).\n Expected:\n" + tableInfo4 + "\n Found:\n" + foundDataUsage, false);
                } else {
                    validationResult = new ValidationResult(null, true);
                }
                return validationResult;
        }
    }
}
