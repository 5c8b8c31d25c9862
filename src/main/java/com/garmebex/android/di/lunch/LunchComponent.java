/*
 * Declares the @Activity-scoped graph that fills LunchActivity from AppComponent's exports and
 * LunchModule.
 */
package com.garmebex.android.di.lunch;

import com.garmebex.android.di.Activity;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.view.ui.activity.LunchActivity;

import dagger.Component;

@Activity
@Component(dependencies = AppComponent.class, modules = LunchModule.class)
public interface LunchComponent {

    void inject(LunchActivity activity);

}
