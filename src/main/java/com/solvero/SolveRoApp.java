/*
 * Work at startup happens in a fixed order. onCreate builds the Dagger graph and injects this
 * object, which fills the font config. Only then is that config made the default, a debug Timber
 * tree planted, and this object registered for every activity's lifecycle. Other code reaches
 * dependencies through getComponent and a lazily built analytics tracker through
 * getDefaultTracker. Of the lifecycle callbacks, only start and stop do anything: they share one
 * counter and write PrefManager's background flag on the first start and the last stop.
 */
package com.solvero;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.solvero.di.component.ApplicationComponent;
import com.solvero.di.component.DaggerApplicationComponent;
import com.solvero.di.module.ApplicationModule;
import com.solvero.ui.login.PrefManager;

import javax.inject.Inject;

import timber.log.Timber;
import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/**
 * Builds the application component, sets the default fonts and keeps the analytics tracker. It
 * also records in PrefManager whether any screen is in the foreground, for the push service.
 */
public class SolveRoApp extends Application implements Application.ActivityLifecycleCallbacks {

    /**
     * Stays null until mApplicationComponent.inject(this) runs in onCreate.
     */
    @Inject
    CalligraphyConfig mCalligraphyConfig;

    private ApplicationComponent mApplicationComponent;

    private Tracker mTracker;

    /**
     * Counts the activities between onStart and onStop. Opening one screen from another starts the
     * new activity before the old one stops, so the count goes 1, 2, 1 and the flag is not
     * written.
     */
    private int mStartedActivities;

    @Override
    public void onCreate() {
        super.onCreate();
        // The component must exist and inject(this) must run before CalligraphyConfig.initDefault,
        // which reads the injected field.
        mApplicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this)).build();
        mApplicationComponent.inject(this);
        Timber.plant(new Timber.DebugTree());
        CalligraphyConfig.initDefault(mCalligraphyConfig);
        registerActivityLifecycleCallbacks(this);
    }

    public ApplicationComponent getComponent() {
        return mApplicationComponent;
    }

    /**
     * Synchronized so that two threads calling at once cannot each build a tracker. The first call
     * creates it, and later calls return the same object.
     */
    public synchronized Tracker getDefaultTracker() {
        if (mTracker == null) {
            mTracker = GoogleAnalytics.getInstance(this).newTracker("UA-XXXXXXXX-X");
        }
        return mTracker;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Post-increment tests the old value, so only the step from 0 to 1 writes false.
        if (mStartedActivities++ == 0) {
            new PrefManager(this).setIsAppInBackground(false);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Pre-decrement tests the new value, so only the step from 1 to 0, when the last visible
        // activity stops, writes true.
        if (--mStartedActivities == 0) {
            new PrefManager(this).setIsAppInBackground(true);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
