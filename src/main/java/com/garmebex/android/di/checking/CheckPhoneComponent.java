/*
 * Declares the Dagger component that injects CheckPhoneActivity, using AppComponent as a
 * dependency and CheckPhoneModule for its bindings.
 */
package com.garmebex.android.di.checking;

import com.garmebex.android.di.Activity;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.view.ui.activity.CheckPhoneActivity;

import dagger.Component;

@Activity
@Component(dependencies = AppComponent.class, modules = CheckPhoneModule.class)
public interface CheckPhoneComponent {

    void inject(CheckPhoneActivity activity);

}
