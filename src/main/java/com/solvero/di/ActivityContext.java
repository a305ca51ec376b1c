package com.solvero.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Specialized Qualifier annotation for annotating a specific context bound to
 * the life of an {@link android.app.Activity}.
 *
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityContext {
}
