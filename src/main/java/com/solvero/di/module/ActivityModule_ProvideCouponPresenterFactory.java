/*
 * Supplies CouponsPresInterf.Presenter to a Dagger graph by fetching a CouponsPresenterImpl from
 * the provider and routing it through ActivityModule.provideCouponPresenter. The module and
 * provider are stored once, and get repeats the lookup on every call.
 */
package com.solvero.di.module;

import com.solvero.ui.home.coupons.CouponsPresInterf;
import com.solvero.ui.home.coupons.CouponsPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideCouponPresenterFactory implements Factory<CouponsPresInterf.Presenter<CouponsPresInterf.View>> {
  private final ActivityModule module;

  private final Provider<CouponsPresenterImpl<CouponsPresInterf.View>> presenterImpProvider;

  public ActivityModule_ProvideCouponPresenterFactory(ActivityModule module, Provider<CouponsPresenterImpl<CouponsPresInterf.View>> presenterImpProvider) {  
    assert module != null;
    this.module = module;
    assert presenterImpProvider != null;
    this.presenterImpProvider = presenterImpProvider;
  }

  @Override

  public CouponsPresInterf.Presenter<CouponsPresInterf.View> get() {  
    // Nothing is cached, so each call reaches the provider and the module again; a null result
    // throws instead of being returned.
    return Preconditions.checkNotNull(
    module.provideCouponPresenter(presenterImpProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CouponsPresInterf.Presenter<CouponsPresInterf.View>> create(ActivityModule module, Provider<CouponsPresenterImpl<CouponsPresInterf.View>> presenterImpProvider) {  
    return new ActivityModule_ProvideCouponPresenterFactory(module, presenterImpProvider);
  }

  /**
   * Skips both the provider and the null check, returning whatever the module gives for the passed
   * instance.
   */
  public static CouponsPresInterf.Presenter<CouponsPresInterf.View> proxyProvideCouponPresenter(ActivityModule instance, CouponsPresenterImpl<CouponsPresInterf.View> presenterImp) {  
    return instance.provideCouponPresenter(presenterImp);
  }
}

;
