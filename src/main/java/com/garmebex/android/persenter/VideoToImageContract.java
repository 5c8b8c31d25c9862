/*
 * Declares empty presenter and view types for the video-to-image screen, adding nothing to the
 * base interfaces.
 */
package com.garmebex.android.persenter;

import com.garmebex.android.base.IBasePresenter;
import com.garmebex.android.base.IBaseView;

public interface VideoToImageContract {
    /**
     * 视频转图片的Persenter
     */
    interface VideoToImagePresenter extends IBasePresenter{

    }

    /**
     * 视频转图片的view
     */
    interface VideoToImageView extends IBaseView{

    }
}
