/*
 * Returns ApplicationModule.cacheDir(), the folder name later joined onto the app cache directory,
 * on each get() and throws a NullPointerException if it is null; proxyCacheDir skips that check.
 */
package com.solvero.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_CacheDirFactory implements Factory<String> {
  private final ApplicationModule module;

  public ApplicationModule_CacheDirFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(
        module.cacheDir(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(ApplicationModule module) {
    return new ApplicationModule_CacheDirFactory(module);
  }

  /** Proxies {@link ApplicationModule#cacheDir()}. */
  public static String proxyCacheDir(ApplicationModule instance) {
    return instance.cacheDir();
  }
}
