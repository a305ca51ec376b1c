/*
 * Provides ProfileEditPresenter<ProfileEditView> by giving a ProfileEditPresenterImpl from a
 * provider to ActivityModule.provideProfileEditPresenter. The factory stores just the module and
 * provider, so each get repeats both steps. create wraps the constructor, and
 * proxyProvideProfileEditPresenter lets a caller that already holds an implementation reach the
 * module method without the factory.
 */
package com.solvero.di.module;

import com.solvero.ui.login.Activity.ProfileEditPresenter;
import com.solvero.ui.login.Activity.ProfileEditPresenterImpl;
import com.solvero.ui.login.Activity.ProfileEditView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideProfileEditPresenterFactory
        implements Factory<ProfileEditPresenter<ProfileEditView>> {
    private final ActivityModule module;
    private final Provider<ProfileEditPresenterImpl<ProfileEditView>> profileEditPresenterImplProvider;

    public ActivityModule_ProvideProfileEditPresenterFactory(ActivityModule module,
                                                             Provider<ProfileEditPresenterImpl<ProfileEditView>> profileEditPresenterImplProvider) {
        // Both assertions are no-ops unless assertions are enabled, in which case a null argument
        // fails here rather than at get.
        assert module != null;
        this.module = module;
        assert profileEditPresenterImplProvider != null;
        this.profileEditPresenterImplProvider = profileEditPresenterImplProvider;
    }

    @Override
    public ProfileEditPresenter<ProfileEditView> get() {
        // The provider call comes first, and a null from the module becomes a NullPointerException
        // carrying the message below.
        return Preconditions.checkNotNull(
                module.provideProfileEditPresenter(profileEditPresenterImplProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ProfileEditPresenter<ProfileEditView>> create(ActivityModule module,
                                                                        Provider<ProfileEditPresenterImpl<ProfileEditView>> profileEditPresenterImplProvider) {
        return new ActivityModule_ProvideProfileEditPresenterFactory(module, profileEditPresenterImplProvider);
    }

    /** Proxies {@link ActivityModule#provideProfileEditPresenter(ProfileEditPresenterImpl<ProfileEditView>)}. */
    public static ProfileEditPresenter<ProfileEditView> proxyProvideProfileEditPresenter(ActivityModule instance, ProfileEditPresenterImpl<ProfileEditView> profileEditPresenterImpl) {
        // The module's return value is passed back as is, null included.
        return instance.provideProfileEditPresenter(profileEditPresenterImpl);
    }
}
