/*
 * Provides a DownVideoRepertory and a VideoOnePresenter to the Dagger graph, built around the view
 * handed to the constructor. Its repository method matches DownVideoMoreModule's, taking the
 * material API, the source API and the preference source.
 */
package com.garmebex.android.di.video;

import com.garmebex.android.di.Fragment;
import com.garmebex.android.model.api.ApiMaterial;
import com.garmebex.android.model.api.ApiSource;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.video.DownVideoRepertory;
import com.garmebex.android.model.repertory.video.DownVideoRepertoryImpl;
import com.garmebex.android.persenter.VideoOneContract;
import com.garmebex.android.persenter.VideoOnePresenterImpl;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the view passed in by the fragment, so the presenter is built around that exact view.
 */
@Module
public class DownVideoOneModule {

    /**
     * Set once in the constructor and read on each presenter call.
     */
    private VideoOneContract.VideoOneView videoOneView;

    public DownVideoOneModule(VideoOneContract.VideoOneView videoOneView) {
        this.videoOneView = videoOneView;
    }

    @Fragment
    @Provides
    DownVideoRepertory provideDownVideoRepertoryImpl(ApiMaterial apiMaterial, ApiSource apiSource, PreferenceSource preferenceSource) {
        return new DownVideoRepertoryImpl(apiMaterial, apiSource, preferenceSource);
    }

    /**
     * VideoOnePresenterImpl takes the repository, then the preference source, then the view stored
     * by the constructor.
     */
    @Fragment
    @Provides
    VideoOneContract.VideoOnePresenter provideVideoPresenterImpl(DownVideoRepertory downVideoRepertory, PreferenceSource preferenceSource) {
        return new VideoOnePresenterImpl(downVideoRepertory, preferenceSource, videoOneView);
    }

}
