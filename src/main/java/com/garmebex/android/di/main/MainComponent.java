/*
 * Dagger component interface for MainActivity, combining MainModule with the bindings AppComponent
 * exposes; inject fills that activity's injected members.
 */
package com.garmebex.android.di.main;

import com.garmebex.android.di.Activity;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.view.ui.activity.MainActivity;

import dagger.Component;

@Activity
@Component(dependencies = AppComponent.class, modules = MainModule.class)
public interface MainComponent {

    void inject(MainActivity activity);

}
