/*
 * Fills the signUpViewPresenter field of a SignUpFragment from a Provider, in the form Dagger's
 * MembersInjector contract expects. Each call to get() may return a shared or a new presenter,
 * depending on the provider's scope. injectMembers throws on a null fragment, while the static
 * injectSignUpViewPresenter does no such check.
 */
package com.solvero.ui.login.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpFragment_MembersInjector implements MembersInjector<SignUpFragment> {
  private final Provider<SignUpViewPresenter<SignUpView>> signUpViewPresenterProvider;

  public SignUpFragment_MembersInjector(
      Provider<SignUpViewPresenter<SignUpView>> signUpViewPresenterProvider) {
    assert signUpViewPresenterProvider != null;
    this.signUpViewPresenterProvider = signUpViewPresenterProvider;
  }

  public static MembersInjector<SignUpFragment> create(
      Provider<SignUpViewPresenter<SignUpView>> signUpViewPresenterProvider) {
    return new SignUpFragment_MembersInjector(signUpViewPresenterProvider);
  }

  @Override
  public void injectMembers(SignUpFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.signUpViewPresenter = signUpViewPresenterProvider.get();
  }

  public static void injectSignUpViewPresenter(SignUpFragment instance,
      Provider<SignUpViewPresenter<SignUpView>> signUpViewPresenterProvider) {
    instance.signUpViewPresenter = signUpViewPresenterProvider.get();
  }
}
