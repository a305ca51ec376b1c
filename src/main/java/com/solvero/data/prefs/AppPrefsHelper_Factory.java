/*
 * Dagger factory that builds a new AppPrefsHelper on every get() call, passing the context and
 * preference-file name from its two providers. The providers are only read inside get(), not when
 * the factory is constructed. The asserts reject null providers only when JVM assertions are
 * enabled.
 */
package com.solvero.data.prefs;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPrefsHelper_Factory implements Factory<AppPrefsHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<String> prefsNameProvider;

  public AppPrefsHelper_Factory(
      Provider<Context> contextProvider, Provider<String> prefsNameProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert prefsNameProvider != null;
    this.prefsNameProvider = prefsNameProvider;
  }

  @Override
  public AppPrefsHelper get() {
    return new AppPrefsHelper(contextProvider.get(), prefsNameProvider.get());
  }

  public static Factory<AppPrefsHelper> create(
      Provider<Context> contextProvider, Provider<String> prefsNameProvider) {
    return new AppPrefsHelper_Factory(contextProvider, prefsNameProvider);
  }
}
