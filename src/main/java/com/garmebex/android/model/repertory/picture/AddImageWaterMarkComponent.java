/*
 * Dagger component with @Activity scope that depends on AppComponent; its one job is to fill the
 * injected members of AddImageWaterMarkActivity from AddImageWaterMarkModule.
 */
package com.garmebex.android.model.repertory.picture;

import com.garmebex.android.di.Activity;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.view.ui.activity.AddImageWaterMarkActivity;

import dagger.Component;

@Activity
@Component(dependencies = AppComponent.class, modules = {AddImageWaterMarkModule.class})
public interface AddImageWaterMarkComponent {

    void inject(AddImageWaterMarkActivity activity);
}
