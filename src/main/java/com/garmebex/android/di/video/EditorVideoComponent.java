/*
 * Declares the injector for the video editor screen, whose bindings come from EditorVideoModule
 * plus what AppComponent exposes.
 */
package com.garmebex.android.di.video;

import com.garmebex.android.di.Activity;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.view.ui.activity.EditorVideoActivity;

import dagger.Component;

@Activity
@Component(dependencies = {AppComponent.class}, modules = {EditorVideoModule.class})
public interface EditorVideoComponent {

    void inject(EditorVideoActivity editorVideoActivity);
}
