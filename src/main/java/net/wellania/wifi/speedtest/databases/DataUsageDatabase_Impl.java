/*
 * Room implementation of DataUsageDatabase with a single table, tblDataUsage. It passes opening
 * and schema work to SchemaDelegate, tracks and clears only that table, and creates its
 * DataUsageStore lazily through DaoFactory on first use. Room builds the open delegate and the
 * invalidation tracker during build. initialize then binds the tracker to the opened connection,
 * and change notifications depend on that step.
 */
package net.wellania.wifi.speedtest.databases;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

import app.db.DataUsageStore;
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
public final class DataUsageDatabase_Impl extends DataUsageDatabase {
  // Created once, on the first getDataUsageDao call; the same store is returned every time after
  // that.
  public final Lazy dataUsageDao = LazyKt.lazy(new DaoFactory(this, 3));

  @Override
  public final List createAutoMigrations(Map autoMigrationSpecs) {
    return new ArrayList<>();
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final LinkedHashMap _shadowTablesMap = new LinkedHashMap<>();
    final LinkedHashMap _viewTables = new LinkedHashMap<>();
    // Only tblDataUsage is tracked, so observers can be notified of changes to that table alone.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tblDataUsage");
  }

  @Override
  public final RoomOpenDelegate createOpenDelegate() {
    return new SchemaDelegate(this);
  }

  @Override
  public final void clearAllTables() {
    performClear(false, "tblDataUsage");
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
    // Records that DataUsageStore needs no type converters.
    result.put(Reflection.getOrCreateKotlinClass(DataUsageStore.class), EmptyList.INSTANCE);
    return result;
  }

  @Override
  public final DataUsageStore getDataUsageDao() {
    return (DataUsageStore) this.dataUsageDao.getValue();
  }
}
