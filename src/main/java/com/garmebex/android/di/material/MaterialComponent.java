/*
 * Dagger component interface for MaterialActivity; DaggerMaterialComponent implements it from
 * MaterialModule and the bindings AppComponent exposes.
 */
package com.garmebex.android.di.material;

import com.garmebex.android.di.Activity;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.view.ui.activity.MaterialActivity;

import dagger.Component;

@Activity
@Component(dependencies = AppComponent.class, modules = MaterialModule.class)
public interface MaterialComponent {

    void inject(MaterialActivity activity);

}
