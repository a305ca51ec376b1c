/*
 * Exposes a ProfileEditInterface<ProfileEditInterface.ProfileEditView> whose value comes from
 * ActivityModule.provideProfileEditInterface, fed with a NewProfileEditPresenterImpl taken from a
 * provider. This binding uses NewProfileEditPresenterImpl and the nested ProfileEditView, while
 * the ProfileEditPresenter factory in this package uses ProfileEditPresenterImpl and a top-level
 * ProfileEditView, so changing one leaves the other as it is. get works on demand, and create and
 * the proxy offer static entry points.
 */
package com.solvero.di.module;

import com.solvero.ui.login.Activity.NewProfileEditPresenterImpl;
import com.solvero.ui.login.Activity.ProfileEditInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideProfileEditInterfaceFactory
        implements Factory<ProfileEditInterface<ProfileEditInterface.ProfileEditView>> {
    private final ActivityModule module;
    private final Provider<NewProfileEditPresenterImpl<ProfileEditInterface.ProfileEditView>> profileEditPresenterImplProvider;

    public ActivityModule_ProvideProfileEditInterfaceFactory(ActivityModule module,
                                                             Provider<NewProfileEditPresenterImpl<ProfileEditInterface.ProfileEditView>> profileEditPresenterImplProvider) {
        // Null arguments are caught here only when assertions are on; otherwise they fail later,
        // inside get.
        assert module != null;
        this.module = module;
        assert profileEditPresenterImplProvider != null;
        this.profileEditPresenterImplProvider = profileEditPresenterImplProvider;
    }

    @Override
    public ProfileEditInterface<ProfileEditInterface.ProfileEditView> get() {
        // The implementation is fetched on each call, and a null return from the module throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideProfileEditInterface(profileEditPresenterImplProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ProfileEditInterface<ProfileEditInterface.ProfileEditView>> create(ActivityModule module,
                                                                                             Provider<NewProfileEditPresenterImpl<ProfileEditInterface.ProfileEditView>> profileEditPresenterImplProvider) {
        return new ActivityModule_ProvideProfileEditInterfaceFactory(module, profileEditPresenterImplProvider);
    }

    /** Proxies {@link ActivityModule#provideProfileEditInterface(NewProfileEditPresenterImpl<ProfileEditView>)}. */
    public static ProfileEditInterface<ProfileEditInterface.ProfileEditView> proxyProvideProfileEditInterface(ActivityModule instance, NewProfileEditPresenterImpl<ProfileEditInterface.ProfileEditView> profileEditPresenterImpl) {
        // Calls the module directly, without the non-null check that get applies.
        return instance.provideProfileEditInterface(profileEditPresenterImpl);
    }
}
