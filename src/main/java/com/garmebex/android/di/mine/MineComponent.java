/*
 * Dagger component interface for MineActivity, combining MineModule with the bindings AppComponent
 * exposes.
 */
package com.garmebex.android.di.mine;

import com.garmebex.android.di.Activity;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.view.ui.activity.MineActivity;

import dagger.Component;

@Activity
@Component(dependencies = AppComponent.class, modules = MineModule.class)
public interface MineComponent {

    void inject(MineActivity activity);

}
