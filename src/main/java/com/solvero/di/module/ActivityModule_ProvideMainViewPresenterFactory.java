/*
 * Supplies MainViewPresenter<MainView> to a Dagger graph. get takes a MainViewPresenterImp from
 * mainViewPresenterImpProvider and passes it to ActivityModule.provideMainViewPresenter;
 * construction only stores the module and provider.
 */
package com.solvero.di.module;

import com.solvero.ui.login.Activity.MainView;
import com.solvero.ui.login.Activity.MainViewPresenter;
import com.solvero.ui.login.Activity.MainViewPresenterImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideMainViewPresenterFactory implements Factory<MainViewPresenter<MainView>> {
  private final ActivityModule module;

  /**
   * Consulted on every get, so whether the same implementation comes back each time depends on
   * this provider.
   */
  private final Provider<MainViewPresenterImp<MainView>> mainViewPresenterImpProvider;

  public ActivityModule_ProvideMainViewPresenterFactory(ActivityModule module, Provider<MainViewPresenterImp<MainView>> mainViewPresenterImpProvider) {  
    assert module != null;
    this.module = module;
    assert mainViewPresenterImpProvider != null;
    this.mainViewPresenterImpProvider = mainViewPresenterImpProvider;
  }

  @Override

  public MainViewPresenter<MainView> get() {  
    // Nothing is cached between calls; a null result from the module throws a NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
    module.provideMainViewPresenter(mainViewPresenterImpProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainViewPresenter<MainView>> create(ActivityModule module, Provider<MainViewPresenterImp<MainView>> mainViewPresenterImpProvider) {  
    return new ActivityModule_ProvideMainViewPresenterFactory(module, mainViewPresenterImpProvider);
  }

  /**
   * Skips the provider lookup and the null check, returning the module's result for the passed
   * instance.
   */
  public static MainViewPresenter<MainView> proxyProvideMainViewPresenter(ActivityModule instance, MainViewPresenterImp<MainView> mainViewPresenterImp) {  
    return instance.provideMainViewPresenter(mainViewPresenterImp);
  }
}

;
