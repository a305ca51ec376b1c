/*
 * Dagger factory that builds the profile-edit presenter for a view type V. get() pulls a data
 * manager, a scheduler set and a composite disposable from their providers and constructs the
 * presenter with them. It then runs the members injector over the new instance before returning
 * it. Each call to get() creates a new presenter and asks every provider again.
 */
package com.solvero.ui.login.Activity;

import com.solvero.data.DataManager;
import com.solvero.utils.rx.RxSchedulers;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class NewProfileEditPresenterImpl_Factory<V extends ProfileEditInterface.ProfileEditView> implements Factory<NewProfileEditPresenterImpl<V>> {
  private final MembersInjector<NewProfileEditPresenterImpl<V>> newProfileEditPresenterImplMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RxSchedulers> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public NewProfileEditPresenterImpl_Factory(
      MembersInjector<NewProfileEditPresenterImpl<V>> newProfileEditPresenterImplMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<RxSchedulers> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // These asserts reject null arguments only when Java assertions are enabled. Otherwise a null
    // is stored and fails with a NullPointerException when get() dereferences it.
    assert newProfileEditPresenterImplMembersInjector != null;
    this.newProfileEditPresenterImplMembersInjector = newProfileEditPresenterImplMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public NewProfileEditPresenterImpl<V> get() {
    // Construction happens before member injection, so injected fields are still unset while the
    // constructor runs.
    return MembersInjectors.injectMembers(
        newProfileEditPresenterImplMembersInjector,
        new NewProfileEditPresenterImpl<V>(
            dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  /**
   * Static entry point equal to the constructor, which lets callers have V inferred.
   */
  public static <V extends ProfileEditInterface.ProfileEditView> Factory<NewProfileEditPresenterImpl<V>> create(
      MembersInjector<NewProfileEditPresenterImpl<V>> newProfileEditPresenterImplMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<RxSchedulers> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new NewProfileEditPresenterImpl_Factory<V>(
        newProfileEditPresenterImplMembersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
