package com.garmebex.android.di.audio;

import com.garmebex.android.di.Fragment;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.view.ui.fragment.AudioFragment;

import dagger.Component;

/**
 * Fragment-scoped component that needs an AppComponent; it injects a single presenter instance.
 */
@Fragment
@Component(dependencies = AppComponent.class, modules = DownAudioModule.class)
public interface DownAudioComponent {

    void inject(AudioFragment fragment);

}
