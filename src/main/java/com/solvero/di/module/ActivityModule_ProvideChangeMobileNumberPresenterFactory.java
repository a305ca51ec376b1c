/*
 * Yields the ChangeMobileNumberPresenter for a Dagger graph. get pulls a
 * ChangeMobileNumberPresenterImp from the stored provider and hands it to
 * ActivityModule.provideChangeMobileNumberPresenter, so the module picks the returned object.
 * create and the constructor do the same setup, and the static proxy method reaches the module
 * without any provider.
 */
package com.solvero.di.module;

import com.solvero.ui.home.profile.changemobilenumber.ChangeMobileNumberPresenter;
import com.solvero.ui.home.profile.changemobilenumber.ChangeMobileNumberPresenterImp;
import com.solvero.ui.home.profile.changemobilenumber.ChangeMobileNumberView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideChangeMobileNumberPresenterFactory implements Factory<ChangeMobileNumberPresenter<ChangeMobileNumberView>> {
  private final ActivityModule module;

  /**
   * Source of the concrete implementation; it is consulted once per get, never at construction.
   */
  private final Provider<ChangeMobileNumberPresenterImp<ChangeMobileNumberView>> changeMobileNumberViewChangeMobileNumberPresenterImpProvider;

  public ActivityModule_ProvideChangeMobileNumberPresenterFactory(ActivityModule module, Provider<ChangeMobileNumberPresenterImp<ChangeMobileNumberView>> changeMobileNumberViewChangeMobileNumberPresenterImpProvider) {  
    // Null checks here depend on the JVM assertion flag; when it is off, nulls pass and fail later
    // inside get.
    assert module != null;
    this.module = module;
    assert changeMobileNumberViewChangeMobileNumberPresenterImpProvider != null;
    this.changeMobileNumberViewChangeMobileNumberPresenterImpProvider = changeMobileNumberViewChangeMobileNumberPresenterImpProvider;
  }

  @Override

  public ChangeMobileNumberPresenter<ChangeMobileNumberView> get() {  
    // If the module returns null, Preconditions.checkNotNull throws a NullPointerException
    // carrying this message, so callers never see a null presenter.
    return Preconditions.checkNotNull(
    module.provideChangeMobileNumberPresenter(changeMobileNumberViewChangeMobileNumberPresenterImpProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangeMobileNumberPresenter<ChangeMobileNumberView>> create(ActivityModule module, Provider<ChangeMobileNumberPresenterImp<ChangeMobileNumberView>> changeMobileNumberViewChangeMobileNumberPresenterImpProvider) {  
    return new ActivityModule_ProvideChangeMobileNumberPresenterFactory(module, changeMobileNumberViewChangeMobileNumberPresenterImpProvider);
  }

  /**
   * Unlike get, this path neither consults a provider nor checks the module's result for null.
   */
  public static ChangeMobileNumberPresenter<ChangeMobileNumberView> proxyProvideChangeMobileNumberPresenter(ActivityModule instance, ChangeMobileNumberPresenterImp<ChangeMobileNumberView> changeMobileNumberViewChangeMobileNumberPresenterImp) {  
    return instance.provideChangeMobileNumberPresenter(changeMobileNumberViewChangeMobileNumberPresenterImp);
  }
}

;
