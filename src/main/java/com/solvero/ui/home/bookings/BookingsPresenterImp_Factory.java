/*
 * Supplies BookingsPresenterImp instances for Dagger. On each get it takes a DataManager,
 * RxSchedulers and CompositeDisposable from their providers, constructs the presenter, then hands
 * it to the members injector before returning it. Sharing of those dependencies follows the
 * providers' own scoping. The static create method wraps the constructor.
 */
package com.solvero.ui.home.bookings;

import com.solvero.data.DataManager;
import com.solvero.utils.rx.RxSchedulers;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class BookingsPresenterImp_Factory<V extends BookingsView>
    implements Factory<BookingsPresenterImp<V>> {
  private final MembersInjector<BookingsPresenterImp<V>> bookingsPresenterImpMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RxSchedulers> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public BookingsPresenterImp_Factory(
      MembersInjector<BookingsPresenterImp<V>> bookingsPresenterImpMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<RxSchedulers> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // The asserts check dependencies only when assertions are enabled, so with them off a null
    // provider fails later, at get.
    assert bookingsPresenterImpMembersInjector != null;
    this.bookingsPresenterImpMembersInjector = bookingsPresenterImpMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public BookingsPresenterImp<V> get() {
    // Field injection runs after construction, so the constructor cannot rely on injected members.
    return MembersInjectors.injectMembers(
        bookingsPresenterImpMembersInjector,
        new BookingsPresenterImp<V>(
            dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  public static <V extends BookingsView> Factory<BookingsPresenterImp<V>> create(
      MembersInjector<BookingsPresenterImp<V>> bookingsPresenterImpMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<RxSchedulers> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new BookingsPresenterImp_Factory<V>(
        bookingsPresenterImpMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
