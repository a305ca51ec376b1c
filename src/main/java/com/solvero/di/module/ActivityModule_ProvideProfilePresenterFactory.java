/*
 * Supplies the profile presenter: get takes a ProfilePresenterImpl from the held provider, runs it
 * through ActivityModule.provideProfilePresenter, and returns it as ProfilePresenter<ProfileView>.
 * create constructs the factory, and the static proxy invokes the module method directly with a
 * caller-supplied implementation.
 */
package com.solvero.di.module;

import com.solvero.ui.home.profile.ProfilePresenter;
import com.solvero.ui.home.profile.ProfilePresenterImpl;
import com.solvero.ui.home.profile.ProfileView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideProfilePresenterFactory
        implements Factory<ProfilePresenter<ProfileView>> {
    private final ActivityModule module;
    private final Provider<ProfilePresenterImpl<ProfileView>> profilePresenterImplProvider;

    public ActivityModule_ProvideProfilePresenterFactory(ActivityModule module,
                                                         Provider<ProfilePresenterImpl<ProfileView>> profilePresenterImplProvider) {
        // These checks need assertions enabled; without them a null is stored and triggers
        // NullPointerException once get runs.
        assert module != null;
        this.module = module;
        assert profilePresenterImplProvider != null;
        this.profilePresenterImplProvider = profilePresenterImplProvider;
    }

    @Override
    public ProfilePresenter<ProfileView> get() {
        // Each call fetches a fresh value from the provider, and a null module result throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideProfilePresenter(profilePresenterImplProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ProfilePresenter<ProfileView>> create(ActivityModule module,
                                                                Provider<ProfilePresenterImpl<ProfileView>> profilePresenterImplProvider) {
        return new ActivityModule_ProvideProfilePresenterFactory(module, profilePresenterImplProvider);
    }

    /** Proxies {@link ActivityModule#provideProfilePresenter(ProfilePresenterImpl<ProfileView>)}. */
    public static ProfilePresenter<ProfileView> proxyProvideProfilePresenter(ActivityModule instance, ProfilePresenterImpl<ProfileView> profilePresenterImpl) {
        // No Preconditions check on this path, unlike get.
        return instance.provideProfilePresenter(profilePresenterImpl);
    }
}
