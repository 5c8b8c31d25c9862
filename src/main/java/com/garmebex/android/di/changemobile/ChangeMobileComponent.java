/*
 * Declares the Dagger component that injects ChangePhoneActivity, drawing PreferenceSource from
 * AppComponent and the presenter from ChangeMobileModule.
 */
package com.garmebex.android.di.changemobile;

import com.garmebex.android.di.Activity;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.view.ui.activity.ChangePhoneActivity;

import dagger.Component;

@Activity
@Component(dependencies = AppComponent.class, modules = ChangeMobileModule.class)
public interface ChangeMobileComponent {

    void inject(ChangePhoneActivity activity);

}
