/*
 * Supplies BookingsFragment's presenter field from a provider. injectMembers rejects a null
 * fragment with a NullPointerException and otherwise assigns presenterProvider.get(). The static
 * injectPresenter performs the same assignment with a caller-given provider but has no null check.
 */
package com.solvero.ui.home.bookings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingsFragment_MembersInjector implements MembersInjector<BookingsFragment> {
  private final Provider<BookingsPresenter<BookingsView>> presenterProvider;

  public BookingsFragment_MembersInjector(
      Provider<BookingsPresenter<BookingsView>> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BookingsFragment> create(
      Provider<BookingsPresenter<BookingsView>> presenterProvider) {
    return new BookingsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BookingsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on each injection, so repeated injection may assign a different
    // presenter depending on that provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      BookingsFragment instance, Provider<BookingsPresenter<BookingsView>> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
