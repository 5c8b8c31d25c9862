/*
 * Declares the @Activity-scoped graph that fills LoginActivity from AppComponent's exports and
 * LoginModule.
 */
package com.garmebex.android.di.login;

import com.garmebex.android.di.Activity;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.view.ui.activity.LoginActivity;

import dagger.Component;

@Activity
@Component(dependencies = AppComponent.class, modules = LoginModule.class)
public interface LoginComponent {

    void inject(LoginActivity activity);

}
