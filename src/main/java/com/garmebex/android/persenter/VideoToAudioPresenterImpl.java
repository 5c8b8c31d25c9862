/*
 * Holds the view and preference source handed in at construction; it declares no methods of its
 * own, so it only carries these references.
 */
package com.garmebex.android.persenter;

import com.garmebex.android.model.preference.PreferenceSource;

public class VideoToAudioPresenterImpl implements VideoToAudioContract.VideoToAudioPresenter {

    private PreferenceSource preferenceSource;
    private VideoToAudioContract.VideoToAudioView audioView;

    public VideoToAudioPresenterImpl(VideoToAudioContract.VideoToAudioView audioView, PreferenceSource preferenceSource) {
        this.audioView = audioView;
        this.preferenceSource = preferenceSource;
    }
}
