/*
 * Supplies HomePresenter<HomeView> to a Dagger graph by taking a HomePresenterImp from the stored
 * provider and passing it to ActivityModule.provideHomePresenter. Construction stores both
 * references, and get runs the lookup afresh each time.
 */
package com.solvero.di.module;

import com.solvero.ui.home.HomePresenter;
import com.solvero.ui.home.HomePresenterImp;
import com.solvero.ui.home.HomeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideHomePresenterFactory implements Factory<HomePresenter<HomeView>> {
  private final ActivityModule module;

  private final Provider<HomePresenterImp<HomeView>> homePresenterImpProvider;

  public ActivityModule_ProvideHomePresenterFactory(ActivityModule module, Provider<HomePresenterImp<HomeView>> homePresenterImpProvider) {  
    assert module != null;
    this.module = module;
    assert homePresenterImpProvider != null;
    this.homePresenterImpProvider = homePresenterImpProvider;
  }

  @Override

  public HomePresenter<HomeView> get() {  
    // No result is held between calls; a null from the module becomes a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
    module.provideHomePresenter(homePresenterImpProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomePresenter<HomeView>> create(ActivityModule module, Provider<HomePresenterImp<HomeView>> homePresenterImpProvider) {  
    return new ActivityModule_ProvideHomePresenterFactory(module, homePresenterImpProvider);
  }

  /**
   * Bypasses the provider and the null check, passing the given instance straight to the module.
   */
  public static HomePresenter<HomeView> proxyProvideHomePresenter(ActivityModule instance, HomePresenterImp<HomeView> homePresenterImp) {  
    return instance.provideHomePresenter(homePresenterImp);
  }
}

;
