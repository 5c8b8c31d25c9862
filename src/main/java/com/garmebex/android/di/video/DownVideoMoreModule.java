/*
 * Provides a DownVideoRepertory and a VideoMorePresenter to the Dagger graph, using the view given
 * to the constructor. The repository is built from the material API, the source API and the
 * preference source.
 */
package com.garmebex.android.di.video;

import com.garmebex.android.di.Fragment;
import com.garmebex.android.model.api.ApiMaterial;
import com.garmebex.android.model.api.ApiSource;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.video.DownVideoRepertory;
import com.garmebex.android.model.repertory.video.DownVideoRepertoryImpl;
import com.garmebex.android.persenter.VideoMoreContract;
import com.garmebex.android.persenter.VideoMorePresenterImpl;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the view passed in by the fragment, so the presenter is built around that exact view.
 */
@Module
public class DownVideoMoreModule {

    private VideoMoreContract.VideoMoreView videoMoreView;

    public DownVideoMoreModule(VideoMoreContract.VideoMoreView videoMoreView) {
        this.videoMoreView = videoMoreView;
    }

    @Fragment
    @Provides
    DownVideoRepertory provideDownVideoRepertoryImpl(ApiMaterial apiMaterial, ApiSource apiSource, PreferenceSource preferenceSource) {
        return new DownVideoRepertoryImpl(apiMaterial, apiSource, preferenceSource);
    }

    /**
     * Unlike the set and video-to-text presenters, VideoMorePresenterImpl takes the view as its
     * last argument, after the repository and preference source; keep that order when changing the
     * constructor.
     */
    @Fragment
    @Provides
    VideoMoreContract.VideoMorePresenter provideVideoMorePresenterImpl(DownVideoRepertory downVideoRepertory, PreferenceSource preferenceSource) {
        return new VideoMorePresenterImpl(downVideoRepertory, preferenceSource, videoMoreView);
    }

}
