/*
 * Fills the presenter field of ContactUs from a provider. injectMembers rejects a null activity
 * with NullPointerException; the static injectPresenter makes the same assignment without that
 * check.
 */
package com.solvero.ui.home.contactus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactUs_MembersInjector implements MembersInjector<ContactUs> {
  private final Provider<ContactUsPresenter<ContactUsView>> presenterProvider;

  public ContactUs_MembersInjector(Provider<ContactUsPresenter<ContactUsView>> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContactUs> create(
      Provider<ContactUsPresenter<ContactUsView>> presenterProvider) {
    return new ContactUs_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ContactUs instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so the instance received depends on the provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      ContactUs instance, Provider<ContactUsPresenter<ContactUsView>> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
