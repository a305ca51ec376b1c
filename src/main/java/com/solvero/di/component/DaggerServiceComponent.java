/*
 * Injects the two Firebase push services with a DataManager taken from a parent
 * ApplicationComponent. The Builder must receive that component before build(). initialize then
 * wraps its getDataManager() in a provider that both services' members injectors share, and each
 * inject call hands one service instance to its injector.
 */
package com.solvero.di.component;

import com.solvero.data.DataManager;
import com.solvero.di.module.ServiceModule;
import com.solvero.push.MyFirebaseInstanceIDService;
import com.solvero.push.MyFirebaseInstanceIDService_MembersInjector;
import com.solvero.push.MyFirebaseMessagingService;
import com.solvero.push.MyFirebaseMessagingService_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerServiceComponent implements ServiceComponent {
  /**
   * Calls through to the application component on every get(), so this component keeps no
   * DataManager of its own.
   */
  private Provider<DataManager> getDataManagerProvider;

  private MembersInjector<MyFirebaseInstanceIDService> myFirebaseInstanceIDServiceMembersInjector;

  private MembersInjector<MyFirebaseMessagingService> myFirebaseMessagingServiceMembersInjector;

  private DaggerServiceComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.getDataManagerProvider =
        new Factory<DataManager>() {
          // Captures the builder's component once, when initialize runs; later changes to the
          // builder do not reach this provider.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public DataManager get() {
            // A null DataManager from the parent component fails here with a NullPointerException
            // carrying this message, instead of being injected.
            return Preconditions.checkNotNull(
                applicationComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Both injectors are built from the same provider, so each service gets whatever DataManager
    // the application component returns.
    this.myFirebaseInstanceIDServiceMembersInjector =
        MyFirebaseInstanceIDService_MembersInjector.create(getDataManagerProvider);

    this.myFirebaseMessagingServiceMembersInjector =
        MyFirebaseMessagingService_MembersInjector.create(getDataManagerProvider);
  }

  @Override
  public void inject(MyFirebaseInstanceIDService myFirebaseInstanceIDService) {
    myFirebaseInstanceIDServiceMembersInjector.injectMembers(myFirebaseInstanceIDService);
  }

  @Override
  public void inject(MyFirebaseMessagingService myFirebaseMessagingService) {
    myFirebaseMessagingServiceMembersInjector.injectMembers(myFirebaseMessagingService);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {}

    public ServiceComponent build() {
      // Build refuses to run without the parent component, because the DataManager provider reads
      // from it.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerServiceComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This
     *     method is a no-op. For more, see https://google.github.io/dagger/unused-modules.
     */
    @Deprecated
    public Builder serviceModule(ServiceModule serviceModule) {
      // Only checks the argument for null and returns the builder; the module is neither stored
      // nor used.
      Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Rejects null here, so build() only finds the field null when this setter was never called.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
