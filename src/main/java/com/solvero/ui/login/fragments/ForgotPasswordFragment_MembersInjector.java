/*
 * Fills a ForgotPasswordFragment's viewPresenter field from a presenter provider, either through
 * injectMembers or through the static injectViewPresenter.
 */
package com.solvero.ui.login.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordFragment_MembersInjector
    implements MembersInjector<ForgotPasswordFragment> {
  private final Provider<ForgotPwdInterface.Presenter<ForgotPwdInterface.View>>
      viewPresenterProvider;

  public ForgotPasswordFragment_MembersInjector(
      Provider<ForgotPwdInterface.Presenter<ForgotPwdInterface.View>> viewPresenterProvider) {
    // The assert only checks when Java assertions are enabled; otherwise a null provider is stored
    // here.
    assert viewPresenterProvider != null;
    this.viewPresenterProvider = viewPresenterProvider;
  }

  public static MembersInjector<ForgotPasswordFragment> create(
      Provider<ForgotPwdInterface.Presenter<ForgotPwdInterface.View>> viewPresenterProvider) {
    return new ForgotPasswordFragment_MembersInjector(viewPresenterProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordFragment instance) {
    // A null fragment is refused before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewPresenter = viewPresenterProvider.get();
  }

  /**
   * Same assignment as injectMembers, but with the provider passed in and no null check of its
   * own.
   */
  public static void injectViewPresenter(
      ForgotPasswordFragment instance,
      Provider<ForgotPwdInterface.Presenter<ForgotPwdInterface.View>> viewPresenterProvider) {
    instance.viewPresenter = viewPresenterProvider.get();
  }
}
