/*
 * Fills the three presenter fields of a ProfileEditActivity from Dagger providers. injectMembers
 * sets presenterUpdate, signUpViewPresenter and presenter in that order, one get() per field, and
 * rejects a null activity with a NullPointerException. The static inject methods set one field
 * each from a given provider, without that check. create() wraps the constructor, which only
 * stores the providers.
 */
package com.solvero.ui.login.Activity;

import com.solvero.ui.home.profile.ProfilePresenter;
import com.solvero.ui.home.profile.ProfileView;
import com.solvero.ui.login.fragments.SignUpView;
import com.solvero.ui.login.fragments.SignUpViewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileEditActivity_MembersInjector implements MembersInjector<ProfileEditActivity> {
  private final Provider<ProfileEditInterface<ProfileEditInterface.ProfileEditView>> presenterUpdateProvider;

  private final Provider<SignUpViewPresenter<SignUpView>> signUpViewPresenterProvider;

  private final Provider<ProfilePresenter<ProfileView>> presenterProvider;

  /**
   * The asserts here check for null providers only when assertions are enabled.
   */
  public ProfileEditActivity_MembersInjector(
      Provider<ProfileEditInterface<ProfileEditInterface.ProfileEditView>> presenterUpdateProvider,
      Provider<SignUpViewPresenter<SignUpView>> signUpViewPresenterProvider,
      Provider<ProfilePresenter<ProfileView>> presenterProvider) {
    assert presenterUpdateProvider != null;
    this.presenterUpdateProvider = presenterUpdateProvider;
    assert signUpViewPresenterProvider != null;
    this.signUpViewPresenterProvider = signUpViewPresenterProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProfileEditActivity> create(
      Provider<ProfileEditInterface<ProfileEditInterface.ProfileEditView>> presenterUpdateProvider,
      Provider<SignUpViewPresenter<SignUpView>> signUpViewPresenterProvider,
      Provider<ProfilePresenter<ProfileView>> presenterProvider) {
    return new ProfileEditActivity_MembersInjector(
        presenterUpdateProvider, signUpViewPresenterProvider, presenterProvider);
  }

  /**
   * Every call asks each provider again, so injecting the same activity twice may replace its
   * presenters with new objects, depending on the providers' scoping.
   */
  @Override
  public void injectMembers(ProfileEditActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenterUpdate = presenterUpdateProvider.get();
    instance.signUpViewPresenter = signUpViewPresenterProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * Unlike injectMembers, a null instance here fails with a plain NullPointerException from the
   * field write, not the descriptive message.
   */
  public static void injectPresenterUpdate(ProfileEditActivity instance, Provider<ProfileEditInterface<ProfileEditInterface.ProfileEditView>> presenterUpdateProvider) {
    instance.presenterUpdate = presenterUpdateProvider.get();
  }

  public static void injectSignUpViewPresenter(ProfileEditActivity instance, Provider<SignUpViewPresenter<SignUpView>> signUpViewPresenterProvider) {
    instance.signUpViewPresenter = signUpViewPresenterProvider.get();
  }

  public static void injectPresenter(ProfileEditActivity instance, Provider<ProfilePresenter<ProfileView>> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
