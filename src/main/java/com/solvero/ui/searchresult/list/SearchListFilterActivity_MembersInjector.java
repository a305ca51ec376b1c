/*
 * Fills the presenter field of SearchListFilterActivity from a Provider. Both injectMembers and
 * the static injectPresenter call get() once per injection, so the Provider's own scoping decides
 * whether instances are shared.
 */
package com.solvero.ui.searchresult.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchListFilterActivity_MembersInjector
    implements MembersInjector<SearchListFilterActivity> {
  private final Provider<SearchFilterLisPresenter.Presenter<SearchFilterLisPresenter.View>>
      presenterProvider;

  public SearchListFilterActivity_MembersInjector(
      Provider<SearchFilterLisPresenter.Presenter<SearchFilterLisPresenter.View>>
          presenterProvider) {
    // The check runs only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchListFilterActivity> create(
      Provider<SearchFilterLisPresenter.Presenter<SearchFilterLisPresenter.View>>
          presenterProvider) {
    return new SearchListFilterActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchListFilterActivity instance) {
    // Fails fast with a message, rather than a bare dereference error.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      SearchListFilterActivity instance,
      Provider<SearchFilterLisPresenter.Presenter<SearchFilterLisPresenter.View>>
          presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
