/*
 * Fills the package-private dataManager field of MyFirebaseMessagingService from a
 * Provider<DataManager>. The service's onCreate reaches this through component.inject, which must
 * run before isLoggedIn or sendNotification reads the field.
 */
package com.solvero.push;

import com.solvero.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFirebaseMessagingService_MembersInjector
    implements MembersInjector<MyFirebaseMessagingService> {
  private final Provider<DataManager> dataManagerProvider;

  public MyFirebaseMessagingService_MembersInjector(Provider<DataManager> dataManagerProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<DataManager> dataManagerProvider) {
    return new MyFirebaseMessagingService_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    // The target is checked first, so the provider is never asked for a DataManager on behalf of a
    // null service.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectDataManager(
      MyFirebaseMessagingService instance, Provider<DataManager> dataManagerProvider) {
    // Static variant with no null check; it fetches a DataManager and then fails on assignment if
    // instance is null.
    instance.dataManager = dataManagerProvider.get();
  }
}
