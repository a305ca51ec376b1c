/*
 * Fills the package-private dataManager field of MyFirebaseInstanceIDService from a
 * Provider<DataManager>. injectMembers guards against a null target, while the static
 * injectDataManager assigns the field for a given instance without that check.
 */
package com.solvero.push;

import com.solvero.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFirebaseInstanceIDService_MembersInjector
    implements MembersInjector<MyFirebaseInstanceIDService> {
  private final Provider<DataManager> dataManagerProvider;

  public MyFirebaseInstanceIDService_MembersInjector(Provider<DataManager> dataManagerProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<MyFirebaseInstanceIDService> create(
      Provider<DataManager> dataManagerProvider) {
    return new MyFirebaseInstanceIDService_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(MyFirebaseInstanceIDService instance) {
    // Checked before the provider is touched, so a null target never triggers creation of a
    // DataManager.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectDataManager(
      MyFirebaseInstanceIDService instance, Provider<DataManager> dataManagerProvider) {
    // No null check: a null instance throws NullPointerException only after
    // dataManagerProvider.get() has already run.
    instance.dataManager = dataManagerProvider.get();
  }
}
