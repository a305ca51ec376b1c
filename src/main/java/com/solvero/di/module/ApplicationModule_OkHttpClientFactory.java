/*
 * Builds the OkHttpClient through ApplicationModule.okHttpClient, pulling the logging interceptor
 * and the response cache from their providers on each get(), and rejects a null client. The static
 * proxy takes both values directly and does no null check.
 */
package com.solvero.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ApplicationModule_OkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApplicationModule module;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<Cache> cacheProvider;

  public ApplicationModule_OkHttpClientFactory(
      ApplicationModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Cache> cacheProvider) {
    // These asserts only fire with assertions enabled; otherwise a null provider shows up later as
    // a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert httpLoggingInterceptorProvider != null;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // Argument order fixes call order: the interceptor provider runs before the cache provider,
    // then the module builds the client, and a null client throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.okHttpClient(httpLoggingInterceptorProvider.get(), cacheProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      ApplicationModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Cache> cacheProvider) {
    return new ApplicationModule_OkHttpClientFactory(module, httpLoggingInterceptorProvider, cacheProvider);
  }

  /** Proxies {@link ApplicationModule#okHttpClient(HttpLoggingInterceptor, Cache)}. */
  public static OkHttpClient proxyOkHttpClient(ApplicationModule instance, HttpLoggingInterceptor httpLoggingInterceptor, Cache cache) {
    return instance.okHttpClient(httpLoggingInterceptor, cache);
  }
}
