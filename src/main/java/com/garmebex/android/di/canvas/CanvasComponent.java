/*
 * Declares the Dagger component that injects CanvasActivity, using AppComponent as a dependency
 * and CanvasModule for the presenter.
 */
package com.garmebex.android.di.canvas;

import com.garmebex.android.di.Activity;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.view.ui.activity.CanvasActivity;

import dagger.Component;

@Activity
@Component(dependencies = AppComponent.class, modules = CanvasModule.class)
public interface CanvasComponent {

    void inject(CanvasActivity activity);

}
