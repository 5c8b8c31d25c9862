package com.garmebex.android.di.video;

import com.garmebex.android.di.Fragment;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.view.ui.fragment.VideoOneFragment;

import dagger.Component;

/**
 * Fragment-scoped component that needs an AppComponent; it injects a single presenter instance.
 */
@Fragment
@Component(dependencies = AppComponent.class, modules = DownVideoOneModule.class)
public interface DownVideoOneComponent {

    void inject(VideoOneFragment fragment);

}
