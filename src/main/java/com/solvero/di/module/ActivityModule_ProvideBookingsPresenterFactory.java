/*
 * Supplies BookingsPresenter<BookingsView> to a Dagger graph by taking a BookingsPresenterImp from
 * the provider and passing it through ActivityModule.provideBookingsPresenter. The module and
 * provider are set once at construction, and each get call repeats the lookup.
 */
package com.solvero.di.module;

import com.solvero.ui.home.bookings.BookingsPresenter;
import com.solvero.ui.home.bookings.BookingsPresenterImp;
import com.solvero.ui.home.bookings.BookingsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideBookingsPresenterFactory implements Factory<BookingsPresenter<BookingsView>> {
  private final ActivityModule module;

  private final Provider<BookingsPresenterImp<BookingsView>> bookingsPresenterImpProvider;

  public ActivityModule_ProvideBookingsPresenterFactory(ActivityModule module, Provider<BookingsPresenterImp<BookingsView>> bookingsPresenterImpProvider) {  
    // Checked only with assertions enabled; otherwise a null argument is kept.
    assert module != null;
    this.module = module;
    assert bookingsPresenterImpProvider != null;
    this.bookingsPresenterImpProvider = bookingsPresenterImpProvider;
  }

  @Override

  public BookingsPresenter<BookingsView> get() {  
    // The provider is asked before the module is called, so the module always receives a fresh
    // lookup result; a null return throws instead of being handed out.
    return Preconditions.checkNotNull(
    module.provideBookingsPresenter(bookingsPresenterImpProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BookingsPresenter<BookingsView>> create(ActivityModule module, Provider<BookingsPresenterImp<BookingsView>> bookingsPresenterImpProvider) {  
    return new ActivityModule_ProvideBookingsPresenterFactory(module, bookingsPresenterImpProvider);
  }

  /**
   * Calls the module with an implementation the caller already has, with no null check on the
   * result.
   */
  public static BookingsPresenter<BookingsView> proxyProvideBookingsPresenter(ActivityModule instance, BookingsPresenterImp<BookingsView> bookingsPresenterImp) {  
    return instance.provideBookingsPresenter(bookingsPresenterImp);
  }
}

;
