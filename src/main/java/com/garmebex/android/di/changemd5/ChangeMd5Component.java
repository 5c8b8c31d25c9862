/*
 * Declares the Dagger component that injects ChangeVideoMd5Activity, using AppComponent as a
 * dependency and ChangeMd5Module for its presenter.
 */
package com.garmebex.android.di.changemd5;

import com.garmebex.android.di.Activity;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.view.ui.activity.ChangeVideoMd5Activity;

import dagger.Component;

@Activity
@Component(dependencies = AppComponent.class, modules = ChangeMd5Module.class)
public interface ChangeMd5Component {

    void inject(ChangeVideoMd5Activity activity);

}
