/*
 * Turns ActivityModule.provideBookingSummaryPresenter into a Dagger Factory. It stores the module
 * and a provider of BookingSummaryPresenterImp. Each get() fetches an implementation from the
 * provider, passes it through the module method and verifies the result is not null. The binding
 * is @PerActivity, so the component wraps this factory in a caching provider and calls get() only
 * once per component, even though the factory itself rebuilds on every call.
 */
package com.solvero.di.module;

import com.solvero.ui.home.bookingsummary.BookingSummaryPresenter;
import com.solvero.ui.home.bookingsummary.BookingSummaryPresenterImp;
import com.solvero.ui.home.bookingsummary.BookingSummaryView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the {@code ActivityModule#provideBookingSummaryPresenter(BookingSummaryPresenterImp) ProvideBookingSummaryPresenter(BookingSummaryPresenterImp)} method.
 */
public final class ActivityModule_ProvideBookingSummaryPresenterFactory implements Factory<BookingSummaryPresenter<BookingSummaryView>> {
  private final ActivityModule module;

  /**
   * Supplies the BookingSummaryPresenterImp handed to the module on each get().
   */
  private final Provider<BookingSummaryPresenterImp<BookingSummaryView>> bookingSummaryPresenterImpProvider;

  public ActivityModule_ProvideBookingSummaryPresenterFactory(
      ActivityModule module,
      Provider<BookingSummaryPresenterImp<BookingSummaryView>> bookingSummaryPresenterImpProvider) {
    // These checks run only when assertions are enabled. Without them, a null argument is accepted
    // and later fails inside get().
    assert module != null;
    this.module = module;
    assert bookingSummaryPresenterImpProvider != null;
    this.bookingSummaryPresenterImpProvider = bookingSummaryPresenterImpProvider;
  }

  @Override
  public BookingSummaryPresenter<BookingSummaryView> get() {
    // Throws a NullPointerException with the message below if the module method returns null.
    return Preconditions.checkNotNull(
        module.provideBookingSummaryPresenter(bookingSummaryPresenterImpProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BookingSummaryPresenter<BookingSummaryView>> create(
      ActivityModule module,
      Provider<BookingSummaryPresenterImp<BookingSummaryView>> bookingSummaryPresenterImpProvider) {
    return new ActivityModule_ProvideBookingSummaryPresenterFactory(module, bookingSummaryPresenterImpProvider);
  }

  /** Proxies {@link ActivityModule#provideBookingSummaryPresenter(BookingSummaryPresenterImp)}. */
  public static BookingSummaryPresenter<BookingSummaryView> proxyProvideBookingSummaryPresenter(
      ActivityModule instance,
      BookingSummaryPresenterImp<BookingSummaryView> bookingSummaryPresenterImp) {
    // Calls the module directly with a supplied implementation, outside the provider and the null
    // check.
    return instance.provideBookingSummaryPresenter(bookingSummaryPresenterImp);
  }
}
