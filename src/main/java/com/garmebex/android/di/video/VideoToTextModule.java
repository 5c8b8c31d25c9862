/*
 * Provides a VideoToTextRepertory and a VideoToTextPresenter to the Dagger graph for the activity
 * whose view is passed to the constructor. The repository is built from the API and preference
 * sources only.
 */
package com.garmebex.android.di.video;

import com.garmebex.android.di.Activity;
import com.garmebex.android.model.api.ApiSource;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.video.VideoToTextRepertory;
import com.garmebex.android.model.repertory.video.VideoToTextRepertoryImpl;
import com.garmebex.android.persenter.VideoToTextContract;
import com.garmebex.android.persenter.VideoToTextPresenterImpl;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the view passed in by the activity, so the presenter is built around that exact view.
 */
@Module
public class VideoToTextModule {

    /**
     * Kept for the presenter only; the repository method does not use it.
     */
    private VideoToTextContract.VideoToTextView videoToTextView;

    public VideoToTextModule(VideoToTextContract.VideoToTextView videoToTextView) {
        this.videoToTextView = videoToTextView;
    }

    @Activity
    @Provides
    VideoToTextRepertory provideVideoToTextRepertoryImpl(ApiSource apiSource, PreferenceSource preferenceSource) {
        return new VideoToTextRepertoryImpl(apiSource, preferenceSource);
    }

    /**
     * VideoToTextPresenterImpl takes the view first, then the repository and preference source;
     * the view comes from the constructor, not from the graph.
     */
    @Activity
    @Provides
    VideoToTextContract.VideoToTextPresenter provideVideoToTextPresenterImpl(VideoToTextRepertory videoToTextRepertory, PreferenceSource preferenceSource) {
        return new VideoToTextPresenterImpl(videoToTextView, videoToTextRepertory, preferenceSource);
    }

}
