/*
 * Sets the presenter and linearLayoutManager fields of a NewsFeedFragment from two providers.
 * injectMembers fills both fields, and the static methods fill one field each. Each call takes a
 * fresh get() from the provider, so whether instances are shared depends on that provider.
 */
package com.solvero.ui.home.newsfeed;

import android.support.v7.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsFeedFragment_MembersInjector implements MembersInjector<NewsFeedFragment> {
  private final Provider<NewsFeedPresenter.Presenter<NewsFeedPresenter.View>> presenterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  public NewsFeedFragment_MembersInjector(
      Provider<NewsFeedPresenter.Presenter<NewsFeedPresenter.View>> presenterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    // These asserts are checked only when the JVM runs with assertions enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert linearLayoutManagerProvider != null;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  public static MembersInjector<NewsFeedFragment> create(
      Provider<NewsFeedPresenter.Presenter<NewsFeedPresenter.View>> presenterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    return new NewsFeedFragment_MembersInjector(presenterProvider, linearLayoutManagerProvider);
  }

  @Override
  public void injectMembers(NewsFeedFragment instance) {
    // A null fragment fails here, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Order matters only if one provider depends on the other.
    instance.presenter = presenterProvider.get();
    instance.linearLayoutManager = linearLayoutManagerProvider.get();
  }

  /**
   * Sets just this field and leaves the layout manager as it was.
   */
  public static void injectPresenter(
      NewsFeedFragment instance, Provider<NewsFeedPresenter.Presenter<NewsFeedPresenter.View>> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectLinearLayoutManager(
      NewsFeedFragment instance, Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    instance.linearLayoutManager = linearLayoutManagerProvider.get();
  }
}
