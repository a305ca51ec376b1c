/*
 * Dagger members injector that sets the activity's presenter field from a provider. injectMembers
 * rejects a null activity with a NullPointerException, while the static injectPresenter has no
 * such check. Each call asks the provider again, so the provider decides whether presenters are
 * shared.
 */
package com.solvero.ui.login.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OTPVerificationActivity_MembersInjector implements MembersInjector<OTPVerificationActivity> {
  private final Provider<OtpVerifyInterface.Presenter<OtpVerifyInterface.View>> presenterProvider;

  public OTPVerificationActivity_MembersInjector(Provider<OtpVerifyInterface.Presenter<OtpVerifyInterface.View>> presenterProvider) {
    // The assert runs only when assertions are enabled, so a null provider can still be stored.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OTPVerificationActivity> create(Provider<OtpVerifyInterface.Presenter<OtpVerifyInterface.View>> presenterProvider) {
    return new OTPVerificationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OTPVerificationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(OTPVerificationActivity instance, Provider<OtpVerifyInterface.Presenter<OtpVerifyInterface.View>> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
