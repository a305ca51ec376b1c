/*
 * Dagger members injector that sets a HomeActivity's homePresenter field from a provider, either
 * through injectMembers or through the static injectHomePresenter.
 */
package com.solvero.ui.home;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<HomePresenter<HomeView>> homePresenterProvider;

  public HomeActivity_MembersInjector(Provider<HomePresenter<HomeView>> homePresenterProvider) {
    assert homePresenterProvider != null;
    this.homePresenterProvider = homePresenterProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<HomePresenter<HomeView>> homePresenterProvider) {
    return new HomeActivity_MembersInjector(homePresenterProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    if (instance == null) {
      // Only injectMembers rejects a null activity; the static method has no such check.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called once per injection; whether repeated injections share one presenter depends
    // on the provider.
    instance.homePresenter = homePresenterProvider.get();
  }

  public static void injectHomePresenter(
      HomeActivity instance, Provider<HomePresenter<HomeView>> homePresenterProvider) {
    instance.homePresenter = homePresenterProvider.get();
  }
}
