/*
 * Fills the presenter field of an InterestFragment from a Provider. injectMembers rejects a null
 * fragment and then sets the field. The static injectPresenter sets the same field without that
 * check.
 */
package com.solvero.ui.login.fragments;

import com.solvero.ui.home.profile.ProfilePresenter;
import com.solvero.ui.home.profile.ProfileView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InterestFragment_MembersInjector implements MembersInjector<InterestFragment> {
  /**
   * The provider is asked again on each injection, and the provider alone decides whether that
   * gives a new presenter or a shared one.
   */
  private final Provider<ProfilePresenter<ProfileView>> presenterProvider;

  public InterestFragment_MembersInjector(
      Provider<ProfilePresenter<ProfileView>> presenterProvider) {
    // This check runs only when Java assertions are enabled, so otherwise a null provider is
    // stored and fails later in get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InterestFragment> create(
      Provider<ProfilePresenter<ProfileView>> presenterProvider) {
    return new InterestFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InterestFragment instance) {
    // A null target is rejected before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is written directly, so it must be visible from this package.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets the field directly, with no null check on the instance.
   */
  public static void injectPresenter(InterestFragment instance,
      Provider<ProfilePresenter<ProfileView>> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
