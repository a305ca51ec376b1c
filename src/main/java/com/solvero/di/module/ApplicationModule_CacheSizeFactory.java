/*
 * Exposes ApplicationModule.cacheSize() as a Provider<Integer>. get() boxes the module's int on
 * every call, while proxyCacheSize hands back the primitive value unchanged.
 */
package com.solvero.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_CacheSizeFactory implements Factory<Integer> {
  private final ApplicationModule module;

  public ApplicationModule_CacheSizeFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Integer get() {
    return Preconditions.checkNotNull(
        module.cacheSize(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Integer> create(ApplicationModule module) {
    return new ApplicationModule_CacheSizeFactory(module);
  }

  /** Proxies {@link ApplicationModule#cacheSize()}. */
  public static int proxyCacheSize(ApplicationModule instance) {
    return instance.cacheSize();
  }
}
