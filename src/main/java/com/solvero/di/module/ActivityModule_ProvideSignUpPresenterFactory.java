/*
 * Provides the sign-up presenter: get asks the provider for a SignUpPresenterImp, passes it to
 * ActivityModule.provideSignUpPresenter, and returns the result as
 * SignUpViewPresenter<SignUpView>. create passes its arguments unchanged to the constructor, and
 * proxyProvideSignUpPresenter calls the module method directly with a supplied implementation.
 */
package com.solvero.di.module;

import com.solvero.ui.login.fragments.SignUpPresenterImp;
import com.solvero.ui.login.fragments.SignUpView;
import com.solvero.ui.login.fragments.SignUpViewPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideSignUpPresenterFactory implements Factory<SignUpViewPresenter<SignUpView>> {
    private final ActivityModule module;
    private final Provider<SignUpPresenterImp<SignUpView>> singUpPresenterImpProvider;

    public ActivityModule_ProvideSignUpPresenterFactory(ActivityModule module
            , Provider<SignUpPresenterImp<SignUpView>> singUpPresenterImpProvider) {
        // Active only with assertions enabled; otherwise a null argument is stored and fails as
        // NullPointerException in get.
        assert module != null;
        this.module = module;
        assert singUpPresenterImpProvider != null;
        this.singUpPresenterImpProvider = singUpPresenterImpProvider;
    }

    @Override
    public SignUpViewPresenter<SignUpView> get() {
        // A null from the module is rejected here with NullPointerException and the message below.
        return Preconditions.checkNotNull(
                module.provideSignUpPresenter(singUpPresenterImpProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SignUpViewPresenter<SignUpView>> create(ActivityModule module
            , Provider<SignUpPresenterImp<SignUpView>> signUpPresenterProvider) {
        return new ActivityModule_ProvideSignUpPresenterFactory(module, signUpPresenterProvider);
    }

    /**
     * Proxies {@link ActivityModule#provideSignUpPresenter(SignUpPresenterImp<SignUpView>)}.
     */
    public static SignUpViewPresenter<SignUpView> proxyProvideSignUpPresenter(ActivityModule instance,
                                                                              SignUpPresenterImp<SignUpView> signUpPresenterImp) {
        // Returns the module's result without the null check that get applies.
        return instance.provideSignUpPresenter(signUpPresenterImp);
    }
}
