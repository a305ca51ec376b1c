/*
 * Dagger factory for CouponsPresenterImpl. Each get() pulls a data manager, a scheduler set and a
 * composite disposable from their providers and constructs a new presenter with them. It then runs
 * the members injector on that presenter before returning it, so get() never hands back an earlier
 * instance.
 */
package com.solvero.ui.home.coupons;

import com.solvero.data.DataManager;
import com.solvero.utils.rx.RxSchedulers;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CouponsPresenterImpl_Factory<V extends CouponsPresInterf.View> implements Factory<CouponsPresenterImpl<V>> {
  private final MembersInjector<CouponsPresenterImpl<V>> couponsPresenterImplMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RxSchedulers> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public CouponsPresenterImpl_Factory(
      MembersInjector<CouponsPresenterImpl<V>> couponsPresenterImplMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<RxSchedulers> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // These asserts only take effect when Java assertions are enabled; otherwise a null provider
    // surfaces later, when get() calls it.
    assert couponsPresenterImplMembersInjector != null;
    this.couponsPresenterImplMembersInjector = couponsPresenterImplMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public CouponsPresenterImpl<V> get() {
    // injectMembers applies field and method injection to the new presenter and returns that same
    // instance, so its injected members are filled before any caller sees it.
    return MembersInjectors.injectMembers(
        couponsPresenterImplMembersInjector,
        new CouponsPresenterImpl<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get()));
  }

  /**
   * The static create takes the same four arguments and simply calls the constructor, keeping the
   * type parameter V.
   */
  public static <V extends CouponsPresInterf.View> Factory<CouponsPresenterImpl<V>> create(
      MembersInjector<CouponsPresenterImpl<V>> couponsPresenterImplMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<RxSchedulers> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new CouponsPresenterImpl_Factory<V>(
        couponsPresenterImplMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
