/*
 * Fills ProfileDetailFragment's presenter field from a ProfilePresenter provider, either through
 * injectMembers or through the static injectPresenter helper.
 */
package com.solvero.ui.login.fragments;

import com.solvero.ui.home.profile.ProfilePresenter;
import com.solvero.ui.home.profile.ProfileView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileDetailFragment_MembersInjector implements MembersInjector<ProfileDetailFragment> {
    private final Provider<ProfilePresenter<ProfileView>> presenterProvider;
    
    public ProfileDetailFragment_MembersInjector(
            Provider<ProfilePresenter<ProfileView>> presenterProvider) {  
        // The check runs only when Java assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ProfileDetailFragment> create(
            Provider<ProfilePresenter<ProfileView>> presenterProvider) {  
        return new ProfileDetailFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ProfileDetailFragment instance) {  
        // A null target raises NullPointerException; otherwise each call asks the provider again
        // and overwrites the field.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    /**
     * Static form of the same assignment, without the null check on the instance.
     */
    public static void injectPresenter(ProfileDetailFragment instance, Provider<ProfilePresenter<ProfileView>> presenterProvider) {  
        instance.presenter = presenterProvider.get();
    }
}
