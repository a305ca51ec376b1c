/*
 * Builds ChangeMobileNumberPresenterImp instances for Dagger. Each get() takes a DataManager,
 * RxSchedulers and CompositeDisposable from their providers, constructs the presenter, and runs
 * the members injector on it before returning it.
 */
package com.solvero.ui.home.profile.changemobilenumber;

import com.solvero.data.DataManager;
import com.solvero.utils.rx.RxSchedulers;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ChangeMobileNumberPresenterImp_Factory<V extends ChangeMobileNumberView> implements Factory<ChangeMobileNumberPresenterImp<V>> {
  /**
   * Applied to every new presenter after construction to fill its injected fields.
   */
  private final MembersInjector<ChangeMobileNumberPresenterImp<V>> changeMobileNumberPresenterImpMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RxSchedulers> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ChangeMobileNumberPresenterImp_Factory(
      MembersInjector<ChangeMobileNumberPresenterImp<V>> changeMobileNumberPresenterImpMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<RxSchedulers> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // These asserts only run when Java assertions are enabled; otherwise null providers are stored
    // as given.
    assert changeMobileNumberPresenterImpMembersInjector != null;
    this.changeMobileNumberPresenterImpMembersInjector = changeMobileNumberPresenterImpMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ChangeMobileNumberPresenterImp<V> get() {
    // The providers are queried on every call, so whether dependencies are shared between
    // presenters depends on how they are bound.
    return MembersInjectors.injectMembers(
        changeMobileNumberPresenterImpMembersInjector,
        new ChangeMobileNumberPresenterImp<V>(
            dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  /**
   * Same as the constructor, but the result is typed as a Factory.
   */
  public static <V extends ChangeMobileNumberView> Factory<ChangeMobileNumberPresenterImp<V>> create(
      MembersInjector<ChangeMobileNumberPresenterImp<V>> changeMobileNumberPresenterImpMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<RxSchedulers> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ChangeMobileNumberPresenterImp_Factory<V>(
        changeMobileNumberPresenterImpMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
