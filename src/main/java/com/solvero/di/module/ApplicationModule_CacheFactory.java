/*
 * Builds the OkHttp response cache from three injected inputs: a Context, a directory string and a
 * size. get() reads the providers in that order, passes the values to ApplicationModule.cache and
 * refuses a null result. proxyCache takes the same values directly, with the size already a
 * primitive int.
 */
package com.solvero.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class ApplicationModule_CacheFactory implements Factory<Cache> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<String> cacheDirProvider;

  private final Provider<Integer> cacheSizeProvider;

  public ApplicationModule_CacheFactory(
      ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<String> cacheDirProvider,
      Provider<Integer> cacheSizeProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert cacheDirProvider != null;
    this.cacheDirProvider = cacheDirProvider;
    assert cacheSizeProvider != null;
    this.cacheSizeProvider = cacheSizeProvider;
  }

  @Override
  public Cache get() {
    // The size arrives as an Integer and is unboxed into the module's int parameter. A null from
    // cacheSizeProvider would therefore throw NullPointerException before cache() runs.
    return Preconditions.checkNotNull(
        module.cache(contextProvider.get(), cacheDirProvider.get(), cacheSizeProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Cache> create(
      ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<String> cacheDirProvider,
      Provider<Integer> cacheSizeProvider) {
    return new ApplicationModule_CacheFactory(
        module, contextProvider, cacheDirProvider, cacheSizeProvider);
  }

  /**
   * Proxies {@link ApplicationModule#cache(Context, String, int)}.
   */
  public static Cache proxyCache(
      ApplicationModule instance, Context context, String cacheDir, int cacheSize) {
    return instance.cache(context, cacheDir, cacheSize);
  }
}
