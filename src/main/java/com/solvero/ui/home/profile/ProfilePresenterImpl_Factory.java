/*
 * Dagger factory that supplies ProfilePresenterImpl instances. Each get() takes a DataManager,
 * RxSchedulers and CompositeDisposable from their providers, constructs a new presenter with them,
 * then runs the members injector on it before returning it. create() is a static shortcut to the
 * constructor, whose null checks are Java asserts and so apply only when assertions are enabled.
 */
package com.solvero.ui.home.profile;

import com.solvero.data.DataManager;
import com.solvero.utils.rx.RxSchedulers;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ProfilePresenterImpl_Factory<V extends ProfileView>
    implements Factory<ProfilePresenterImpl<V>> {
  /**
   * Applied after construction, so any field or method injection on the presenter happens once the
   * constructor has run.
   */
  private final MembersInjector<ProfilePresenterImpl<V>> profilePresenterImplMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RxSchedulers> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ProfilePresenterImpl_Factory(
      MembersInjector<ProfilePresenterImpl<V>> profilePresenterImplMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<RxSchedulers> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    assert profilePresenterImplMembersInjector != null;
    this.profilePresenterImplMembersInjector = profilePresenterImplMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Each call constructs a new presenter, and the injector receives it fully built.
   */
  @Override
  public ProfilePresenterImpl<V> get() {
    return MembersInjectors.injectMembers(
        profilePresenterImplMembersInjector,
        new ProfilePresenterImpl<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get()));
  }

  public static <V extends ProfileView> Factory<ProfilePresenterImpl<V>> create(
      MembersInjector<ProfilePresenterImpl<V>> profilePresenterImplMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<RxSchedulers> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ProfilePresenterImpl_Factory<V>(
        profilePresenterImplMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
