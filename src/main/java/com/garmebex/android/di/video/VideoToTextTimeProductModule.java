/*
 * Supplies the objects for the video-to-text product screen: a repository built from ApiSource and
 * PreferenceSource, and a presenter built from the stored view, that repository and
 * PreferenceSource. Both provides methods carry the @Activity scope, so a component that uses this
 * module keeps one instance of each.
 */
package com.garmebex.android.di.video;

import com.garmebex.android.di.Activity;
import com.garmebex.android.model.api.ApiSource;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.video.VideoToTextRepertory;
import com.garmebex.android.model.repertory.video.VideoToTextRepertoryImpl;
import com.garmebex.android.persenter.VideoToTextTimeProductContract;
import com.garmebex.android.persenter.VideoToTextTimeProductPresenterImpl;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the view passed in by the activity, so the presenter is built around that exact view.
 */
@Module
public class VideoToTextTimeProductModule {

    /**
     * Nothing checks this for null, so a null view is passed to the presenter unchanged.
     */
    private VideoToTextTimeProductContract.VideoToTextTimeProductView videoToTextTimeProductView;

    public VideoToTextTimeProductModule(VideoToTextTimeProductContract.VideoToTextTimeProductView videoToTextTimeProductView) {
        this.videoToTextTimeProductView = videoToTextTimeProductView;
    }

    @Activity
    @Provides
    VideoToTextRepertory provideVideoToTextRepertoryImpl(ApiSource apiSource, PreferenceSource preferenceSource) {
        return new VideoToTextRepertoryImpl(apiSource, preferenceSource);
    }

    @Activity
    @Provides
    VideoToTextTimeProductContract.VideoToTextTimeProductPresenter provideVideoToTextTimeProductPresenterImpl(VideoToTextRepertory videoToTextRepertory, PreferenceSource preferenceSource) {
        // The presenter constructor takes the view first and the repository last, which reverses
        // this method's parameter order.
        return new VideoToTextTimeProductPresenterImpl(videoToTextTimeProductView, preferenceSource, videoToTextRepertory);
    }

}
