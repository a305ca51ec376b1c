/*
 * Wraps ApplicationModule.httpLoggingInterceptor() so the graph can inject an OkHttp
 * HttpLoggingInterceptor. get() asks the module each time and throws on null.
 */
package com.solvero.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class ApplicationModule_HttpLoggingInterceptorFactory
    implements Factory<HttpLoggingInterceptor> {
  private final ApplicationModule module;

  public ApplicationModule_HttpLoggingInterceptorFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // No instance is kept here; each get() calls the module again, so callers share one
    // interceptor only if the module or its scope reuses one.
    return Preconditions.checkNotNull(
        module.httpLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HttpLoggingInterceptor> create(ApplicationModule module) {
    return new ApplicationModule_HttpLoggingInterceptorFactory(module);
  }

  /** Proxies {@link ApplicationModule#httpLoggingInterceptor()}. */
  public static HttpLoggingInterceptor proxyHttpLoggingInterceptor(ApplicationModule instance) {
    return instance.httpLoggingInterceptor();
  }
}
