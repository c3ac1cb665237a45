/*
 * Concrete Room database behind AppDatabase. It tells Room which tables to watch and clear, passes
 * schema creation and opening to SchemaDelegate, and serves one HistoryDao that DaoFactory builds
 * lazily. Room asks for the open delegate and the invalidation tracker while it builds the
 * database. initialize then binds that tracker to the opened connection, and changes to
 * tblServers, tblHistory and tblBasicDetails are reported only after that.
 */
package net.wellania.wifi.speedtest.databases;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

import app.db.HistoryDao;
import app.db.SchemaDelegate;

import factory.DaoFactory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Built on the first getMainDao call and reused afterwards, so every caller of this database
  // shares one DAO.
  public final Lazy mainDao = LazyKt.lazy(new DaoFactory(this, 2));

  @Override
  public final List createAutoMigrations(Map autoMigrationSpecs) {
    return new ArrayList<>();
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final LinkedHashMap _shadowTablesMap = new LinkedHashMap<>();
    final LinkedHashMap _viewTables = new LinkedHashMap<>();
    // These three names must be the tables SchemaDelegate creates; observers of a table left out
    // here would not be told of its changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tblServers", "tblHistory",
        "tblBasicDetails");
  }

  @Override
  public final RoomOpenDelegate createOpenDelegate() {
    return new SchemaDelegate(this);
  }

  @Override
  public final void clearAllTables() {
    performClear(false, "tblServers", "tblHistory", "tblBasicDetails");
  }

  // Called by SchemaDelegate.onOpen.
  public final void initialize(SQLiteConnection connection) {
    internalInitInvalidationTracker(connection);
  }

  @Override
  public final Set getRequiredAutoMigrationSpecClasses() {
    return new LinkedHashSet<>();
  }

  @Override
  public final Map getRequiredTypeConverterClasses() {
    final LinkedHashMap result = new LinkedHashMap<>();
    // Declares that HistoryDao needs no type converters, using an empty list.
    result.put(Reflection.getOrCreateKotlinClass(HistoryDao.class), EmptyList.INSTANCE);
    return result;
  }

  @Override
  public final HistoryDao getMainDao() {
    return (HistoryDao) this.mainDao.getValue();
  }
}
