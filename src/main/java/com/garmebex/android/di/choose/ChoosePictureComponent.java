/*
 * Declares the Dagger component that injects ChoosePictureActivity, drawing PreferenceSource from
 * AppComponent and the presenter from ChoosePictureModule.
 */
package com.garmebex.android.di.choose;

import com.garmebex.android.di.Activity;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.view.ui.activity.ChoosePictureActivity;

import dagger.Component;

@Activity
@Component(dependencies = AppComponent.class, modules = ChoosePictureModule.class)
public interface ChoosePictureComponent {

    void inject(ChoosePictureActivity activity);

}
