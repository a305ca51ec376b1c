/*
 * Implements ApplicationComponent by wiring every provider once, in the constructor, from a
 * required ApplicationModule. Callers obtain it through
 * builder().applicationModule(module).build(). The inject and provision methods then only delegate
 * to the stored providers and members injectors. Providers wrapped in DoubleCheck create their
 * value on the first get() and return that same instance afterwards, so DataManager and its
 * helpers are effectively singletons for this component instance. The context, application,
 * preference-name and database-name providers are not wrapped, so they call the module again on
 * each get().
 */
package com.solvero.di.component;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.solvero.SolveRoApp;
import com.solvero.SolveRoApp_MembersInjector;
import com.solvero.data.AppDataManager;
import com.solvero.data.AppDataManager_Factory;
import com.solvero.data.DataManager;
import com.solvero.data.api.ApiHelper;
import com.solvero.data.api.AppApiHelper;
import com.solvero.data.api.AppApiHelper_Factory;
import com.solvero.data.db.AppDbHelper;
import com.solvero.data.db.AppDbHelper_Factory;
import com.solvero.data.db.DbHelper;
import com.solvero.data.db.DbOpenHelper;
import com.solvero.data.db.DbOpenHelper_Factory;
import com.solvero.data.prefs.AppPrefsHelper;
import com.solvero.data.prefs.AppPrefsHelper_Factory;
import com.solvero.data.prefs.PrefsHelper;
import com.solvero.di.module.ApplicationModule;
import com.solvero.di.module.ApplicationModule_CacheDirFactory;
import com.solvero.di.module.ApplicationModule_CacheFactory;
import com.solvero.di.module.ApplicationModule_CacheSizeFactory;
import com.solvero.di.module.ApplicationModule_GsonFactory;
import com.solvero.di.module.ApplicationModule_HttpLoggingInterceptorFactory;
import com.solvero.di.module.ApplicationModule_OkHttpClientFactory;
import com.solvero.di.module.ApplicationModule_ProvideApiHelperFactory;
import com.solvero.di.module.ApplicationModule_ProvideApplicationFactory;
import com.solvero.di.module.ApplicationModule_ProvideCalligraphyDefaultConfigFactory;
import com.solvero.di.module.ApplicationModule_ProvideContextFactory;
import com.solvero.di.module.ApplicationModule_ProvideDataManagerFactory;
import com.solvero.di.module.ApplicationModule_ProvideDatabaseNameFactory;
import com.solvero.di.module.ApplicationModule_ProvideDbHelperFactory;
import com.solvero.di.module.ApplicationModule_ProvidePreferenceNameFactory;
import com.solvero.di.module.ApplicationModule_ProvidePrefsHelperFactory;
import com.solvero.push.MyFirebaseInstanceIDService;
import com.solvero.push.MyFirebaseInstanceIDService_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<CalligraphyConfig> provideCalligraphyDefaultConfigProvider;

  /**
   * Built from the memoized Calligraphy config provider, so every SolveRoApp injected by this
   * component receives the same config instance.
   */
  private MembersInjector<SolveRoApp> solveRoAppMembersInjector;

  /**
   * Not wrapped in DoubleCheck: each get() calls the module's context method anew. Every factory
   * below that takes it also reads it this way.
   */
  private Provider<Context> provideContextProvider;

  private Provider<String> providePreferenceNameProvider;

  private Provider<AppPrefsHelper> appPrefsHelperProvider;

  private Provider<PrefsHelper> providePrefsHelperProvider;

  private Provider<String> provideDatabaseNameProvider;

  private Provider<DbOpenHelper> dbOpenHelperProvider;

  private Provider<AppDbHelper> appDbHelperProvider;

  private Provider<DbHelper> provideDbHelperProvider;

  private Provider<Gson> gsonProvider;

  private Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private Provider<String> cacheDirProvider;

  private Provider<Integer> cacheSizeProvider;

  private Provider<Cache> cacheProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<AppApiHelper> appApiHelperProvider;

  private Provider<ApiHelper> provideApiHelperProvider;

  private Provider<AppDataManager> appDataManagerProvider;

  private Provider<DataManager> provideDataManagerProvider;

  private MembersInjector<MyFirebaseInstanceIDService> myFirebaseInstanceIDServiceMembersInjector;

  private Provider<Application> provideApplicationProvider;

  /**
   * The assert only runs when assertions are enabled. All wiring happens in initialize, so every
   * field is set before the constructor returns.
   */
  private DaggerApplicationComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * The order matters because each line reads fields assigned by earlier lines. Moving a line
   * above one of its inputs would hand a null provider to that factory. Nothing is constructed
   * here: values are built lazily on the first get().
   */
  private void initialize(final Builder builder) {  
    // DoubleCheck memoizes across threads. The first get() runs the module method, and later calls
    // return that same object.
    this.provideCalligraphyDefaultConfigProvider = DoubleCheck.provider(ApplicationModule_ProvideCalligraphyDefaultConfigFactory.create(builder.applicationModule));
    this.solveRoAppMembersInjector = SolveRoApp_MembersInjector.create(provideCalligraphyDefaultConfigProvider);
    this.provideContextProvider = ApplicationModule_ProvideContextFactory.create(builder.applicationModule);
    this.providePreferenceNameProvider = ApplicationModule_ProvidePreferenceNameFactory.create(builder.applicationModule);
    this.appPrefsHelperProvider = DoubleCheck.provider(AppPrefsHelper_Factory.create(provideContextProvider, providePreferenceNameProvider));
    // Both the AppPrefsHelper implementation and the PrefsHelper binding are memoized. Injecting
    // either type yields the one instance created through the module method.
    this.providePrefsHelperProvider = DoubleCheck.provider(ApplicationModule_ProvidePrefsHelperFactory.create(builder.applicationModule, appPrefsHelperProvider));
    this.provideDatabaseNameProvider = ApplicationModule_ProvideDatabaseNameFactory.create(builder.applicationModule);
    // The no-op members injector means no field injection happens after DbOpenHelper is
    // constructed; only its constructor arguments are supplied.
    this.dbOpenHelperProvider = DoubleCheck.provider(DbOpenHelper_Factory.create(MembersInjectors.noOp(), provideContextProvider, provideDatabaseNameProvider));
    this.appDbHelperProvider = DoubleCheck.provider(AppDbHelper_Factory.create(dbOpenHelperProvider));
    this.provideDbHelperProvider = DoubleCheck.provider(ApplicationModule_ProvideDbHelperFactory.create(builder.applicationModule, appDbHelperProvider));
    this.gsonProvider = DoubleCheck.provider(ApplicationModule_GsonFactory.create(builder.applicationModule));
    this.httpLoggingInterceptorProvider = DoubleCheck.provider(ApplicationModule_HttpLoggingInterceptorFactory.create(builder.applicationModule));
    this.cacheDirProvider = DoubleCheck.provider(ApplicationModule_CacheDirFactory.create(builder.applicationModule));
    this.cacheSizeProvider = DoubleCheck.provider(ApplicationModule_CacheSizeFactory.create(builder.applicationModule));
    // The Cache is built from the context, directory and size providers. Those providers are first
    // resolved when the Cache itself is first requested.
    this.cacheProvider = DoubleCheck.provider(ApplicationModule_CacheFactory.create(builder.applicationModule, provideContextProvider, cacheDirProvider, cacheSizeProvider));
    this.okHttpClientProvider = DoubleCheck.provider(ApplicationModule_OkHttpClientFactory.create(builder.applicationModule, httpLoggingInterceptorProvider, cacheProvider));
    this.appApiHelperProvider = DoubleCheck.provider(AppApiHelper_Factory.create(gsonProvider, okHttpClientProvider));
    this.provideApiHelperProvider = DoubleCheck.provider(ApplicationModule_ProvideApiHelperFactory.create(builder.applicationModule, appApiHelperProvider));
    // AppDataManager takes the prefs, database and API helpers. Because all three are memoized,
    // every consumer of DataManager shares the same helper instances.
    this.appDataManagerProvider = DoubleCheck.provider(AppDataManager_Factory.create(provideContextProvider, providePrefsHelperProvider, provideDbHelperProvider, provideApiHelperProvider));
    this.provideDataManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideDataManagerFactory.create(builder.applicationModule, appDataManagerProvider));
    // The service receives the memoized DataManager provider, so it gets the same instance that
    // getDataManager() returns.
    this.myFirebaseInstanceIDServiceMembersInjector = MyFirebaseInstanceIDService_MembersInjector.create(provideDataManagerProvider);
    this.provideApplicationProvider = ApplicationModule_ProvideApplicationFactory.create(builder.applicationModule);
  }

  @Override
  public void inject(SolveRoApp solveRoApp) {
    solveRoAppMembersInjector.injectMembers(solveRoApp);
  }

  @Override
  public void inject(MyFirebaseInstanceIDService myFirebaseInstanceIDService) {
    myFirebaseInstanceIDServiceMembersInjector.injectMembers(myFirebaseInstanceIDService);
  }

  @Override
  public Context context() {
    // Returns a fresh result of the module method on every call, not a cached one.
    return provideContextProvider.get();
  }

  @Override
  public Application application() {
    return provideApplicationProvider.get();
  }

  @Override
  public DataManager getDataManager() {
    // The first call builds AppDataManager and, through it, any of the prefs helper, DbOpenHelper,
    // AppDbHelper, Gson, Cache, OkHttpClient and API helper not yet created. Later calls return
    // the cached object.
    return provideDataManagerProvider.get();
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {  
    }

    /**
     * ApplicationModule is the only required input. Building without it fails here with
     * IllegalStateException rather than later inside a factory.
     */
    public ApplicationComponent build() {  
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {  
      // Rejects null immediately with a NullPointerException. Calling it again replaces the stored
      // module before build.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
