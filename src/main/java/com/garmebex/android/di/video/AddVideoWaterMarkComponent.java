/*
 * Declares the graph that fills an AddVideoWaterMarkActivity's injected members from
 * AddVideoWaterMarkModule, with AppComponent as a required dependency;
 * DaggerAddVideoWaterMarkComponent implements it.
 */
package com.garmebex.android.di.video;

import com.garmebex.android.di.Activity;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.view.ui.activity.AddVideoWaterMarkActivity;

import dagger.Component;

@Activity
@Component(dependencies = AppComponent.class, modules = AddVideoWaterMarkModule.class)
public interface AddVideoWaterMarkComponent {

    void inject(AddVideoWaterMarkActivity activity);

}
