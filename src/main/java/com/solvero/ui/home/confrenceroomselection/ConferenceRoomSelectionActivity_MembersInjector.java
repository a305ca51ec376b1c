/*
 * Assigns a presenter to ConferenceRoomSelectionActivity's presenter field, taking a new value
 * from the stored provider on each injection.
 */
package com.solvero.ui.home.confrenceroomselection;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConferenceRoomSelectionActivity_MembersInjector
    implements MembersInjector<ConferenceRoomSelectionActivity> {
  private final Provider<ConferenceRoomPresenter<ConferenceRoomView>> presenterProvider;

  public ConferenceRoomSelectionActivity_MembersInjector(
      Provider<ConferenceRoomPresenter<ConferenceRoomView>> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConferenceRoomSelectionActivity> create(
      Provider<ConferenceRoomPresenter<ConferenceRoomView>> presenterProvider) {
    return new ConferenceRoomSelectionActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConferenceRoomSelectionActivity instance) {
    // A null activity is rejected with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static variant that writes the same field from a provider supplied by the caller; it keeps no
   * reference to that provider.
   */
  public static void injectPresenter(
      ConferenceRoomSelectionActivity instance,
      Provider<ConferenceRoomPresenter<ConferenceRoomView>> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
