/*
 * Describes and maintains the SQLite schema of two Room databases in one delegate class, with
 * databaseIndex choosing between them: 0 for the database with the server, history and basic
 * details tables, and 1 for the one with the data usage table. Room calls these overrides as it
 * creates, migrates, validates and opens a database. createAllTables builds the tables and stores
 * a hash in room_master_table, onValidateSchema compares expected and actual table layouts, and
 * onOpen passes the connection to the owning database's initialize. Every method branches on the
 * same index, so a schema change has to be made in the constructor arguments, createAllTables,
 * dropAllTables and onValidateSchema together.
 */
package app.db;

import runtime.KotlinIntrinsics;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import net.wellania.wifi.speedtest.databases.AppDatabase_Impl;
import net.wellania.wifi.speedtest.databases.DataUsageDatabase_Impl;

public final class SchemaDelegate extends RoomOpenDelegate {
    /**
     * The owning database object; onOpen casts it back to the concrete type that databaseIndex
     * names.
     */
    public final RoomDatabase database;
    /**
     * Set only by the constructors, to 0 or 1; every switch treats 0 as the first schema and takes
     * default for anything else, which here means 1.
     */
    public final int databaseIndex;

    /**
     * Builds the delegate for the three-table schema and fixes databaseIndex at 0.
     */
    public SchemaDelegate(AppDatabase_Impl database) {
        // Schema version 3 and two hash strings go to the superclass; the first string is the same
        // one createAllTables writes into room_master_table for this schema, so the two must
        // change together.
        super(3, "ff5281e21725691b3ff9222dd7fa7e99", "6678c28d1dd71867b3ede40fdf0f6477");
        this.database = database;
        this.databaseIndex = 0;
    }

    /**
     * Builds the delegate for the single-table data usage schema and fixes databaseIndex at 1.
     */
    public SchemaDelegate(DataUsageDatabase_Impl database) {
        // Version 1 for this schema; as in the other constructor, the first hash must stay
        // identical to the one inserted at the end of the default branch of createAllTables.
        super(1, "11bec790b2532079fea1714caa88c38b", "b1f04c60ad6cc34702d8cdb581091f34");
        this.database = database;
        this.databaseIndex = 1;
    }

    // Creates the tables and the master table holding the identity hash.
    @Override
    public final void createAllTables(SQLiteConnection connection) {
        // Every CREATE uses IF NOT EXISTS, so running this on a database that already has some of
        // the tables leaves them and their rows untouched instead of failing.
        switch (this.databaseIndex) {
            case 0:
                KotlinIntrinsics.checkNotNullParameter(connection, "connection");
                // Each column here must agree in name, type and NOT NULL with the expected layout
                // built for tblServers in onValidateSchema, or validation fails on the next check.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `tblServers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sponsor` TEXT NOT NULL, `name` TEXT NOT NULL, `distance` REAL NOT NULL, `pingRtt` REAL NOT NULL, `host` TEXT NOT NULL, `UAddress` TEXT NOT NULL, `lon` REAL NOT NULL, `lat` REAL NOT NULL)");
                // tblHistory stores date as INTEGER, while tblDataUsage in the other schema stores
                // it as TEXT; onValidateSchema checks these declared types one for one.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `tblHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `providerName` TEXT NOT NULL, `externalIP` TEXT NOT NULL, `date` INTEGER NOT NULL, `ping` REAL NOT NULL, `jitter` REAL NOT NULL, `minJitter` REAL NOT NULL, `maxJitter` REAL NOT NULL, `packetLoss` REAL NOT NULL, `performDownload` INTEGER NOT NULL, `download` REAL NOT NULL, `downloadPing` REAL NOT NULL, `jitterDownload` REAL NOT NULL, `minJitterDownload` REAL NOT NULL, `maxJitterDownload` REAL NOT NULL, `packetLossDownload` REAL NOT NULL, `performUpload` INTEGER NOT NULL, `upload` REAL NOT NULL, `uploadPing` REAL NOT NULL, `jitterUpload` REAL NOT NULL, `minJitterUpload` REAL NOT NULL, `maxJitterUpload` REAL NOT NULL, `packetLossUpload` REAL NOT NULL, `unit` TEXT NOT NULL, `serverCity` TEXT NOT NULL, `serverSponsor` TEXT NOT NULL, `serverDistance` REAL NOT NULL, `serverLat` REAL NOT NULL, `serverLon` REAL NOT NULL, `downloadGraph` TEXT NOT NULL, `uploadGraph` TEXT NOT NULL, `isMultiConnection` INTEGER NOT NULL)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `tblBasicDetails` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `providerName` TEXT NOT NULL, `connectionIP` TEXT NOT NULL, `myLat` REAL NOT NULL, `myLon` REAL NOT NULL)");
                // room_master_table holds a row keyed 42 whose identity_hash is the first string
                // passed to the matching constructor.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE overwrites row 42 instead of raising a key conflict when it
                // already exists, so repeated calls leave row 42 as a single row with the current
                // hash.
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ff5281e21725691b3ff9222dd7fa7e99')");
                return;
            default:
                KotlinIntrinsics.checkNotNullParameter(connection, "connection");
                // These six columns are the ones the UPDATE in DataUsageUpdater sets, so adding or
                // renaming a column means changing that statement as well.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `tblDataUsage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT NOT NULL, `totalBytesStart` INTEGER NOT NULL, `totalBytesEnd` INTEGER NOT NULL, `mobileBytesStart` INTEGER NOT NULL, `mobileBytesEnd` INTEGER NOT NULL)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Same row 42 as the other branch, but with the hash from the second constructor.
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '11bec790b2532079fea1714caa88c38b')");
                return;
        }
    }

    // Drops all tables of the database.
    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        // Only the entity tables are dropped; room_master_table stays, so a following
        // createAllTables replaces its row 42 instead of creating the table anew.
        switch (this.databaseIndex) {
            case 0:
                KotlinIntrinsics.checkNotNullParameter(connection, "connection");
                // IF EXISTS lets this run without error on a database that lacks any of the three
                // tables.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `tblServers`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `tblHistory`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `tblBasicDetails`");
                return;
            default:
                KotlinIntrinsics.checkNotNullParameter(connection, "connection");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `tblDataUsage`");
                return;
        }
    }

    // Called when the database is created.
    @Override
    public final void onCreate(SQLiteConnection connection) {
        // Neither branch does more than the null check, so nothing extra runs when a database is
        // first created.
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
    public final void onOpen(SQLiteConnection connection) {
        // Each cast matches the constructor that set databaseIndex: 0 always holds an
        // AppDatabase_Impl and 1 a DataUsageDatabase_Impl, so the casts cannot fail for instances
        // built by these constructors.
        switch (this.databaseIndex) {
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

    // Called after a migration ran.
    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
        // Both branches only check for null after a migration.
        switch (this.databaseIndex) {
            case 0:
                Intrinsics.checkNotNullParameter(connection, "connection");
                return;
            default:
                Intrinsics.checkNotNullParameter(connection, "connection");
                return;
        }
    }

    // Called before a migration runs.
    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        // In the shown callbacks, the FTS sync triggers are dropped only here, before a migration,
        // and not on every open.
        switch (this.databaseIndex) {
            case 0:
                KotlinIntrinsics.checkNotNullParameter(connection, "connection");
                DBUtil.dropFtsSyncTriggers(connection);
                return;
            default:
                KotlinIntrinsics.checkNotNullParameter(connection, "connection");
                DBUtil.dropFtsSyncTriggers(connection);
                return;
        }
    }

    // Compares the expected table layouts with the ones found in the database.
    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        RoomOpenDelegate.ValidationResult validationResult;
        // Tables are checked one at a time in a fixed order, and each later check sits in the else
        // branch of the earlier one, so the first mismatch ends validation and later tables are
        // not read.
        switch (this.databaseIndex) {
            case 0:
                KotlinIntrinsics.checkNotNullParameter(connection, "connection");
                // Insertion order keeps the columns in CREATE statement order for the mismatch
                // message, while map equality itself does not depend on order.
                Map linkedHashMap = new LinkedHashMap();
                // Column arguments are name, declared type, not-null flag, primary key position
                // and default value; id gets position 1 as the sole primary key column and every
                // other column gets 0.
                Column column = new Column("id", "INTEGER", true, 1, null, 1);
                Column column2 = new Column("sponsor", "TEXT", true, 0, null, 1);
                Column column3 = new Column("name", "TEXT", true, 0, null, 1);
                Column column4 = new Column("distance", "REAL", true, 0, null, 1);
                Column column5 = new Column("pingRtt", "REAL", true, 0, null, 1);
                Column column6 = new Column("host", "TEXT", true, 0, null, 1);
                Column column7 = new Column("UAddress", "TEXT", true, 0, null, 1);
                Column column8 = new Column("lon", "REAL", true, 0, null, 1);
                Column column9 = new Column("lat", "REAL", true, 0, null, 1);
                linkedHashMap.put("id", column);
                linkedHashMap.put("sponsor", column2);
                linkedHashMap.put("name", column3);
                linkedHashMap.put("distance", column4);
                linkedHashMap.put("pingRtt", column5);
                linkedHashMap.put("host", column6);
                linkedHashMap.put("UAddress", column7);
                linkedHashMap.put("lon", column8);
                linkedHashMap.put("lat", column9);
                // The two empty sets are the expected foreign keys and indices, so the table is
                // expected to have neither.
                Set linkedHashSet = new LinkedHashSet();
                Set linkedHashSet2 = new LinkedHashSet();
                TableInfo tableInfo = new TableInfo("tblServers", linkedHashMap, linkedHashSet, linkedHashSet2);
                // TableInfo.read builds the actual layout from the live connection; a table that
                // does not exist reads back with no columns and so never equals the expected info.
                TableInfo foundServers = TableInfo.read(connection, "tblServers");
                if (!tableInfo.equals(foundServers)) {
                    // The failure message names the table and its entity class and prints the
                    // expected layout followed by the found one, so a single wrong column type
                    // shows up as a difference between the two dumps.
                    validationResult = new RoomOpenDelegate.ValidationResult(false, "tblServers(net.wellania.wifi.speedtest.databases.tables.MyServer).\n Expected:\n" + tableInfo + "\n Found:\n" + foundServers);
                } else {
                    // Reached only when tblServers matched, so a broken tblServers hides any
                    // problem in tblHistory or tblBasicDetails until it is fixed.
                    Map linkedHashMap2 = new LinkedHashMap();
                    // tblHistory expects 32 columns, all NOT NULL, matching the CREATE statement
                    // in createAllTables column for column.
                    Column column10 = new Column("id", "INTEGER", true, 1, null, 1);
                    Column column11 = new Column("providerName", "TEXT", true, 0, null, 1);
                    Column column12 = new Column("externalIP", "TEXT", true, 0, null, 1);
                    Column column13 = new Column("date", "INTEGER", true, 0, null, 1);
                    Column column14 = new Column("ping", "REAL", true, 0, null, 1);
                    Column column15 = new Column("jitter", "REAL", true, 0, null, 1);
                    Column column16 = new Column("minJitter", "REAL", true, 0, null, 1);
                    Column column17 = new Column("maxJitter", "REAL", true, 0, null, 1);
                    Column column18 = new Column("packetLoss", "REAL", true, 0, null, 1);
                    Column column19 = new Column("performDownload", "INTEGER", true, 0, null, 1);
                    Column column20 = new Column("download", "REAL", true, 0, null, 1);
                    Column column21 = new Column("downloadPing", "REAL", true, 0, null, 1);
                    Column column22 = new Column("jitterDownload", "REAL", true, 0, null, 1);
                    Column column23 = new Column("minJitterDownload", "REAL", true, 0, null, 1);
                    Column column24 = new Column("maxJitterDownload", "REAL", true, 0, null, 1);
                    Column column25 = new Column("packetLossDownload", "REAL", true, 0, null, 1);
                    Column column26 = new Column("performUpload", "INTEGER", true, 0, null, 1);
                    Column column27 = new Column("upload", "REAL", true, 0, null, 1);
                    Column column28 = new Column("uploadPing", "REAL", true, 0, null, 1);
                    Column column29 = new Column("jitterUpload", "REAL", true, 0, null, 1);
                    Column column30 = new Column("minJitterUpload", "REAL", true, 0, null, 1);
                    Column column31 = new Column("maxJitterUpload", "REAL", true, 0, null, 1);
                    Column column32 = new Column("packetLossUpload", "REAL", true, 0, null, 1);
                    Column column33 = new Column("unit", "TEXT", true, 0, null, 1);
                    Column column34 = new Column("serverCity", "TEXT", true, 0, null, 1);
                    Column column35 = new Column("serverSponsor", "TEXT", true, 0, null, 1);
                    Column column36 = new Column("serverDistance", "REAL", true, 0, null, 1);
                    Column column37 = new Column("serverLat", "REAL", true, 0, null, 1);
                    Column column38 = new Column("serverLon", "REAL", true, 0, null, 1);
                    Column column39 = new Column("downloadGraph", "TEXT", true, 0, null, 1);
                    Column column40 = new Column("uploadGraph", "TEXT", true, 0, null, 1);
                    Column column41 = new Column("isMultiConnection", "INTEGER", true, 0, null, 1);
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
                    TableInfo foundHistory = TableInfo.read(connection, "tblHistory");
                    if (!tableInfo2.equals(foundHistory)) {
                        validationResult = new RoomOpenDelegate.ValidationResult(false, "tblHistory(net.wellania.wifi.speedtest.databases.tables.TestsHistory).\n Expected:\n" + tableInfo2 + "\n Found:\n" + foundHistory);
                    } else {
                        // Third and last table of schema 0, reached only when both earlier tables
                        // matched.
                        Map linkedHashMap3 = new LinkedHashMap();
                        Column column42 = new Column("id", "INTEGER", true, 1, null, 1);
                        Column column43 = new Column("providerName", "TEXT", true, 0, null, 1);
                        Column column44 = new Column("connectionIP", "TEXT", true, 0, null, 1);
                        Column column45 = new Column("myLat", "REAL", true, 0, null, 1);
                        Column column46 = new Column("myLon", "REAL", true, 0, null, 1);
                        linkedHashMap3.put("id", column42);
                        linkedHashMap3.put("providerName", column43);
                        linkedHashMap3.put("connectionIP", column44);
                        linkedHashMap3.put("myLat", column45);
                        linkedHashMap3.put("myLon", column46);
                        Set linkedHashSet5 = new LinkedHashSet();
                        Set linkedHashSet6 = new LinkedHashSet();
                        TableInfo tableInfo3 = new TableInfo("tblBasicDetails", linkedHashMap3, linkedHashSet5, linkedHashSet6);
                        TableInfo foundBasicDetails = TableInfo.read(connection, "tblBasicDetails");
                        if (!tableInfo3.equals(foundBasicDetails)) {
                            validationResult = new RoomOpenDelegate.ValidationResult(false, "tblBasicDetails(net.wellania.wifi.speedtest.databases.tables.BasicDetails).\n Expected:\n" + tableInfo3 + "\n Found:\n" + foundBasicDetails);
                        } else {
                            // A valid result carries a null message; this is the only path in this
                            // branch that returns true.
                            validationResult = new RoomOpenDelegate.ValidationResult(true, null);
                        }
                    }
                }
                // Every path through the nested checks sets validationResult exactly once before
                // this single return.
                return validationResult;
            default:
                KotlinIntrinsics.checkNotNullParameter(connection, "connection");
                // Schema 1 has a single table, so one comparison decides the result.
                Map linkedHashMap4 = new LinkedHashMap();
                Column column47 = new Column("id", "INTEGER", true, 1, null, 1);
                // date is expected as TEXT; changing its type means changing this entry and the
                // CREATE statement in createAllTables together, since the two are compared on
                // open.
                Column column48 = new Column("date", "TEXT", true, 0, null, 1);
                Column column49 = new Column("totalBytesStart", "INTEGER", true, 0, null, 1);
                Column column50 = new Column("totalBytesEnd", "INTEGER", true, 0, null, 1);
                Column column51 = new Column("mobileBytesStart", "INTEGER", true, 0, null, 1);
                Column column52 = new Column("mobileBytesEnd", "INTEGER", true, 0, null, 1);
                linkedHashMap4.put("id", column47);
                linkedHashMap4.put("date", column48);
                linkedHashMap4.put("totalBytesStart", column49);
                linkedHashMap4.put("totalBytesEnd", column50);
                linkedHashMap4.put("mobileBytesStart", column51);
                linkedHashMap4.put("mobileBytesEnd", column52);
                Set linkedHashSet7 = new LinkedHashSet();
                Set linkedHashSet8 = new LinkedHashSet();
                TableInfo tableInfo4 = new TableInfo("tblDataUsage", linkedHashMap4, linkedHashSet7, linkedHashSet8);
                TableInfo foundDataUsage = TableInfo.read(connection, "tblDataUsage");
                // A mismatch here fails the whole data usage schema, as there is no other table to
                // check.
                if (!tableInfo4.equals(foundDataUsage)) {
                    validationResult = new RoomOpenDelegate.ValidationResult(false, "tblDataUsage(net.wellania.wifi.speedtest.databases.tables.DataUsage).\n Expected:\n" + tableInfo4 + "\n Found:\n" + foundDataUsage);
                } else {
                    validationResult = new RoomOpenDelegate.ValidationResult(true, null);
                }
                return validationResult;
        }
    }
}
