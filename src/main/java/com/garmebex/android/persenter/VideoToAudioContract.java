/*
 * Declares empty presenter and view types for the video-to-audio screen, adding nothing to the
 * base interfaces.
 */
package com.garmebex.android.persenter;

import com.garmebex.android.base.IBasePresenter;
import com.garmebex.android.base.IBaseView;

public interface VideoToAudioContract {
    /**
     * 视频转音频的Persenter
     */
    interface VideoToAudioPresenter extends IBasePresenter{

    }

    /**
     * 视频转音频的view
     */
    interface VideoToAudioView extends IBaseView{

    }
}
