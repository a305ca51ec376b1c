/*
 * Injects the presenter into a SubSpaceDetailedResultActivity by assigning its presenter field
 * from the provider. For that, the field must be non-private and typed to accept a
 * SubSpaceDeatiledPresenter of SubSpaceDetailedView.
 */
package com.solvero.ui.searchresult.subspaces;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubSpaceDetailedResultActivity_MembersInjector
    implements MembersInjector<SubSpaceDetailedResultActivity> {
  private final Provider<SubSpaceDeatiledPresenter<SubSpaceDetailedView>>
      presenterProvider;

  public SubSpaceDetailedResultActivity_MembersInjector(
      Provider<SubSpaceDeatiledPresenter<SubSpaceDetailedView>> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SubSpaceDetailedResultActivity> create(
      Provider<SubSpaceDeatiledPresenter<SubSpaceDetailedView>> presenterProvider) {
    return new SubSpaceDetailedResultActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SubSpaceDetailedResultActivity instance) {
    // A null activity fails fast with NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static variant that fills a given activity from any provider and skips the null check on the
   * instance.
   */
  public static void injectPresenter(
      SubSpaceDetailedResultActivity instance,
      Provider<SubSpaceDeatiledPresenter<SubSpaceDetailedView>> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
