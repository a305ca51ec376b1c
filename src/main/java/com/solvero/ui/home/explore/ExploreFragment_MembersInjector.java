/*
 * Fills the presenter and linearLayoutManager fields of an ExploreFragment from two Providers held
 * since construction. injectMembers sets both fields in one call and rejects a null fragment. The
 * two static helpers each set one field, with no null check.
 */
package com.solvero.ui.home.explore;

import android.support.v7.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExploreFragment_MembersInjector
    implements MembersInjector<ExploreFragment> {
  private final Provider<ExplorePresenter<ExploreView>> presenterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  public ExploreFragment_MembersInjector(
      Provider<ExplorePresenter<ExploreView>> presenterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, at its first get() call.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert linearLayoutManagerProvider != null;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  public static MembersInjector<ExploreFragment> create(
      Provider<ExplorePresenter<ExploreView>> presenterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    return new ExploreFragment_MembersInjector(presenterProvider, linearLayoutManagerProvider);
  }

  @Override
  public void injectMembers(ExploreFragment instance) {
    // A null fragment fails here with a clear message rather than on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.linearLayoutManager = linearLayoutManagerProvider.get();
  }

  public static void injectPresenter(
      ExploreFragment instance, Provider<ExplorePresenter<ExploreView>> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectLinearLayoutManager(
      ExploreFragment instance, Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    instance.linearLayoutManager = linearLayoutManagerProvider.get();
  }
}
