/*
 * Dagger component interface for MoreMenuActivity, built from MoreMenuModule and the bindings
 * AppComponent exposes.
 */
package com.garmebex.android.di.moremenu;

import com.garmebex.android.di.Activity;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.view.ui.activity.MoreMenuActivity;

import dagger.Component;

@Activity
@Component(dependencies = AppComponent.class, modules = MoreMenuModule.class)
public interface MoreMenuComponent {

    void inject(MoreMenuActivity activity);

}
