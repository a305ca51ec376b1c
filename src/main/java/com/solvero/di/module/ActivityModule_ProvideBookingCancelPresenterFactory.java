/*
 * Lets Dagger obtain the booking cancel-reason presenter by calling
 * ActivityModule.provideBookingCancelPresenter. The factory holds the module and a provider of
 * BookingCancelReasonPresenterImp. On every get(), it pulls an implementation from that provider,
 * runs it through the module method and checks that the result is not null. The binding is
 * unscoped, so the factory keeps no instance between calls.
 */
package com.solvero.di.module;

import com.solvero.ui.home.bookings.BookingCancelReasonInterf;
import com.solvero.ui.home.bookings.BookingCancelReasonPresenterImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the {@code ActivityModule#provideBookingCancelPresenter(BookingCancelReasonPresenterImp) ProvideBookingCancelPresenter(BookingCancelReasonPresenterImp)} method.
 */
public final class ActivityModule_ProvideBookingCancelPresenterFactory implements Factory<BookingCancelReasonInterf.Presenter<BookingCancelReasonInterf.View>> {
  private final ActivityModule module;

  /**
   * Supplies the implementation that get() hands to the module each time it is called.
   */
  private final Provider<BookingCancelReasonPresenterImp<BookingCancelReasonInterf.View>> presenterImpProvider;

  public ActivityModule_ProvideBookingCancelPresenterFactory(
      ActivityModule module,
      Provider<BookingCancelReasonPresenterImp<BookingCancelReasonInterf.View>> presenterImpProvider) {
    // These asserts are checked only when Java assertions are enabled, so a null argument may
    // otherwise be accepted here and fail later inside get().
    assert module != null;
    this.module = module;
    assert presenterImpProvider != null;
    this.presenterImpProvider = presenterImpProvider;
  }

  @Override
  public BookingCancelReasonInterf.Presenter<BookingCancelReasonInterf.View> get() {
    // The provider is read on every call, never once at construction.
    return Preconditions.checkNotNull(
        module.provideBookingCancelPresenter(presenterImpProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BookingCancelReasonInterf.Presenter<BookingCancelReasonInterf.View>> create(
      ActivityModule module,
      Provider<BookingCancelReasonPresenterImp<BookingCancelReasonInterf.View>> presenterImpProvider) {
    // Creates a new factory on every call.
    return new ActivityModule_ProvideBookingCancelPresenterFactory(module, presenterImpProvider);
  }

  /** Proxies {@link ActivityModule#provideBookingCancelPresenter(BookingCancelReasonPresenterImp)}. */
  public static BookingCancelReasonInterf.Presenter<BookingCancelReasonInterf.View> proxyProvideBookingCancelPresenter(
      ActivityModule instance,
      BookingCancelReasonPresenterImp<BookingCancelReasonInterf.View> presenterImp) {
    // Passes the given implementation straight to the module, with no provider involved and no
    // null check.
    return instance.provideBookingCancelPresenter(presenterImp);
  }
}
