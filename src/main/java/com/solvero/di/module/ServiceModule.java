package com.solvero.di.module;

import android.app.Service;

/**
 * This is a dagger module. We use this to pass in the service dependency.
 */

@dagger.Module
public class ServiceModule {

    /**
     * Holds the Service passed in at construction. This class never checks it for null.
     */
    private Service service;

    public ServiceModule(Service service) {
        this.service = service;
    }
}
