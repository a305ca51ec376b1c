package com.solvero.ui.home.bookings;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets a BookingCancelReasonDiag's presenter field from a provider, fetching a value from it on
 * each injection.
 */
public final class BookingCancelReasonDiag_MembersInjector implements MembersInjector<BookingCancelReasonDiag> {
  private final Provider<BookingCancelReasonInterf.Presenter<BookingCancelReasonInterf.View>> presenterProvider;

  public BookingCancelReasonDiag_MembersInjector(Provider<BookingCancelReasonInterf.Presenter<BookingCancelReasonInterf.View>> presenterProvider) {
    // Checked only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BookingCancelReasonDiag> create(Provider<BookingCancelReasonInterf.Presenter<BookingCancelReasonInterf.View>> presenterProvider) {
      return new BookingCancelReasonDiag_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BookingCancelReasonDiag instance) {
    // A null dialog is rejected with NullPointerException before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static variant that skips the null check, so a null instance fails on the field assignment
   * instead.
   */
  public static void injectPresenter(BookingCancelReasonDiag instance, Provider<BookingCancelReasonInterf.Presenter<BookingCancelReasonInterf.View>> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
