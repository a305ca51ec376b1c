/*
 * Sets InviteGuests' presenter field from a provider, either through injectMembers, which rejects
 * a null instance, or through the static injectPresenter, which takes the provider as an argument.
 */
package com.solvero.ui.home.inviteguests;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteGuests_MembersInjector implements MembersInjector<InviteGuests> {
  private final Provider<InviteGuestsPresenter<InviteGuestsView>> presenterProvider;

  public InviteGuests_MembersInjector(
      Provider<InviteGuestsPresenter<InviteGuestsView>> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InviteGuests> create(
      Provider<InviteGuestsPresenter<InviteGuestsView>> presenterProvider) {
    return new InviteGuests_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InviteGuests instance) {
    // The static injectPresenter has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on the provider for each injection; the field must be visible in this package
    // for the direct assignment.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      InviteGuests instance,
      Provider<InviteGuestsPresenter<InviteGuestsView>> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
