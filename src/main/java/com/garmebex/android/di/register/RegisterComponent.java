/*
 * Activity-scoped Dagger component contract: RegisterModule plus AppComponent's exposed sources
 * supply the fields that inject fills in RegisterActivity.
 */
package com.garmebex.android.di.register;

import com.garmebex.android.di.Activity;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.view.ui.activity.RegisterActivity;

import dagger.Component;

@Activity
@Component(dependencies = AppComponent.class, modules = RegisterModule.class)
public interface RegisterComponent {

    void inject(RegisterActivity activity);

}
