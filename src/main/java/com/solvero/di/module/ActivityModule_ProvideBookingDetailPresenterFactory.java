/*
 * Connects ActivityModule.provideBookingDetailPresenter to Dagger's Factory interface. Each get()
 * asks the stored provider for a BookingDetailPresImpl, gives it to the module method and throws
 * if the result is null. The binding is @PerActivity, so the component wraps this factory in a
 * caching provider. This class itself keeps no state between calls.
 */
package com.solvero.di.module;

import com.solvero.ui.home.bookings.BookingDetailPresImpl;
import com.solvero.ui.home.bookings.BookingDetailPresInterf;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the {@code ActivityModule#provideBookingDetailPresenter(BookingDetailPresImpl) ProvideBookingDetailPresenter(BookingDetailPresImpl)} method.
 */
public final class ActivityModule_ProvideBookingDetailPresenterFactory implements Factory<BookingDetailPresInterf.Presenter<BookingDetailPresInterf.View>> {
  private final ActivityModule module;

  private final Provider<BookingDetailPresImpl<BookingDetailPresInterf.View>> presenterImpProvider;

  public ActivityModule_ProvideBookingDetailPresenterFactory(
      ActivityModule module,
      Provider<BookingDetailPresImpl<BookingDetailPresInterf.View>> presenterImpProvider) {
    // Enforced only when assertions are enabled. Without them, a null argument is stored and fails
    // at the first get().
    assert module != null;
    this.module = module;
    assert presenterImpProvider != null;
    this.presenterImpProvider = presenterImpProvider;
  }

  @Override
  public BookingDetailPresInterf.Presenter<BookingDetailPresInterf.View> get() {
    // Dagger requires a non-null result because the provides method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideBookingDetailPresenter(presenterImpProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BookingDetailPresInterf.Presenter<BookingDetailPresInterf.View>> create(
      ActivityModule module,
      Provider<BookingDetailPresImpl<BookingDetailPresInterf.View>> presenterImpProvider) {
    return new ActivityModule_ProvideBookingDetailPresenterFactory(module, presenterImpProvider);
  }

  /** Proxies {@link ActivityModule#provideBookingDetailPresenter(BookingDetailPresImpl)}. */
  public static BookingDetailPresInterf.Presenter<BookingDetailPresInterf.View> proxyProvideBookingDetailPresenter(
      ActivityModule instance,
      BookingDetailPresImpl<BookingDetailPresInterf.View> presenterImp) {
    // Bypasses the provider and the null check and calls the module method directly.
    return instance.provideBookingDetailPresenter(presenterImp);
  }
}
