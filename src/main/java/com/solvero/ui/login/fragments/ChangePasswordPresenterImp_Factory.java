/*
 * Builds ChangePasswordPresenterImp instances under Dagger's Factory contract. Every get call asks
 * the three providers for a DataManager, an RxSchedulers and a CompositeDisposable, passes them to
 * the presenter's constructor, and then runs the members injector on the new presenter before
 * returning it. Whether those dependencies are shared between presenters depends on each
 * provider's scope. The static create method keeps the type parameter V, so one factory serves any
 * ChangePasswordView subtype. The constructor's null checks are assert statements, so they only
 * take effect when JVM assertions are enabled.
 */
package com.solvero.ui.login.fragments;

import com.solvero.data.DataManager;
import com.solvero.utils.rx.RxSchedulers;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ChangePasswordPresenterImp_Factory<
        V extends ChangePasswordInterface.ChangePasswordView>
    implements Factory<ChangePasswordPresenterImp<V>> {
  private final MembersInjector<ChangePasswordPresenterImp<V>>
      changePasswordPresenterImpMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RxSchedulers> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ChangePasswordPresenterImp_Factory(
      MembersInjector<ChangePasswordPresenterImp<V>> changePasswordPresenterImpMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<RxSchedulers> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Each assert runs only with JVM assertions enabled, so a null argument otherwise goes
    // unnoticed until get() is called.
    assert changePasswordPresenterImpMembersInjector != null;
    this.changePasswordPresenterImpMembersInjector = changePasswordPresenterImpMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ChangePasswordPresenterImp<V> get() {
    // Constructor injection happens first, then members injection on the finished object, which is
    // the result returned.
    return MembersInjectors.injectMembers(
        changePasswordPresenterImpMembersInjector,
        new ChangePasswordPresenterImp<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get()));
  }

  public static <V extends ChangePasswordInterface.ChangePasswordView>
      Factory<ChangePasswordPresenterImp<V>> create(
          MembersInjector<ChangePasswordPresenterImp<V>> changePasswordPresenterImpMembersInjector,
          Provider<DataManager> dataManagerProvider,
          Provider<RxSchedulers> schedulerProvider,
          Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ChangePasswordPresenterImp_Factory<V>(
        changePasswordPresenterImpMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
