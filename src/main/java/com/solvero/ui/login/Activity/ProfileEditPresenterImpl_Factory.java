/*
 * Builds ProfileEditPresenterImpl instances for dependency injection. The constructor stores one
 * provider per constructor argument plus a members injector. Each get() asks the providers for a
 * DataManager, an RxSchedulers and a CompositeDisposable, constructs the presenter with them, and
 * then runs member injection on the new instance. The static create method wraps the constructor
 * so callers receive the result typed as a Factory for the chosen view type.
 */
package com.solvero.ui.login.Activity;

import com.solvero.data.DataManager;
import com.solvero.utils.rx.RxSchedulers;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ProfileEditPresenterImpl_Factory<V extends ProfileEditView> implements Factory<ProfileEditPresenterImpl<V>> {
  private final MembersInjector<ProfileEditPresenterImpl<V>>
      profileEditPresenterImplMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RxSchedulers> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ProfileEditPresenterImpl_Factory(
      MembersInjector<ProfileEditPresenterImpl<V>> profileEditPresenterImplMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<RxSchedulers> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // These null checks only run when JVM assertions are enabled; otherwise a null argument is
    // stored and fails later in get().
    assert profileEditPresenterImplMembersInjector != null;
    this.profileEditPresenterImplMembersInjector = profileEditPresenterImplMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ProfileEditPresenterImpl<V> get() {
    // Construction happens first, and member injection is then applied to the finished object,
    // which is returned as the result.
    return MembersInjectors.injectMembers(
        profileEditPresenterImplMembersInjector,
        new ProfileEditPresenterImpl<V>(
            dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  /**
   * Type-inferring entry point that returns the same factory as the constructor, seen as the
   * Factory interface.
   */
  public static <V extends ProfileEditView> Factory<ProfileEditPresenterImpl<V>> create(
      MembersInjector<ProfileEditPresenterImpl<V>> profileEditPresenterImplMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<RxSchedulers> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ProfileEditPresenterImpl_Factory<V>(
        profileEditPresenterImplMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
