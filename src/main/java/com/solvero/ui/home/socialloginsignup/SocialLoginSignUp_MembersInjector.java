/*
 * Fills the presenter field of the social signup screen from a provider, either through an
 * instance created by create or through the static injectPresenter. injectMembers throws on a null
 * target, while injectPresenter has no such check.
 */
package com.solvero.ui.home.socialloginsignup;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialLoginSignUp_MembersInjector implements MembersInjector<SocialLoginSignUp> {
    private final Provider<SocialLoginPresenter<SocialLoginView>> presenterProvider;

    public SocialLoginSignUp_MembersInjector(Provider<SocialLoginPresenter<SocialLoginView>> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SocialLoginSignUp> create(Provider<SocialLoginPresenter<SocialLoginView>> presenterProvider) {
        return new SocialLoginSignUp_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SocialLoginSignUp instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each call takes a fresh value from the provider; whether that is a new presenter
            // depends on the provider's scope.
            instance.presenter = presenterProvider.get();
        }
    }

    public static void injectPresenter(SocialLoginSignUp instance, Provider<SocialLoginPresenter<SocialLoginView>> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
