/*
 * Dagger members injector for MainActivity. It keeps a provider of the presenter and, when asked,
 * assigns the provider's value to the activity's mainViewPresenter field, which MainActivity needs
 * before it calls onAttach.
 */
package com.solvero.ui.login;

import com.solvero.ui.login.Activity.MainView;
import com.solvero.ui.login.Activity.MainViewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainViewPresenter<MainView>> mainViewPresenterProvider;

  public MainActivity_MembersInjector(
      Provider<MainViewPresenter<MainView>> mainViewPresenterProvider) {
    // Asserts that a provider was supplied at construction.
    assert mainViewPresenterProvider != null;
    this.mainViewPresenterProvider = mainViewPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainViewPresenter<MainView>> mainViewPresenterProvider) {
    return new MainActivity_MembersInjector(mainViewPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Fails fast with a message rather than dereferencing a null activity.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on each call, so the instance assigned depends on the provider's
    // scope.
    instance.mainViewPresenter = mainViewPresenterProvider.get();
  }

  /**
   * Static form that assigns the single field from a given provider without building an injector.
   */
  public static void injectMainViewPresenter(
      MainActivity instance,
      Provider<MainViewPresenter<MainView>> mainViewPresenterProvider) {
    instance.mainViewPresenter = mainViewPresenterProvider.get();
  }
}
