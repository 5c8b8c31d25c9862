/*
 * Activity-scoped Dagger component contract: SetModule and AppComponent's exposed sources supply
 * what inject fills in SetActivity.
 */
package com.garmebex.android.di.set;

import com.garmebex.android.di.Activity;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.view.ui.activity.SetActivity;

import dagger.Component;

@Activity
@Component(dependencies = AppComponent.class, modules = SetModule.class)
public interface SetComponent {

    void inject(SetActivity activity);

}
