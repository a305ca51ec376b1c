/*
 * Copies a presenter and a LinearLayoutManager from two providers into the activity's
 * package-visible fields. injectMembers fills both at once and rejects a null instance with
 * NullPointerException; the two static helpers fill one field each. Each call takes a fresh get
 * from its provider, so whether instances are shared depends on the provider.
 */
package com.solvero.ui.reserveseats;

import android.support.v7.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReserveSeatsActivity_MembersInjector
    implements MembersInjector<ReserveSeatsActivity> {
  private final Provider<ReserveSeatsPresenter<ReserveSeatsView>> presenterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  public ReserveSeatsActivity_MembersInjector(
      Provider<ReserveSeatsPresenter<ReserveSeatsView>> presenterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider fails later at
    // get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert linearLayoutManagerProvider != null;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  public static MembersInjector<ReserveSeatsActivity> create(
      Provider<ReserveSeatsPresenter<ReserveSeatsView>> presenterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    return new ReserveSeatsActivity_MembersInjector(presenterProvider, linearLayoutManagerProvider);
  }

  @Override
  public void injectMembers(ReserveSeatsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.linearLayoutManager = linearLayoutManagerProvider.get();
  }

  public static void injectPresenter(
      ReserveSeatsActivity instance,
      Provider<ReserveSeatsPresenter<ReserveSeatsView>> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectLinearLayoutManager(
      ReserveSeatsActivity instance, Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    instance.linearLayoutManager = linearLayoutManagerProvider.get();
  }
}
