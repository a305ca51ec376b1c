/*
 * Feeds the past-bookings presenter to Dagger through ActivityModule.provideBookingPastPresenter.
 * The factory keeps the module plus a provider of BookingsPastPresenterImp. Every get() draws a
 * fresh value from that provider, passes it to the module and rejects a null return. The binding
 * has no scope annotation, so no wrapper caches the result, and each get() repeats the full
 * sequence.
 */
package com.solvero.di.module;

import com.solvero.ui.home.bookings.BookingPastInterface;
import com.solvero.ui.home.bookings.BookingsPastPresenterImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the {@code ActivityModule#provideBookingPastPresenter(BookingsPastPresenterImp) ProvideBookingPastPresenter(BookingsPastPresenterImp)} method.
 */
public final class ActivityModule_ProvideBookingPastPresenterFactory implements Factory<BookingPastInterface.Presenter<BookingPastInterface.View>> {
  private final ActivityModule module;

  /**
   * Source of the BookingsPastPresenterImp passed to the module on each get().
   */
  private final Provider<BookingsPastPresenterImp<BookingPastInterface.View>> viewBookingPastInterfacePresProvider;

  public ActivityModule_ProvideBookingPastPresenterFactory(
      ActivityModule module,
      Provider<BookingsPastPresenterImp<BookingPastInterface.View>> viewBookingPastInterfacePresProvider) {
    // Plain Java asserts, active only with assertions enabled. Otherwise a null module or provider
    // passes through and causes a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert viewBookingPastInterfacePresProvider != null;
    this.viewBookingPastInterfacePresProvider = viewBookingPastInterfacePresProvider;
  }

  @Override
  public BookingPastInterface.Presenter<BookingPastInterface.View> get() {
    // If the module returns null, this throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideBookingPastPresenter(viewBookingPastInterfacePresProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BookingPastInterface.Presenter<BookingPastInterface.View>> create(
      ActivityModule module,
      Provider<BookingsPastPresenterImp<BookingPastInterface.View>> viewBookingPastInterfacePresProvider) {
    return new ActivityModule_ProvideBookingPastPresenterFactory(module, viewBookingPastInterfacePresProvider);
  }

  /** Proxies {@link ActivityModule#provideBookingPastPresenter(BookingsPastPresenterImp)}. */
  public static BookingPastInterface.Presenter<BookingPastInterface.View> proxyProvideBookingPastPresenter(
      ActivityModule instance,
      BookingsPastPresenterImp<BookingPastInterface.View> viewBookingPastInterfacePres) {
    // Skips the provider and the null check.
    return instance.provideBookingPastPresenter(viewBookingPastInterfacePres);
  }
}
