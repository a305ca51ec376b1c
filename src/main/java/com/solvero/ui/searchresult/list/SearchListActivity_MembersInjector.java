/*
 * Dagger members injector that sets a SearchListActivity's presenter and linearLayoutManager
 * fields from their providers. injectMembers sets both fields after a null check, while each of
 * the two static methods sets one field on its own.
 */
package com.solvero.ui.searchresult.list;

import android.support.v7.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchListActivity_MembersInjector implements MembersInjector<SearchListActivity> {
  private final Provider<SearchListPresenter<SearchListView>> presenterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  public SearchListActivity_MembersInjector(
      Provider<SearchListPresenter<SearchListView>> presenterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider is stored and fails
    // on first injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert linearLayoutManagerProvider != null;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  public static MembersInjector<SearchListActivity> create(
      Provider<SearchListPresenter<SearchListView>> presenterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    return new SearchListActivity_MembersInjector(presenterProvider, linearLayoutManagerProvider);
  }

  @Override
  public void injectMembers(SearchListActivity instance) {
    // Rejects a null instance explicitly; the static injectors below have no such check and would
    // fail on the field write instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call reads the providers again, so a second injection may store different objects
    // unless the providers are scoped.
    instance.presenter = presenterProvider.get();
    instance.linearLayoutManager = linearLayoutManagerProvider.get();
  }

  public static void injectPresenter(
      SearchListActivity instance, Provider<SearchListPresenter<SearchListView>> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectLinearLayoutManager(
      SearchListActivity instance, Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    instance.linearLayoutManager = linearLayoutManagerProvider.get();
  }
}
