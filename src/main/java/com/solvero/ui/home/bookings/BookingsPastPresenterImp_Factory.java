/*
 * Builds BookingsPastPresenterImp instances for Dagger. get pulls a DataManager, RxSchedulers and
 * CompositeDisposable from their providers, calls the presenter's constructor with them, and then
 * runs the members injector on the new object. Each get asks the providers again, so whether those
 * dependencies are shared between presenters depends on how the providers are scoped. create is a
 * static shortcut that returns a factory built from the same four arguments.
 */
package com.solvero.ui.home.bookings;

import com.solvero.data.DataManager;
import com.solvero.utils.rx.RxSchedulers;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class BookingsPastPresenterImp_Factory<V extends BookingPastInterface.View>
        implements Factory<BookingsPastPresenterImp<V>> {
  private final MembersInjector<BookingsPastPresenterImp<V>>
      bookingsPastPresenterImpMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RxSchedulers> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public BookingsPastPresenterImp_Factory(
      MembersInjector<BookingsPastPresenterImp<V>> bookingsPastPresenterImpMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<RxSchedulers> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider is stored as
    // given.
    assert bookingsPastPresenterImpMembersInjector != null;
    this.bookingsPastPresenterImpMembersInjector = bookingsPastPresenterImpMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public BookingsPastPresenterImp<V> get() {
    // Members are injected only after the constructor returns, so injected fields are still unset
    // inside the constructor.
    return MembersInjectors.injectMembers(
        bookingsPastPresenterImpMembersInjector,
        new BookingsPastPresenterImp<V>(
            dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  public static <V extends BookingPastInterface.View> Factory<BookingsPastPresenterImp<V>> create(
      MembersInjector<BookingsPastPresenterImp<V>> bookingsPastPresenterImpMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<RxSchedulers> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new BookingsPastPresenterImp_Factory<V>(
        bookingsPastPresenterImpMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
