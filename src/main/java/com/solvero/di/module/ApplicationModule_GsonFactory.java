/*
 * Calls ApplicationModule.gson() for each get() and rejects a null result with a
 * NullPointerException. This class keeps no instance, and the module builds a new Gson per call;
 * proxyGson calls the module without the check.
 */
package com.solvero.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_GsonFactory implements Factory<Gson> {
  private final ApplicationModule module;

  public ApplicationModule_GsonFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(
        module.gson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(ApplicationModule module) {
    return new ApplicationModule_GsonFactory(module);
  }

  /** Proxies {@link ApplicationModule#gson()}. */
  public static Gson proxyGson(ApplicationModule instance) {
    return instance.gson();
  }
}
