/*
 * Builds the BookingUpcomeInterface.Presenter that a Dagger graph asks for, in two steps. It takes
 * a BookingUpcomeInterfacePresImpl from the injected provider, then passes it to
 * ActivityModule.provideBookingUpcomingPresenter, which decides what is returned. The module and
 * provider are fixed once, through the constructor or create, and get repeats both steps on every
 * call.
 */
package com.solvero.di.module;

import com.solvero.ui.home.bookings.BookingUpcomeInterface;
import com.solvero.ui.home.bookings.BookingUpcomeInterfacePresImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideBookingUpcomingPresenterFactory implements Factory<BookingUpcomeInterface.Presenter<BookingUpcomeInterface.View>> {
  private final ActivityModule module;

  private final Provider<BookingUpcomeInterfacePresImpl<BookingUpcomeInterface.View>> viewBookingUpcomeInterfacePresImplProvider;

  public ActivityModule_ProvideBookingUpcomingPresenterFactory(ActivityModule module, Provider<BookingUpcomeInterfacePresImpl<BookingUpcomeInterface.View>> viewBookingUpcomeInterfacePresImplProvider) {  
    // These asserts only run when the JVM has assertions enabled; without them a null module or
    // provider is stored, and the first get then throws.
    assert module != null;
    this.module = module;
    assert viewBookingUpcomeInterfacePresImplProvider != null;
    this.viewBookingUpcomeInterfacePresImplProvider = viewBookingUpcomeInterfacePresImplProvider;
  }

  @Override

  public BookingUpcomeInterface.Presenter<BookingUpcomeInterface.View> get() {  
    // No result is kept here, so every get asks the provider and the module again; a null from the
    // module becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
    module.provideBookingUpcomingPresenter(viewBookingUpcomeInterfacePresImplProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BookingUpcomeInterface.Presenter<BookingUpcomeInterface.View>> create(ActivityModule module, Provider<BookingUpcomeInterfacePresImpl<BookingUpcomeInterface.View>> viewBookingUpcomeInterfacePresImplProvider) {  
    return new ActivityModule_ProvideBookingUpcomingPresenterFactory(module, viewBookingUpcomeInterfacePresImplProvider);
  }

  public static BookingUpcomeInterface.Presenter<BookingUpcomeInterface.View> proxyProvideBookingUpcomingPresenter(ActivityModule instance, BookingUpcomeInterfacePresImpl<BookingUpcomeInterface.View> viewBookingUpcomeInterfacePresImpl) {  
    return instance.provideBookingUpcomingPresenter(viewBookingUpcomeInterfacePresImpl);
  }
}

;
