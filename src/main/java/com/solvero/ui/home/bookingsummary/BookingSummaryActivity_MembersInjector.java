/*
 * Fills the presenter field of BookingSummaryActivity from a provider: the instance form keeps the
 * provider given at construction and, in injectMembers, stores provider.get() on the activity,
 * while the static injectPresenter does the same assignment with a provider supplied on each call.
 */
package com.solvero.ui.home.bookingsummary;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingSummaryActivity_MembersInjector
    implements MembersInjector<BookingSummaryActivity> {
  private final Provider<BookingSummaryPresenter<BookingSummaryView>> presenterProvider;

  public BookingSummaryActivity_MembersInjector(
      Provider<BookingSummaryPresenter<BookingSummaryView>> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BookingSummaryActivity> create(
      Provider<BookingSummaryPresenter<BookingSummaryView>> presenterProvider) {
    return new BookingSummaryActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BookingSummaryActivity instance) {
    // A null activity is rejected here with a descriptive exception; injectPresenter has no such
    // check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      BookingSummaryActivity instance,
      Provider<BookingSummaryPresenter<BookingSummaryView>> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
