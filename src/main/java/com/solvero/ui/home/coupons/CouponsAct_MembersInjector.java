/*
 * Dagger members injector for CouponsAct. It holds a presenter provider, and on each call it asks
 * the provider for a presenter and stores it in the activity's package-visible presenter field.
 */
package com.solvero.ui.home.coupons;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponsAct_MembersInjector implements MembersInjector<CouponsAct> {
  private final Provider<CouponsPresInterf.Presenter<CouponsPresInterf.View>> presenterProvider;

  public CouponsAct_MembersInjector(
      Provider<CouponsPresInterf.Presenter<CouponsPresInterf.View>> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CouponsAct> create(
      Provider<CouponsPresInterf.Presenter<CouponsPresInterf.View>> presenterProvider) {
    return new CouponsAct_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CouponsAct instance) {
    // A null instance is rejected with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static variant that does the same field write for one instance, using a provider passed in and
   * skipping the null check of injectMembers.
   */
  public static void injectPresenter(
      CouponsAct instance,
      Provider<CouponsPresInterf.Presenter<CouponsPresInterf.View>> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
