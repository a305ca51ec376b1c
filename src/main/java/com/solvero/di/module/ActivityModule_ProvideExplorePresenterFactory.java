/*
 * Gives a Dagger graph its ExplorePresenter<ExploreView>: get asks the stored provider for an
 * ExplorePresenterImp and lets ActivityModule.provideExplorePresenter turn it into the returned
 * presenter. Setup through the constructor or create only stores the two references.
 */
package com.solvero.di.module;

import com.solvero.ui.home.explore.ExplorePresenter;
import com.solvero.ui.home.explore.ExplorePresenterImp;
import com.solvero.ui.home.explore.ExploreView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideExplorePresenterFactory implements Factory<ExplorePresenter<ExploreView>> {
  private final ActivityModule module;

  private final Provider<ExplorePresenterImp<ExploreView>> explorePresenterImpProvider;

  public ActivityModule_ProvideExplorePresenterFactory(ActivityModule module, Provider<ExplorePresenterImp<ExploreView>> explorePresenterImpProvider) {  
    assert module != null;
    this.module = module;
    // Without assertions enabled, a null provider is accepted here and throws at the first get.
    assert explorePresenterImpProvider != null;
    this.explorePresenterImpProvider = explorePresenterImpProvider;
  }

  @Override

  public ExplorePresenter<ExploreView> get() {  
    // Each call repeats the provider lookup; a null from the module becomes a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
    module.provideExplorePresenter(explorePresenterImpProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExplorePresenter<ExploreView>> create(ActivityModule module, Provider<ExplorePresenterImp<ExploreView>> explorePresenterImpProvider) {  
    return new ActivityModule_ProvideExplorePresenterFactory(module, explorePresenterImpProvider);
  }

  public static ExplorePresenter<ExploreView> proxyProvideExplorePresenter(ActivityModule instance, ExplorePresenterImp<ExploreView> explorePresenterImp) {  
    return instance.provideExplorePresenter(explorePresenterImp);
  }
}

;
