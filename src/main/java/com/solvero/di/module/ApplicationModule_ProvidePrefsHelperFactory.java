/*
 * Binds the PrefsHelper interface to whatever ApplicationModule.providePrefsHelper returns for an
 * AppPrefsHelper. On each get(), the concrete helper is fetched from its provider first, then
 * passed to the module, and the result is checked for null.
 */
package com.solvero.di.module;

import com.solvero.data.prefs.AppPrefsHelper;
import com.solvero.data.prefs.PrefsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePrefsHelperFactory implements Factory<PrefsHelper> {
  private final ApplicationModule module;

  private final Provider<AppPrefsHelper> appPrefsHelperProvider;

  public ApplicationModule_ProvidePrefsHelperFactory(
      ApplicationModule module, Provider<AppPrefsHelper> appPrefsHelperProvider) {
    assert module != null;
    this.module = module;
    assert appPrefsHelperProvider != null;
    this.appPrefsHelperProvider = appPrefsHelperProvider;
  }

  @Override
  public PrefsHelper get() {
    // Any scoping of the preferences helper comes from appPrefsHelperProvider or the module; this
    // factory calls both anew on every get().
    return Preconditions.checkNotNull(
        module.providePrefsHelper(appPrefsHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PrefsHelper> create(
      ApplicationModule module, Provider<AppPrefsHelper> appPrefsHelperProvider) {
    return new ApplicationModule_ProvidePrefsHelperFactory(module, appPrefsHelperProvider);
  }

  /** Proxies {@link ApplicationModule#providePrefsHelper(AppPrefsHelper)}. */
  public static PrefsHelper proxyProvidePrefsHelper(
      ApplicationModule instance, AppPrefsHelper appPrefsHelper) {
    return instance.providePrefsHelper(appPrefsHelper);
  }
}
