/*
 * Fills ChangePasswordFragment's package-visible viewPresenter field from a Provider, using
 * Dagger's MembersInjector contract. create only wraps the provider. Each injectMembers call
 * rejects a null fragment with NullPointerException and then asks the provider for a presenter.
 * The static injectViewPresenter makes the same assignment for a given instance and provider,
 * without the null check. The field is assigned directly from this package, so it cannot be
 * private.
 */
package com.solvero.ui.login.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordFragment_MembersInjector
    implements MembersInjector<ChangePasswordFragment> {
  private final Provider<ChangePasswordInterface.ChangePasswordPresenter<
          ChangePasswordInterface.ChangePasswordView>>
      viewPresenterProvider;

  public ChangePasswordFragment_MembersInjector(
      Provider<
              ChangePasswordInterface.ChangePasswordPresenter<
                  ChangePasswordInterface.ChangePasswordView>>
          viewPresenterProvider) {

    // This assert only runs when JVM assertions are enabled; otherwise a null provider is accepted
    // and fails later in get().
    assert viewPresenterProvider != null;
    this.viewPresenterProvider = viewPresenterProvider;
  }

  public static MembersInjector<ChangePasswordFragment> create(
      Provider<
              ChangePasswordInterface.ChangePasswordPresenter<
                  ChangePasswordInterface.ChangePasswordView>>
          viewPresenterProvider) {
    return new ChangePasswordFragment_MembersInjector(viewPresenterProvider);
  }

  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether each call gives a new presenter or a shared one depends on the provider's scope.
    instance.viewPresenter = viewPresenterProvider.get();
  }

  public static void injectViewPresenter(
      ChangePasswordFragment instance,
      Provider<
              ChangePasswordInterface.ChangePasswordPresenter<
                  ChangePasswordInterface.ChangePasswordView>>
          viewPresenterProvider) {
    instance.viewPresenter = viewPresenterProvider.get();
  }
}
