/*
 * Gets a CalligraphyConfig from ApplicationModule.provideCalligraphyDefaultConfig, a default
 * config built with no options, and throws a NullPointerException on a null result; the static
 * proxy calls the module without that check.
 */
package com.solvero.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public final class ApplicationModule_ProvideCalligraphyDefaultConfigFactory implements Factory<CalligraphyConfig> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideCalligraphyDefaultConfigFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CalligraphyConfig get() {
    // Keeps nothing, so each get() asks the module, which builds a new config each time.
    return Preconditions.checkNotNull(
        module.provideCalligraphyDefaultConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CalligraphyConfig> create(ApplicationModule module) {
    return new ApplicationModule_ProvideCalligraphyDefaultConfigFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideCalligraphyDefaultConfig()}. */
  public static CalligraphyConfig proxyProvideCalligraphyDefaultConfig(ApplicationModule instance) {
    return instance.provideCalligraphyDefaultConfig();
  }
}
