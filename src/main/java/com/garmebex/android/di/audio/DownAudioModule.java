/*
 * Dagger module for the audio screen: it builds the repository from the three injected sources,
 * then the presenter from that repository, the preference source and the view stored at
 * construction. Both provides methods carry the @Fragment scope, so one instance of each is kept
 * per component.
 */
package com.garmebex.android.di.audio;

import com.garmebex.android.di.Fragment;
import com.garmebex.android.model.api.ApiMaterial;
import com.garmebex.android.model.api.ApiSource;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.audio.DownAudioRepertory;
import com.garmebex.android.model.repertory.audio.DownAudioRepertoryImpl;
import com.garmebex.android.persenter.AudioContract;
import com.garmebex.android.persenter.AudioPresenterImpl;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the view passed in by the fragment, so the presenter is built around that exact view.
 */
@Module
public class DownAudioModule {

    /**
     * Assigned once by the constructor and never checked; a null view would be passed straight
     * into the presenter.
     */
    private AudioContract.AudioView audioView;

    public DownAudioModule(AudioContract.AudioView audioView) {
        this.audioView = audioView;
    }

    @Fragment
    @Provides
    DownAudioRepertory provideDownAudioRepertoryImpl(ApiMaterial apiMaterial, ApiSource apiSource, PreferenceSource preferenceSource) {
        return new DownAudioRepertoryImpl(apiMaterial, apiSource, preferenceSource);
    }

    @Fragment
    @Provides
    AudioContract.AudioPresenter provideAudioPresenterImpl(DownAudioRepertory downAudioRepertory, PreferenceSource preferenceSource) {
        return new AudioPresenterImpl(downAudioRepertory, preferenceSource, audioView);
    }

}
