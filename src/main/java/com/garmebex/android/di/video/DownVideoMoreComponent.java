/*
 * Declares a component that depends on AppComponent, uses DownVideoMoreModule, and injects a
 * VideoMoreFragment.
 */
package com.garmebex.android.di.video;

import com.garmebex.android.di.Fragment;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.view.ui.fragment.VideoMoreFragment;

import dagger.Component;

@Fragment
@Component(dependencies = AppComponent.class, modules = DownVideoMoreModule.class)
public interface DownVideoMoreComponent {
    /**
     * Fills the fragment's injectable members from this component's graph.
     */
    void inject(VideoMoreFragment videoMoreFragment);
}
