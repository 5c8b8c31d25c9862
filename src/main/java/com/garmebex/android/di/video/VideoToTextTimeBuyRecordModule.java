/*
 * Provides a VideoToTextRepertory and a VideoToTextTimeBuyRecordPresenter to the Dagger graph,
 * using the view given to the constructor. Its repository method builds the same
 * VideoToTextRepertoryImpl from the API and preference sources as VideoToTextModule's does.
 */
package com.garmebex.android.di.video;

import com.garmebex.android.di.Activity;
import com.garmebex.android.model.api.ApiSource;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.video.VideoToTextRepertory;
import com.garmebex.android.model.repertory.video.VideoToTextRepertoryImpl;
import com.garmebex.android.persenter.VideoToTextTimeBuyRecordContract;
import com.garmebex.android.persenter.VideoToTextTimeBuyRecordPresenterImpl;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the view passed in by the activity, so the presenter is built around that exact view.
 */
@Module
public class VideoToTextTimeBuyRecordModule {

    private VideoToTextTimeBuyRecordContract.VideoToTextTimeBuyRecordView videoToTextTimeBuyRecordView;

    public VideoToTextTimeBuyRecordModule(VideoToTextTimeBuyRecordContract.VideoToTextTimeBuyRecordView videoToTextTimeBuyRecordView) {
        this.videoToTextTimeBuyRecordView = videoToTextTimeBuyRecordView;
    }

    @Activity
    @Provides
    VideoToTextRepertory provideVideoToTextRepertoryImpl(ApiSource apiSource, PreferenceSource preferenceSource) {
        return new VideoToTextRepertoryImpl(apiSource, preferenceSource);
    }

    /**
     * This method lists the preference source before the repository, the reverse of the other
     * presenter methods here. The presenter constructor takes the view, then the preference
     * source, then the repository. Dagger binds parameters by type, so this order matters only for
     * direct calls.
     */
    @Activity
    @Provides
    VideoToTextTimeBuyRecordContract.VideoToTextTimeBuyRecordPresenter provideVideoToTextTimeBuyRecordPresenterImpl(PreferenceSource preferenceSource, VideoToTextRepertory videoToTextRepertory) {
        return new VideoToTextTimeBuyRecordPresenterImpl(videoToTextTimeBuyRecordView, preferenceSource, videoToTextRepertory);
    }

}
