/*
 * Declares the activity-scoped Dagger component that injects BindMobileActivity, drawing its
 * shared objects from the app component.
 */
package com.garmebex.android.di.bind;

import com.garmebex.android.di.Activity;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.view.ui.activity.BindMobileActivity;

import dagger.Component;

@Activity
@Component(dependencies = AppComponent.class, modules = BindMobileModule.class)
public interface BindMobileComponent {

    void inject(BindMobileActivity activity);

}
