/*
 * Fills BookingDetailAct's presenter field from a Dagger Provider, asking the provider for a value
 * on every injection.
 */
package com.solvero.ui.home.bookings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingDetailAct_MembersInjector implements MembersInjector<BookingDetailAct> {
    private final Provider<BookingDetailPresInterf.Presenter<BookingDetailPresInterf.View>>
            presenterProvider;

    public BookingDetailAct_MembersInjector(
            Provider<BookingDetailPresInterf.Presenter<BookingDetailPresInterf.View>>
                    presenterProvider) {
        // A null provider is rejected here only when Java assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<BookingDetailAct> create(
            Provider<BookingDetailPresInterf.Presenter<BookingDetailPresInterf.View>>
                    presenterProvider) {
        return new BookingDetailAct_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(BookingDetailAct instance) {
        // Fails with a clear message instead of a bare exception on the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    /**
     * Static form that injects one activity without an injector instance; unlike injectMembers it
     * does not check the instance for null.
     */
    public static void injectPresenter(
            BookingDetailAct instance,
            Provider<BookingDetailPresInterf.Presenter<BookingDetailPresInterf.View>>
                    presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
