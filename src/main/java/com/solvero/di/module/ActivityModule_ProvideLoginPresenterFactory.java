/*
 * Gives a Dagger graph its LoginViewPresenter<LoginView>: each get fetches a LoginPresenterImp
 * from the stored provider and passes it to ActivityModule.provideLoginPresenter. The module and
 * provider are fixed at construction.
 */
package com.solvero.di.module;

import com.solvero.ui.login.fragments.LoginPresenterImp;
import com.solvero.ui.login.fragments.LoginView;
import com.solvero.ui.login.fragments.LoginViewPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideLoginPresenterFactory implements Factory<LoginViewPresenter<LoginView>> {
  private final ActivityModule module;

  private final Provider<LoginPresenterImp<LoginView>> loginPresenterImpProvider;

  public ActivityModule_ProvideLoginPresenterFactory(ActivityModule module, Provider<LoginPresenterImp<LoginView>> loginPresenterImpProvider) {  
    assert module != null;
    this.module = module;
    // Enforced only with JVM assertions on; otherwise a null provider fails at the first get.
    assert loginPresenterImpProvider != null;
    this.loginPresenterImpProvider = loginPresenterImpProvider;
  }

  @Override

  public LoginViewPresenter<LoginView> get() {  
    // A fresh lookup on every call; a null from provideLoginPresenter throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
    module.provideLoginPresenter(loginPresenterImpProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginViewPresenter<LoginView>> create(ActivityModule module, Provider<LoginPresenterImp<LoginView>> loginPresenterImpProvider) {  
    return new ActivityModule_ProvideLoginPresenterFactory(module, loginPresenterImpProvider);
  }

  /**
   * Calls the module with the given implementation, without a provider and without a null check.
   */
  public static LoginViewPresenter<LoginView> proxyProvideLoginPresenter(ActivityModule instance, LoginPresenterImp<LoginView> loginPresenterImp) {  
    return instance.provideLoginPresenter(loginPresenterImp);
  }
}

;
