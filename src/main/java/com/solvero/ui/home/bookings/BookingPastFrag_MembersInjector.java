/*
 * Dagger MembersInjector that fills BookingPastFrag's package-visible presenter field from a
 * provider. injectMembers throws on a null fragment, and injectPresenter sets the same field
 * without that check. Each call asks the provider for the value, so whether fragments share one
 * presenter depends on how the provider is scoped.
 */
package com.solvero.ui.home.bookings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingPastFrag_MembersInjector implements MembersInjector<BookingPastFrag> {
  private final Provider<BookingPastInterface.Presenter<BookingPastInterface.View>> presenterProvider;

  public BookingPastFrag_MembersInjector(Provider<BookingPastInterface.Presenter<BookingPastInterface.View>> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BookingPastFrag> create(Provider<BookingPastInterface.Presenter<BookingPastInterface.View>> presenterProvider) {
    return new BookingPastFrag_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BookingPastFrag instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(BookingPastFrag instance, Provider<BookingPastInterface.Presenter<BookingPastInterface.View>> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
