/*
 * Declares the @Activity-scoped graph that fills LinkErrorActivity from AppComponent's exported
 * objects and LinkErrorModule.
 */
package com.garmebex.android.di.linkerror;

import com.garmebex.android.di.Activity;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.view.ui.activity.LinkErrorActivity;

import dagger.Component;

@Activity
@Component(dependencies = AppComponent.class, modules = LinkErrorModule.class)
public interface LinkErrorComponent {

    void inject(LinkErrorActivity activity);

}
