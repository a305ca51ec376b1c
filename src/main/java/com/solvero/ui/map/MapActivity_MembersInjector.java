/*
 * Fills MapActivity's mPresenter from a Dagger provider. injectMembers rejects a null activity
 * with NullPointerException before assigning. The static injectPresenter performs the same single
 * assignment without that null check.
 */
package com.solvero.ui.map;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapActivity_MembersInjector implements MembersInjector<MapActivity> {
  private final Provider<MapPresenterInterf.Presenter<MapPresenterInterf.View>> presenterProvider;

  public MapActivity_MembersInjector(
      Provider<MapPresenterInterf.Presenter<MapPresenterInterf.View>> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MapActivity> create(
      Provider<MapPresenterInterf.Presenter<MapPresenterInterf.View>> presenterProvider) {
    return new MapActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MapActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each call, so whether the activity gets a new presenter or a
    // shared one depends on the provider.
    instance.mPresenter = presenterProvider.get();
  }

  public static void injectPresenter(
      MapActivity instance,
      Provider<MapPresenterInterf.Presenter<MapPresenterInterf.View>> presenterProvider) {
    instance.mPresenter = presenterProvider.get();
  }
}
