/*
 * Declares the application-wide singleton graph: it injects two entry types and exposes the
 * Context, Application and DataManager that dependent components may use.
 */
package com.solvero.di.component;

import android.app.Application;
import android.content.Context;

import com.solvero.SolveRoApp;
import com.solvero.data.DataManager;
import com.solvero.di.ApplicationContext;
import com.solvero.di.module.ApplicationModule;
import com.solvero.push.MyFirebaseInstanceIDService;

import dagger.Component;

import javax.inject.Singleton;

/**
 * This is a Dagger component. We use this to pass dependencies
 */
@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {

    void inject(SolveRoApp solveRoApp);

    void inject(MyFirebaseInstanceIDService myFirebaseInstanceIDService);

    /**
     * The qualifier must match the binding in ApplicationModule, or this method cannot be
     * satisfied.
     */
    @ApplicationContext
    Context context();

    Application application();

    /**
     * Dependent components reach DataManager only through this method.
     */
    DataManager getDataManager();

}
