/*
 * Wraps ActivityModule's ContactUsPresenter method as a Dagger Factory. It keeps the module and a
 * provider of ContactUsPresenterImp. Each get() takes an implementation from that provider, passes
 * it through the module method and rejects a null result. Nothing here caches, which fits the
 * unscoped binding.
 */
package com.solvero.di.module;

import com.solvero.ui.home.contactus.ContactUsPresenter;
import com.solvero.ui.home.contactus.ContactUsPresenterImp;
import com.solvero.ui.home.contactus.ContactUsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the {@code ActivityModule#ContactUsPresenter(ContactUsPresenterImp) ContactUsPresenter(ContactUsPresenterImp)} method.
 */
public final class ActivityModule_ContactUsPresenterFactory implements Factory<ContactUsPresenter<ContactUsView>> {
  private final ActivityModule module;

  private final Provider<ContactUsPresenterImp<ContactUsView>> contactUsPresenterImpProvider;

  public ActivityModule_ContactUsPresenterFactory(
      ActivityModule module,
      Provider<ContactUsPresenterImp<ContactUsView>> contactUsPresenterImpProvider) {
    // These plain Java asserts run only when assertions are enabled. Otherwise a null argument is
    // stored, and the first get() then fails with a NullPointerException.
    assert module != null;
    this.module = module;
    assert contactUsPresenterImpProvider != null;
    this.contactUsPresenterImpProvider = contactUsPresenterImpProvider;
  }

  @Override
  public ContactUsPresenter<ContactUsView> get() {
    // If the module method returns null, this throws a NullPointerException carrying the message
    // below.
    return Preconditions.checkNotNull(
        module.ContactUsPresenter(contactUsPresenterImpProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContactUsPresenter<ContactUsView>> create(
      ActivityModule module,
      Provider<ContactUsPresenterImp<ContactUsView>> contactUsPresenterImpProvider) {
    return new ActivityModule_ContactUsPresenterFactory(module, contactUsPresenterImpProvider);
  }

  /** Proxies {@link ActivityModule#ContactUsPresenter(ContactUsPresenterImp)}. */
  public static ContactUsPresenter<ContactUsView> proxyContactUsPresenter(
      ActivityModule instance, ContactUsPresenterImp<ContactUsView> contactUsPresenterImp) {
    // Calls the module method directly with an implementation the caller supplies, skipping both
    // the provider and the null check.
    return instance.ContactUsPresenter(contactUsPresenterImp);
  }
}
