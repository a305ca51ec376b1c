/*
 * Declares the injector for the two Firebase services; it depends on ApplicationComponent and uses
 * ServiceModule, with PerService-scoped bindings kept once per instance.
 */
package com.solvero.di.component;

import com.solvero.di.PerService;
import com.solvero.di.module.ServiceModule;
import com.solvero.push.MyFirebaseInstanceIDService;
import com.solvero.push.MyFirebaseMessagingService;

import dagger.Component;

/**
 * This component inject dependencies to all Services across the application-->>
 */
@PerService
@Component(dependencies = ApplicationComponent.class, modules = ServiceModule.class)
public interface ServiceComponent {

    /**
     * This type is also injectable through ApplicationComponent; either path fills its fields.
     */
    void inject(MyFirebaseInstanceIDService myFirebaseInstanceIDService);

    void inject(MyFirebaseMessagingService myFirebaseMessagingService);
}
