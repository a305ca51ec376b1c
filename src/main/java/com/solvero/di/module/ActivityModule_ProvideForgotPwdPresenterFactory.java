/*
 * Produces ForgotPwdInterface.Presenter for a Dagger graph. On each get it takes a
 * ForgotPwdPresenterImp from forgotPwdPresenterImpProvider and passes it to
 * ActivityModule.provideForgotPwdPresenter, whose return value is checked for null before it is
 * handed out.
 */
package com.solvero.di.module;

import com.solvero.ui.login.fragments.ForgotPwdInterface;
import com.solvero.ui.login.fragments.ForgotPwdPresenterImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideForgotPwdPresenterFactory implements Factory<ForgotPwdInterface.Presenter<ForgotPwdInterface.View>> {
  private final ActivityModule module;

  /**
   * Looked up once per get, so any reuse of instances is up to this provider.
   */
  private final Provider<ForgotPwdPresenterImp<ForgotPwdInterface.View>> forgotPwdPresenterImpProvider;

  public ActivityModule_ProvideForgotPwdPresenterFactory(ActivityModule module, Provider<ForgotPwdPresenterImp<ForgotPwdInterface.View>> forgotPwdPresenterImpProvider) {  
    assert module != null;
    this.module = module;
    assert forgotPwdPresenterImpProvider != null;
    this.forgotPwdPresenterImpProvider = forgotPwdPresenterImpProvider;
  }

  @Override

  public ForgotPwdInterface.Presenter<ForgotPwdInterface.View> get() {  
    // If provideForgotPwdPresenter yields null, this throws a NullPointerException with the
    // message below instead of returning it.
    return Preconditions.checkNotNull(
    module.provideForgotPwdPresenter(forgotPwdPresenterImpProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ForgotPwdInterface.Presenter<ForgotPwdInterface.View>> create(ActivityModule module, Provider<ForgotPwdPresenterImp<ForgotPwdInterface.View>> forgotPwdPresenterImpProvider) {  
    return new ActivityModule_ProvideForgotPwdPresenterFactory(module, forgotPwdPresenterImpProvider);
  }

  /**
   * Direct module call with a caller-held instance; nothing checks the result for null.
   */
  public static ForgotPwdInterface.Presenter<ForgotPwdInterface.View> proxyProvideForgotPwdPresenter(ActivityModule instance, ForgotPwdPresenterImp<ForgotPwdInterface.View> forgotPwdPresenterImp) {  
    return instance.provideForgotPwdPresenter(forgotPwdPresenterImp);
  }
}

;
