/*
 * Declares the @Activity-scoped Dagger component that injects ChangeImageTypeActivity from
 * ChangeImageTypeModule, with AppComponent as a dependency.
 */
package com.garmebex.android.di.picture;

import com.garmebex.android.di.Activity;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.view.ui.activity.ChangeImageTypeActivity;

import dagger.Component;

@Activity
@Component(dependencies = AppComponent.class, modules = ChangeImageTypeModule.class)
public interface ChangeImageTypeComponent {

    void inject(ChangeImageTypeActivity activity);

}
