/*
 * Supplies app-wide bindings from one Application, which also serves as the @ApplicationContext
 * Context. Fixed names for preferences and the database come from AppConstants, and PrefsHelper,
 * DbHelper, ApiHelper and DataManager are bound to their App* implementations. The HTTP pieces
 * chain together: cacheDir and cacheSize feed cache(), which together with the logging interceptor
 * feeds okHttpClient().
 */
package com.solvero.di.module;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.solvero.data.AppDataManager;
import com.solvero.data.DataManager;
import com.solvero.data.api.ApiHelper;
import com.solvero.data.api.AppApiHelper;
import com.solvero.data.db.AppDbHelper;
import com.solvero.data.db.DbHelper;
import com.solvero.data.prefs.AppPrefsHelper;
import com.solvero.data.prefs.PrefsHelper;
import com.solvero.di.ApplicationContext;
import com.solvero.di.DatabaseInfo;
import com.solvero.di.PreferenceInfo;
import com.solvero.utils.AppConstants;

import java.io.File;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/**
 * This is a dagger module. It provides the application-wide dependencies.
 */
@Module
public class ApplicationModule {

    /**
     * Both the Context and the Application bindings return this one instance.
     */
    private final Application mApplication;

    public ApplicationModule(Application application) {
        mApplication = application;
    }

    @Provides
    @ApplicationContext
    Context provideContext() {
        return mApplication;
    }

    @Provides
    Application provideApplication() {
        return mApplication;
    }

    @Provides
    @Singleton
    CalligraphyConfig provideCalligraphyDefaultConfig() {
        return new CalligraphyConfig.Builder().build();
    }

    @Provides
    @PreferenceInfo
    String providePreferenceName() {
        return AppConstants.PREF_NAME;
    }

    @Provides
    @Singleton
    PrefsHelper providePrefsHelper(AppPrefsHelper appPrefsHelper) {
        return appPrefsHelper;
    }

    @Provides
    @DatabaseInfo
    String provideDatabaseName() {
        return AppConstants.DB_NAME;
    }

    @Provides
    @Singleton
    DbHelper provideDbHelper(AppDbHelper appDbHelper) {
        return appDbHelper;
    }

    @Provides
    @Singleton
    Gson gson() {
        return new Gson();
    }

    @Provides
    @Singleton
    HttpLoggingInterceptor httpLoggingInterceptor() {
        // BODY level logs headers and full request and response bodies for every call made through
        // the client below.
        return new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
    }

    @Provides
    @Singleton
    String cacheDir() {
        return "http-cache";
    }

    @Provides
    @Singleton
    int cacheSize() {
        // 10 * 1024 * 1024 = 10,485,760 bytes, a 10 MiB cap on the HTTP response cache.
        return 10 * 1024 * 1024;
    }

    @Provides
    @Singleton
    Cache cache(@ApplicationContext Context context, String cacheDir, int cacheSize) {
        // Puts the cache in an http-cache folder inside the app's cache directory, capped at the
        // size above.
        return new Cache(new File(context.getCacheDir(), cacheDir), cacheSize);
    }

    @Provides
    @Singleton
    OkHttpClient okHttpClient(HttpLoggingInterceptor httpLoggingInterceptor, Cache cache) {
        // addInterceptor registers logging as an application interceptor, so it sees each call
        // once, including calls answered from the cache.
        return new OkHttpClient.Builder()
                .addInterceptor(httpLoggingInterceptor)
                .cache(cache)
                .build();
    }

    @Provides
    @Singleton
    ApiHelper provideApiHelper(AppApiHelper appApiHelper) {
        return appApiHelper;
    }

    @Provides
    @Singleton
    DataManager provideDataManager(AppDataManager appDataManager) {
        return appDataManager;
    }
}
