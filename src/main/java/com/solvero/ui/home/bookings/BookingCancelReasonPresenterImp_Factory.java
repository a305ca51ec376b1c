/*
 * Creates BookingCancelReasonPresenterImp instances for dependency injection. Each get call
 * fetches a DataManager, RxSchedulers and CompositeDisposable from their providers, builds a new
 * presenter with them and then passes it through the members injector. Every call therefore yields
 * a new presenter, though the providers may hand back shared dependencies.
 */
package com.solvero.ui.home.bookings;

import com.solvero.data.DataManager;
import com.solvero.utils.rx.RxSchedulers;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class BookingCancelReasonPresenterImp_Factory<V extends BookingCancelReasonInterf.View> implements Factory<BookingCancelReasonPresenterImp<V>> {
  private final MembersInjector<BookingCancelReasonPresenterImp<V>> bookingCancelReasonPresenterImpMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RxSchedulers> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public BookingCancelReasonPresenterImp_Factory(MembersInjector<BookingCancelReasonPresenterImp<V>> bookingCancelReasonPresenterImpMembersInjector, Provider<DataManager> dataManagerProvider, Provider<RxSchedulers> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null argument
    // surfaces later, when get calls it.
    assert bookingCancelReasonPresenterImpMembersInjector != null;
    this.bookingCancelReasonPresenterImpMembersInjector = bookingCancelReasonPresenterImpMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public BookingCancelReasonPresenterImp<V> get() {
    // Construction comes first because members injection needs an existing instance; get returns
    // whatever injectMembers returns.
    return MembersInjectors.injectMembers(bookingCancelReasonPresenterImpMembersInjector, new BookingCancelReasonPresenterImp<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  /**
   * Static entry point that only wraps the four arguments in a new factory.
   */
  public static <V extends BookingCancelReasonInterf.View> Factory<BookingCancelReasonPresenterImp<V>> create(MembersInjector<BookingCancelReasonPresenterImp<V>> bookingCancelReasonPresenterImpMembersInjector, Provider<DataManager> dataManagerProvider, Provider<RxSchedulers> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    return new BookingCancelReasonPresenterImp_Factory<V>(bookingCancelReasonPresenterImpMembersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
