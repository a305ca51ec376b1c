/*
 * Sets the presenter field of a SearchResultDetailActivity from a provider, either through
 * injectMembers or through the static injectPresenter. The provider is read on each call, so every
 * injection stores whatever value it returns at that moment.
 */
package com.solvero.ui.searchresult.detail;

import com.solvero.ui.searchresult.list.SearchListPresenter;
import com.solvero.ui.searchresult.list.SearchListView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultDetailActivity_MembersInjector
    implements MembersInjector<SearchResultDetailActivity> {
  private final Provider<SearchListPresenter<SearchListView>> presenterProvider;

  public SearchResultDetailActivity_MembersInjector(
      Provider<SearchListPresenter<SearchListView>> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchResultDetailActivity> create(
      Provider<SearchListPresenter<SearchListView>> presenterProvider) {
    return new SearchResultDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchResultDetailActivity instance) {
    // A null activity is refused before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form for callers that hold their own provider; it does no null check on the activity.
   */
  public static void injectPresenter(
      SearchResultDetailActivity instance,
      Provider<SearchListPresenter<SearchListView>> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
