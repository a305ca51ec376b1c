/*
 * Supplies AppApiHelper instances to Dagger by pulling a Gson and an OkHttpClient from its two
 * providers and passing them to the constructor; each get call builds a new AppApiHelper.
 */
package com.solvero.data.api;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppApiHelper_Factory implements Factory<AppApiHelper> {
  private final Provider<Gson> gsonProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;

  public AppApiHelper_Factory(Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {  
    // These asserts run only with assertions enabled; otherwise a null provider surfaces later as
    // a NullPointerException inside get.
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public AppApiHelper get() {  
    return new AppApiHelper(gsonProvider.get(), okHttpClientProvider.get());
  }

  public static Factory<AppApiHelper> create(Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {  
    return new AppApiHelper_Factory(gsonProvider, okHttpClientProvider);
  }
}
