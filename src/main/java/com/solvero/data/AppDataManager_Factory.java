/*
 * Builds AppDataManager instances for Dagger by holding one Provider per constructor argument and
 * pulling a value from each in get(). The providers are asserted non-null at construction, which
 * only takes effect when Java assertions are enabled. get() itself constructs a new instance on
 * every call, so any single-instance scoping is applied outside this factory.
 */
package com.solvero.data;

import android.content.Context;

import com.solvero.data.api.ApiHelper;
import com.solvero.data.db.DbHelper;
import com.solvero.data.prefs.PrefsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDataManager_Factory implements Factory<AppDataManager> {
  private final Provider<Context> contextProvider;

  private final Provider<PrefsHelper> prefsHelperProvider;

  private final Provider<DbHelper> dbHelperProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  public AppDataManager_Factory(
      Provider<Context> contextProvider,
      Provider<PrefsHelper> prefsHelperProvider,
      Provider<DbHelper> dbHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert prefsHelperProvider != null;
    this.prefsHelperProvider = prefsHelperProvider;
    assert dbHelperProvider != null;
    this.dbHelperProvider = dbHelperProvider;
    assert apiHelperProvider != null;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public AppDataManager get() {
    // Provider values are fetched in constructor parameter order: context, prefs, db, api.
    return new AppDataManager(
        contextProvider.get(),
        prefsHelperProvider.get(),
        dbHelperProvider.get(),
        apiHelperProvider.get());
  }

  public static Factory<AppDataManager> create(
      Provider<Context> contextProvider,
      Provider<PrefsHelper> prefsHelperProvider,
      Provider<DbHelper> dbHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    return new AppDataManager_Factory(
        contextProvider, prefsHelperProvider, dbHelperProvider, apiHelperProvider);
  }
}
