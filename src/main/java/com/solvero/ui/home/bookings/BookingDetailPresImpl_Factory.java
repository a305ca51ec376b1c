/*
 * Builds a BookingDetailPresImpl on demand. Each get() draws a DataManager, RxSchedulers and
 * CompositeDisposable from their providers, passes them to the constructor, and then hands the new
 * object to the members injector. Providers are only stored at construction and are not called
 * until get().
 */
package com.solvero.ui.home.bookings;

import com.solvero.data.DataManager;
import com.solvero.utils.rx.RxSchedulers;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class BookingDetailPresImpl_Factory<V extends BookingDetailPresInterf.View>
        implements Factory<BookingDetailPresImpl<V>> {
    private final MembersInjector<BookingDetailPresImpl<V>> bookingDetailPresImplMembersInjector;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<RxSchedulers> schedulerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public BookingDetailPresImpl_Factory(
            MembersInjector<BookingDetailPresImpl<V>> bookingDetailPresImplMembersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<RxSchedulers> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        // These asserts check only when JVM assertions are enabled; otherwise a null argument is
        // stored and first fails as a NullPointerException inside get().
        assert bookingDetailPresImplMembersInjector != null;
        this.bookingDetailPresImplMembersInjector = bookingDetailPresImplMembersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
        assert compositeDisposableProvider != null;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public BookingDetailPresImpl<V> get() {
        // Constructor injection happens first and members injection second, so injected fields or
        // methods are applied to an already built presenter and may overwrite values the
        // constructor set. Every call runs `new`, so each call yields a distinct presenter object.
        return MembersInjectors.injectMembers(
                bookingDetailPresImplMembersInjector,
                new BookingDetailPresImpl<>(
                        dataManagerProvider.get(),
                        schedulerProvider.get(),
                        compositeDisposableProvider.get()));
    }

    /**
     * Static entry point that keeps V generic so callers can bind a specific view type without
     * naming the factory class. It only wraps the arguments, and no provider is invoked here.
     */
    public static <V extends BookingDetailPresInterf.View> Factory<BookingDetailPresImpl<V>> create(
            MembersInjector<BookingDetailPresImpl<V>> bookingDetailPresImplMembersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<RxSchedulers> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new BookingDetailPresImpl_Factory<V>(
                bookingDetailPresImplMembersInjector,
                dataManagerProvider,
                schedulerProvider,
                compositeDisposableProvider);
    }
}
