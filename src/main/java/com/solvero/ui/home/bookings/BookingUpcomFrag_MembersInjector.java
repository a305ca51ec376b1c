/*
 * Gives a BookingUpcomFrag its presenter through Dagger. The injector keeps a Provider and, on
 * injectMembers, writes presenterProvider.get() into the fragment's presenter field. The static
 * injectPresenter performs the same write without needing an injector instance.
 */
package com.solvero.ui.home.bookings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingUpcomFrag_MembersInjector implements MembersInjector<BookingUpcomFrag> {
  private final Provider<BookingUpcomeInterface.Presenter<BookingUpcomeInterface.View>> presenterProvider;

  public BookingUpcomFrag_MembersInjector(
      Provider<BookingUpcomeInterface.Presenter<BookingUpcomeInterface.View>> presenterProvider) {
    // The Java assert only runs when assertions are enabled, so this null check does not run in a
    // normal build.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BookingUpcomFrag> create(
      Provider<BookingUpcomeInterface.Presenter<BookingUpcomeInterface.View>> presenterProvider) {
    return new BookingUpcomFrag_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BookingUpcomFrag instance) {
    // A null fragment fails here with a clear message, before any field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      BookingUpcomFrag instance,
      Provider<BookingUpcomeInterface.Presenter<BookingUpcomeInterface.View>> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
