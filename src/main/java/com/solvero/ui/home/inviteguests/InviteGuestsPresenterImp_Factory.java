/*
 * Builds InviteGuestsPresenterImp instances for the dependency injector. Each get() asks its
 * providers for a DataManager, RxSchedulers and CompositeDisposable, constructs the presenter with
 * them, and runs the members injector on it before returning it. The factory holds the providers
 * rather than their values, so whether each call gets new objects depends on how those providers
 * are scoped.
 */
package com.solvero.ui.home.inviteguests;

import com.solvero.data.DataManager;
import com.solvero.utils.rx.RxSchedulers;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class InviteGuestsPresenterImp_Factory<V extends InviteGuestsView>
    implements Factory<InviteGuestsPresenterImp<V>> {
  private final MembersInjector<InviteGuestsPresenterImp<V>> inviteGuestsPresenterImpMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RxSchedulers> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public InviteGuestsPresenterImp_Factory(
      MembersInjector<InviteGuestsPresenterImp<V>> inviteGuestsPresenterImpMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<RxSchedulers> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Java asserts run only when assertions are enabled, so otherwise a null provider is stored
    // and fails only when get() uses it.
    assert inviteGuestsPresenterImpMembersInjector != null;
    this.inviteGuestsPresenterImpMembersInjector = inviteGuestsPresenterImpMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public InviteGuestsPresenterImp<V> get() {
    // Constructor injection happens first and member injection second, and the injected instance
    // is returned.
    return MembersInjectors.injectMembers(
        inviteGuestsPresenterImpMembersInjector,
        new InviteGuestsPresenterImp<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get()));
  }

  /**
   * Static entry point equivalent to calling the constructor with the same arguments.
   */
  public static <V extends InviteGuestsView> Factory<InviteGuestsPresenterImp<V>> create(
      MembersInjector<InviteGuestsPresenterImp<V>> inviteGuestsPresenterImpMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<RxSchedulers> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new InviteGuestsPresenterImp_Factory<V>(inviteGuestsPresenterImpMembersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
