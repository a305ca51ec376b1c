/*
 * Builds ContactUsPresenterImp instances for dependency injection. Each get call pulls a
 * DataManager, RxSchedulers and CompositeDisposable from their providers, constructs a new
 * presenter, then runs the members injector on it before returning it. create is a static
 * shorthand for the constructor. The asserts reject null arguments only when Java assertions are
 * enabled.
 */
package com.solvero.ui.home.contactus;

import com.solvero.data.DataManager;
import com.solvero.utils.rx.RxSchedulers;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ContactUsPresenterImp_Factory<V extends ContactUsView> implements Factory<ContactUsPresenterImp<V>> {
  private final MembersInjector<ContactUsPresenterImp<V>> contactUsPresenterImpMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RxSchedulers> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * Keeps the providers rather than their values, so dependencies are resolved at each get call,
   * not at construction.
   */
  public ContactUsPresenterImp_Factory(
      MembersInjector<ContactUsPresenterImp<V>> contactUsPresenterImpMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<RxSchedulers> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    assert contactUsPresenterImpMembersInjector != null;
    this.contactUsPresenterImpMembersInjector = contactUsPresenterImpMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ContactUsPresenterImp<V> get() {
    // Constructor injection happens first, then member injection on the finished object. Whether
    // two calls share dependencies depends on each provider's scope.
    return MembersInjectors.injectMembers(
        contactUsPresenterImpMembersInjector,
        new ContactUsPresenterImp<V>(
            dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  public static <V extends ContactUsView> Factory<ContactUsPresenterImp<V>> create(
      MembersInjector<ContactUsPresenterImp<V>> contactUsPresenterImpMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<RxSchedulers> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ContactUsPresenterImp_Factory<V>(
        contactUsPresenterImpMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
