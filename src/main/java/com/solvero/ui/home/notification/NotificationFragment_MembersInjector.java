/*
 * Dagger members injector that sets a NotificationFragment's presenter field from a provider,
 * either through injectMembers or through the static injectPresenter.
 */
package com.solvero.ui.home.notification;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationFragment_MembersInjector
    implements MembersInjector<NotificationFragment> {
  private final Provider<NotificationPresenter<NotificationView>> presenterProvider;

  public NotificationFragment_MembersInjector(
      Provider<NotificationPresenter<NotificationView>> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NotificationFragment> create(
      Provider<NotificationPresenter<NotificationView>> presenterProvider) {
    return new NotificationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NotificationFragment instance) {
    if (instance == null) {
      // Only injectMembers rejects a null fragment; the static injectPresenter has no such check.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called once per injection; whether repeated injections share one presenter depends
    // on the provider.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      NotificationFragment instance,
      Provider<NotificationPresenter<NotificationView>> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
