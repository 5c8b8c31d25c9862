package com.garmebex.android.di;

import java.lang.annotation.Retention;

import javax.inject.Scope;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * Scope of the objects that live as long as one activity: its presenter and repertory.
 */
@Scope
@Retention(RUNTIME)
public @interface Activity {
}
