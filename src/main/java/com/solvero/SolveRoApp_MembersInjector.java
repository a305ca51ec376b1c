/*
 * Sets the mCalligraphyConfig field of a SolveRoApp instance from a Provider of CalligraphyConfig,
 * as a Dagger MembersInjector. The provider is stored at construction. Each call to injectMembers
 * or injectMCalligraphyConfig assigns the field from a new get() on that provider.
 */
package com.solvero;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public final class SolveRoApp_MembersInjector implements MembersInjector<SolveRoApp> {
  private final Provider<CalligraphyConfig> mCalligraphyConfigProvider;

  public SolveRoApp_MembersInjector(Provider<CalligraphyConfig> mCalligraphyConfigProvider) {
    assert mCalligraphyConfigProvider != null;
    this.mCalligraphyConfigProvider = mCalligraphyConfigProvider;
  }

  public static MembersInjector<SolveRoApp> create(
      Provider<CalligraphyConfig> mCalligraphyConfigProvider) {
    return new SolveRoApp_MembersInjector(mCalligraphyConfigProvider);
  }

  @Override
  public void injectMembers(SolveRoApp instance) {
    // A null instance is rejected with a NullPointerException before the provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mCalligraphyConfig = mCalligraphyConfigProvider.get();
  }

  /**
   * Static variant with no null check, so a null instance fails only at the field assignment.
   */
  public static void injectMCalligraphyConfig(
      SolveRoApp instance, Provider<CalligraphyConfig> mCalligraphyConfigProvider) {
    instance.mCalligraphyConfig = mCalligraphyConfigProvider.get();
  }
}
