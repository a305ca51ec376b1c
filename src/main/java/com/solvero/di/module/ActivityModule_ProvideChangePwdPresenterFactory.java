/*
 * Provides ChangePasswordInterface.ChangePasswordPresenter to a Dagger graph: get fetches a
 * ChangePasswordPresenterImp from presenterImpProvider and passes it to
 * ActivityModule.provideChangePwdPresenter. Construction only stores the module and provider; all
 * work happens in get, once per call.
 */
package com.solvero.di.module;

import com.solvero.ui.login.fragments.ChangePasswordInterface;
import com.solvero.ui.login.fragments.ChangePasswordPresenterImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideChangePwdPresenterFactory implements Factory<ChangePasswordInterface.ChangePasswordPresenter<ChangePasswordInterface.ChangePasswordView>> {
  private final ActivityModule module;

  /**
   * Each get takes one implementation from this provider; whether that instance is shared depends
   * on the provider itself.
   */
  private final Provider<ChangePasswordPresenterImp<ChangePasswordInterface.ChangePasswordView>> presenterImpProvider;

  public ActivityModule_ProvideChangePwdPresenterFactory(ActivityModule module, Provider<ChangePasswordPresenterImp<ChangePasswordInterface.ChangePasswordView>> presenterImpProvider) {  
    assert module != null;
    this.module = module;
    assert presenterImpProvider != null;
    this.presenterImpProvider = presenterImpProvider;
  }

  @Override

  public ChangePasswordInterface.ChangePasswordPresenter<ChangePasswordInterface.ChangePasswordView> get() {  
    // A null from provideChangePwdPresenter is rejected with a NullPointerException and this
    // message rather than returned.
    return Preconditions.checkNotNull(
    module.provideChangePwdPresenter(presenterImpProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor with the same two arguments.
   */
  public static Factory<ChangePasswordInterface.ChangePasswordPresenter<ChangePasswordInterface.ChangePasswordView>> create(ActivityModule module, Provider<ChangePasswordPresenterImp<ChangePasswordInterface.ChangePasswordView>> presenterImpProvider) {  
    return new ActivityModule_ProvideChangePwdPresenterFactory(module, presenterImpProvider);
  }

  public static ChangePasswordInterface.ChangePasswordPresenter<ChangePasswordInterface.ChangePasswordView> proxyProvideChangePwdPresenter(ActivityModule instance, ChangePasswordPresenterImp<ChangePasswordInterface.ChangePasswordView> presenterImp) {  
    return instance.provideChangePwdPresenter(presenterImp);
  }
}

;
