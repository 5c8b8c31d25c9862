/*
 * Stores a VideoToImagePresenter and a preference source given to its constructor and declares no
 * methods of its own, so it only carries these references.
 */
package com.garmebex.android.persenter;

import com.garmebex.android.model.preference.PreferenceSource;

public class VideoToImagePresenterImpl implements VideoToImageContract.VideoToImagePresenter {

    private VideoToImageContract.VideoToImagePresenter videoToImagePresenter;
    private PreferenceSource preferenceSource;

    public VideoToImagePresenterImpl(VideoToImageContract.VideoToImagePresenter videoToImagePresenter, PreferenceSource preferenceSource) {
        this.videoToImagePresenter = videoToImagePresenter;
        this.preferenceSource = preferenceSource;
    }
}
