/*
 * Fills LoginFragment's injected presenter field from a provider, either through injectMembers or
 * through the static injectLoginViewPresenter helper.
 */
package com.solvero.ui.login.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
    private final Provider<LoginViewPresenter<LoginView>> loginViewPresenterProvider;
    
    public LoginFragment_MembersInjector(
            Provider<LoginViewPresenter<LoginView>> loginViewPresenterProvider) {  
        // The check runs only when Java assertions are enabled.
        assert loginViewPresenterProvider != null;
        this.loginViewPresenterProvider = loginViewPresenterProvider;
    }

    public static MembersInjector<LoginFragment> create(
            Provider<LoginViewPresenter<LoginView>> loginViewPresenterProvider) {  
        return new LoginFragment_MembersInjector(loginViewPresenterProvider);
    }

    @Override
    public void injectMembers(LoginFragment instance) {  
        // A null target raises NullPointerException. Each call asks the provider again, so
        // repeated injection can replace the presenter.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.loginViewPresenter = loginViewPresenterProvider.get();
    }

    /**
     * Does the same assignment as injectMembers, but with no null check on the instance.
     */
    public static void injectLoginViewPresenter(LoginFragment instance, Provider<LoginViewPresenter<LoginView>> loginViewPresenterProvider) {  
        instance.loginViewPresenter = loginViewPresenterProvider.get();
    }
}
