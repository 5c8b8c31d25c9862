/*
 * Declares the @Activity-scoped Dagger component that injects SetPasswordActivity, using
 * SetPasswordModule and depending on AppComponent.
 */
package com.garmebex.android.di.password;

import com.garmebex.android.di.Activity;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.view.ui.activity.SetPasswordActivity;

import dagger.Component;

@Activity
@Component(dependencies = AppComponent.class, modules = SetPasswordModule.class)
public interface SetPasswordComponent {

    void inject(SetPasswordActivity activity);

}
