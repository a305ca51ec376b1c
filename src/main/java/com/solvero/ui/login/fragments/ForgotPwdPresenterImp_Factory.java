/*
 * Produces a ForgotPwdPresenterImp on each get(): it takes a DataManager, RxSchedulers and
 * CompositeDisposable from their providers, builds the presenter with them, then runs the members
 * injector over the new object before returning it. create is a static shortcut for the
 * constructor, and the type parameter V only carries the view type through.
 */
package com.solvero.ui.login.fragments;

import com.solvero.data.DataManager;
import com.solvero.utils.rx.RxSchedulers;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ForgotPwdPresenterImp_Factory<V extends ForgotPwdInterface.View>
    implements Factory<ForgotPwdPresenterImp<V>> {
  /**
   * Applied after construction, so constructor arguments are in place before any field injection.
   */
  private final MembersInjector<ForgotPwdPresenterImp<V>> forgotPwdPresenterImpMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RxSchedulers> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ForgotPwdPresenterImp_Factory(
      MembersInjector<ForgotPwdPresenterImp<V>> forgotPwdPresenterImpMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<RxSchedulers> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // These asserts only check when Java assertions are enabled.
    assert forgotPwdPresenterImpMembersInjector != null;
    this.forgotPwdPresenterImpMembersInjector = forgotPwdPresenterImpMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ForgotPwdPresenterImp<V> get() {
    // Each call asks all three providers again, so whether two presenters share a
    // CompositeDisposable depends on that provider's scope.
    return MembersInjectors.injectMembers(
        forgotPwdPresenterImpMembersInjector,
        new ForgotPwdPresenterImp<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get()));
  }

  public static <V extends ForgotPwdInterface.View> Factory<ForgotPwdPresenterImp<V>> create(
      MembersInjector<ForgotPwdPresenterImp<V>> forgotPwdPresenterImpMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<RxSchedulers> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ForgotPwdPresenterImp_Factory<V>(
        forgotPwdPresenterImpMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
