/*
 * Dagger Factory that builds a new BasePresenterImp on each get() call, taking a DataManager,
 * RxSchedulers and CompositeDisposable from its three providers in that order. The constructor
 * asserts each provider is non-null, which only takes effect when assertions are enabled. The
 * static create method wraps the same constructor.
 */
package com.solvero.ui.base;

import com.solvero.data.DataManager;
import com.solvero.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class BasePresenterImp_Factory<V extends BaseView> implements Factory<BasePresenterImp<V>> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<RxSchedulers> schedulerProvider;
  private final Provider<CompositeDisposable> compositeDisposableProvider;
  public BasePresenterImp_Factory(Provider<DataManager> dataManagerProvider, Provider<RxSchedulers> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }
  @Override
  public BasePresenterImp<V> get() {
    // Each call asks every provider again, so whether presenters share these dependencies depends
    // on how the providers themselves are scoped.
    return new BasePresenterImp<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }
  public static <V extends BaseView> Factory<BasePresenterImp<V>> create(Provider<DataManager> dataManagerProvider, Provider<RxSchedulers> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {    
    return new BasePresenterImp_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
