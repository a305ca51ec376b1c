/*
 * Builds BookingUpcomeInterfacePresImpl instances for dependency injection. get() takes a
 * DataManager, an RxSchedulers and a CompositeDisposable from the stored providers and passes them
 * to the constructor. It then hands the new object to the members injector before returning it.
 * The providers are kept for the factory's lifetime and queried on every get(), so each call
 * constructs a new presenter. create() is a static entry point that only wraps the constructor.
 */
package com.solvero.ui.home.bookings;

import com.solvero.data.DataManager;
import com.solvero.utils.rx.RxSchedulers;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class BookingUpcomeInterfacePresImpl_Factory<V extends BookingUpcomeInterface.View>
    implements Factory<BookingUpcomeInterfacePresImpl<V>> {
  private final MembersInjector<BookingUpcomeInterfacePresImpl<V>>
      bookingUpcomeInterfacePresImplMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RxSchedulers> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public BookingUpcomeInterfacePresImpl_Factory(
      MembersInjector<BookingUpcomeInterfacePresImpl<V>>
          bookingUpcomeInterfacePresImplMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<RxSchedulers> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // These checks run only when JVM assertions are enabled, so in a normal run a null argument is
    // stored without complaint.
    assert bookingUpcomeInterfacePresImplMembersInjector != null;
    this.bookingUpcomeInterfacePresImplMembersInjector =
        bookingUpcomeInterfacePresImplMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public BookingUpcomeInterfacePresImpl<V> get() {
    // Constructor dependencies are resolved first, then field and method injection runs on the
    // already-constructed instance, which is what the caller receives.
    return MembersInjectors.injectMembers(
        bookingUpcomeInterfacePresImplMembersInjector,
        new BookingUpcomeInterfacePresImpl<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get()));
  }

  public static <V extends BookingUpcomeInterface.View> Factory<BookingUpcomeInterfacePresImpl<V>>
      create(
          MembersInjector<BookingUpcomeInterfacePresImpl<V>>
              bookingUpcomeInterfacePresImplMembersInjector,
          Provider<DataManager> dataManagerProvider,
          Provider<RxSchedulers> schedulerProvider,
          Provider<CompositeDisposable> compositeDisposableProvider) {
    return new BookingUpcomeInterfacePresImpl_Factory<V>(
        bookingUpcomeInterfacePresImplMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
