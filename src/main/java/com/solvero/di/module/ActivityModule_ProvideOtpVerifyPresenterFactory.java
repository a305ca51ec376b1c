/*
 * Produces the OTP verification presenter: get takes an OtpVerifyPresenterImp from a provider and
 * passes it to ActivityModule.provideOtpVerifyPresenter, returning it typed as
 * OtpVerifyInterface.Presenter. The module and provider are fixed at construction and shared
 * across calls. create and the constructor take the same two arguments, and the proxy skips the
 * factory and calls the module directly.
 */
package com.solvero.di.module;

import com.solvero.ui.login.Activity.OtpVerifyInterface;
import com.solvero.ui.login.Activity.OtpVerifyPresenterImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideOtpVerifyPresenterFactory     implements Factory<OtpVerifyInterface.Presenter<OtpVerifyInterface.View>> {
    private final ActivityModule module;
    private final Provider<OtpVerifyPresenterImp<OtpVerifyInterface.View>> viewOtpVerifyPresenterImpProvider;

    public ActivityModule_ProvideOtpVerifyPresenterFactory(ActivityModule module
            , Provider<OtpVerifyPresenterImp<OtpVerifyInterface.View>> viewOtpVerifyPresenterImpProvider) {
        // With assertions disabled, a null module or provider is kept and shows up later as a
        // NullPointerException from get.
        assert module != null;
        this.module = module;
        assert viewOtpVerifyPresenterImpProvider != null;
        this.viewOtpVerifyPresenterImpProvider = viewOtpVerifyPresenterImpProvider;
    }

    @Override
    public OtpVerifyInterface.Presenter<OtpVerifyInterface.View> get() {
        // A null from provideOtpVerifyPresenter is rejected here with NullPointerException, so a
        // caller of get never receives null.
        return Preconditions.checkNotNull(
                module.provideOtpVerifyPresenter(viewOtpVerifyPresenterImpProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OtpVerifyInterface.Presenter<OtpVerifyInterface.View>> create(ActivityModule module
            , Provider<OtpVerifyPresenterImp<OtpVerifyInterface.View>> updateViewPresenterImpProvider) {
        // The provider is handed on unchanged and becomes the field read by get.
        return new ActivityModule_ProvideOtpVerifyPresenterFactory(module, updateViewPresenterImpProvider);
    }

    /**
     * Proxies {@link ActivityModule#provideOtpVerifyPresenter(OtpVerifyPresenterImp<OtpVerifyInterface.View>)}.
     */
    public static OtpVerifyInterface.Presenter<OtpVerifyInterface.View> proxyProvideOtpVerifyPresenter(ActivityModule instance,
                                                                                      OtpVerifyPresenterImp<OtpVerifyInterface.View> updateViewPresenterImp) {
        // No null check here: a null from the module reaches the caller.
        return instance.provideOtpVerifyPresenter(updateViewPresenterImp);
    }
}
