package net.wellania.wifi.speedtest.databases;

import androidx.recyclerview.widget.I_2;
import androidx.room.InvalidationTracker;

import app.db.DataUsageStore;
import app.db.SchemaDelegate;

import factory.DaoFactory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DataUsageDatabase_Impl extends DataUsageDatabase {
  // Created on the first getDataUsageDao call. The default lazy mode is synchronized, so racing
  // first calls share one instance.
  public final Lazy dataUsageDao = LazyKt.lazy(new DaoFactory(this, 3));

  @Override
  public final List d(LinkedHashMap autoMigrationSpecs) {
    return new ArrayList<>();
  }

  @Override
  public final InvalidationTracker e() {
    final LinkedHashMap _shadowTablesMap = new LinkedHashMap<>();
    final LinkedHashMap _viewTables = new LinkedHashMap<>();
    // tblDataUsage is the only tracked table. Any new table must be listed here too.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tblDataUsage");
  }

  @Override
  public final I_2 f() {
    return new SchemaDelegate(this);
  }

  @Override
  public final Set k() {
    return new LinkedHashSet<>();
  }

  @Override
  public final LinkedHashMap l() {
    final LinkedHashMap result = new LinkedHashMap<>();
    result.put(Reflection.getOrCreateKotlinClass(DataUsageStore.class), EmptyList.INSTANCE);
    return result;
  }

  @Override
  public final DataUsageStore getDataUsageDao() {
    return (DataUsageStore) this.dataUsageDao.getValue();
  }
}
