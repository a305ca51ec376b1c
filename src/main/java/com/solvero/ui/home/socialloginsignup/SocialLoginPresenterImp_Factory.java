/*
 * Builds SocialLoginPresenterImp instances for Dagger. Each get call creates a new presenter from
 * the current values of three providers, runs it through the members injector and returns the
 * result. The static create method simply wraps the four collaborators in a new factory.
 */
package com.solvero.ui.home.socialloginsignup;

import com.solvero.data.DataManager;
import com.solvero.utils.rx.RxSchedulers;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SocialLoginPresenterImp_Factory<V extends SocialLoginView>
        implements Factory<SocialLoginPresenterImp<V>> {
  private final MembersInjector<SocialLoginPresenterImp<V>>
      socialLoginPresenterImpMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RxSchedulers> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SocialLoginPresenterImp_Factory(
      MembersInjector<SocialLoginPresenterImp<V>> socialLoginPresenterImpMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<RxSchedulers> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // These null checks run only when Java assertions are enabled; otherwise null arguments are
    // stored as given.
    assert socialLoginPresenterImpMembersInjector != null;
    this.socialLoginPresenterImpMembersInjector = socialLoginPresenterImpMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SocialLoginPresenterImp<V> get() {
    // The providers are queried on every call, so whether presenters share a DataManager,
    // scheduler or CompositeDisposable depends on how those providers are bound.
    return MembersInjectors.injectMembers(
        socialLoginPresenterImpMembersInjector,
        new SocialLoginPresenterImp<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get()));
  }

  public static <V extends SocialLoginView> Factory<SocialLoginPresenterImp<V>> create(
      MembersInjector<SocialLoginPresenterImp<V>> socialLoginPresenterImpMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<RxSchedulers> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SocialLoginPresenterImp_Factory<V>(
        socialLoginPresenterImpMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
