/*
 * Builds BookingSummaryPresenterImp instances for Dagger. The constructor stores one members
 * injector and three providers. Each get() call takes a DataManager, an RxSchedulers and a
 * CompositeDisposable from those providers and passes them to the presenter's constructor. It then
 * hands the new object to the members injector before returning it. create() is a static shortcut
 * to the constructor.
 */
package com.solvero.ui.home.bookingsummary;

import com.solvero.data.DataManager;
import com.solvero.utils.rx.RxSchedulers;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class BookingSummaryPresenterImp_Factory<V extends BookingSummaryView>
    implements Factory<BookingSummaryPresenterImp<V>> {
  private final MembersInjector<BookingSummaryPresenterImp<V>> bookingSummaryPresenterImpMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RxSchedulers> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public BookingSummaryPresenterImp_Factory(
      MembersInjector<BookingSummaryPresenterImp<V>> bookingSummaryPresenterImpMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<RxSchedulers> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and only fails later, inside get().
    assert bookingSummaryPresenterImpMembersInjector != null;
    this.bookingSummaryPresenterImpMembersInjector = bookingSummaryPresenterImpMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public BookingSummaryPresenterImp<V> get() {
    // Construction happens before member injection, so injected fields are set only after the
    // constructor has finished; every call produces a new presenter with freshly provided
    // dependencies.
    return MembersInjectors.injectMembers(
        bookingSummaryPresenterImpMembersInjector,
        new BookingSummaryPresenterImp<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get()));
  }

  public static <V extends BookingSummaryView> Factory<BookingSummaryPresenterImp<V>> create(
      MembersInjector<BookingSummaryPresenterImp<V>> bookingSummaryPresenterImpMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<RxSchedulers> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new BookingSummaryPresenterImp_Factory<V>(
        bookingSummaryPresenterImpMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
