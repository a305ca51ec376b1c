/*
 * Sets the presenter field of a ChangeMobileNumber activity from a provider, through either the
 * instance method injectMembers or the static injectPresenter.
 */
package com.solvero.ui.home.profile.changemobilenumber;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeMobileNumber_MembersInjector implements MembersInjector<ChangeMobileNumber> {
  private final Provider<ChangeMobileNumberPresenter<ChangeMobileNumberView>> presenterProvider;

  public ChangeMobileNumber_MembersInjector(
      Provider<ChangeMobileNumberPresenter<ChangeMobileNumberView>> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChangeMobileNumber> create(
      Provider<ChangeMobileNumberPresenter<ChangeMobileNumberView>> presenterProvider) {
    return new ChangeMobileNumber_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChangeMobileNumber instance) {
    // A null instance is rejected before anything is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * This static variant has no null check; each call takes a fresh value from the provider.
   */
  public static void injectPresenter(
      ChangeMobileNumber instance,
      Provider<ChangeMobileNumberPresenter<ChangeMobileNumberView>> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
