/*
 * Fills the presenter field of a ShortlistedFragment from a Provider. create wraps a provider in
 * an injector, and injectMembers rejects a null fragment and then assigns presenterProvider.get(),
 * so each call takes whatever instance the provider returns.
 */
package com.solvero.ui.home.shortlisted;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShortlistedFragment_MembersInjector implements MembersInjector<ShortlistedFragment> {
  private final Provider<ShortlistedPresenter<ShortlistedView>> presenterProvider;

  public ShortlistedFragment_MembersInjector(Provider<ShortlistedPresenter<ShortlistedView>> presenterProvider) {  
    // Checked only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShortlistedFragment> create(Provider<ShortlistedPresenter<ShortlistedView>> presenterProvider) {  
      return new ShortlistedFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShortlistedFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form of the same assignment, without the null check.
   */
  public static void injectPresenter(
      ShortlistedFragment instance, Provider<ShortlistedPresenter<ShortlistedView>> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
