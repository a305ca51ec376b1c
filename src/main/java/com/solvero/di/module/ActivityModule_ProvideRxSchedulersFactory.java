/*
 * Supplies the RxSchedulers returned by ActivityModule.provideRxSchedulers on each get() and turns
 * a null result into a NullPointerException. proxyProvideRxSchedulers calls the same module method
 * with no such check.
 */
package com.solvero.di.module;

import com.solvero.utils.rx.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideRxSchedulersFactory implements Factory<RxSchedulers> {
  private final ActivityModule module;

  public ActivityModule_ProvideRxSchedulersFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RxSchedulers get() {
    // Keeps no instance, so each call goes back to the module method.
    return Preconditions.checkNotNull(
        module.provideRxSchedulers(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxSchedulers> create(ActivityModule module) {
    return new ActivityModule_ProvideRxSchedulersFactory(module);
  }

  /** Proxies {@link ActivityModule#provideRxSchedulers()}. */
  public static RxSchedulers proxyProvideRxSchedulers(ActivityModule instance) {
    return instance.provideRxSchedulers();
  }
}
