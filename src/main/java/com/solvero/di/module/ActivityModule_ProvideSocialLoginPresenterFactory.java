/*
 * Supplies the social-login presenter to the injection graph by adapting
 * ActivityModule.provideSocialLoginPresenter to the Factory interface. Each get() pulls a
 * SocialLoginPresenterImp from its provider and hands it to the module, which decides what object
 * stands behind the SocialLoginPresenter type. A null result is rejected, while the static proxy
 * calls the module directly and skips that check.
 */
package com.solvero.di.module;

import com.solvero.ui.home.socialloginsignup.SocialLoginPresenter;
import com.solvero.ui.home.socialloginsignup.SocialLoginPresenterImp;
import com.solvero.ui.home.socialloginsignup.SocialLoginView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideSocialLoginPresenterFactory
    implements Factory<SocialLoginPresenter<SocialLoginView>> {
  private final ActivityModule module;

  private final Provider<SocialLoginPresenterImp<SocialLoginView>>
      socialLoginPresenterImpProvider;

  public ActivityModule_ProvideSocialLoginPresenterFactory(
      ActivityModule module,
      Provider<SocialLoginPresenterImp<SocialLoginView>> socialLoginPresenterImpProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later, on the first get().
    assert module != null;
    this.module = module;
    assert socialLoginPresenterImpProvider != null;
    this.socialLoginPresenterImpProvider = socialLoginPresenterImpProvider;
  }

  @Override
  public SocialLoginPresenter<SocialLoginView> get() {
    // A fresh implementation is requested on every call, so whether callers share one presenter
    // depends on the provider and module, not on this factory.
    return Preconditions.checkNotNull(
        module.provideSocialLoginPresenter(socialLoginPresenterImpProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SocialLoginPresenter<SocialLoginView>> create(
      ActivityModule module,
      Provider<SocialLoginPresenterImp<SocialLoginView>> socialLoginPresenterImpProvider) {
    return new ActivityModule_ProvideSocialLoginPresenterFactory(
        module, socialLoginPresenterImpProvider);
  }

  /** Proxies {@link ActivityModule#provideSocialLoginPresenter(SocialLoginPresenterImp)}. */
  public static SocialLoginPresenter<SocialLoginView> proxyProvideSocialLoginPresenter(
      ActivityModule instance,
      SocialLoginPresenterImp<SocialLoginView> socialLoginPresenterImp) {
    return instance.provideSocialLoginPresenter(socialLoginPresenterImp);
  }
}
