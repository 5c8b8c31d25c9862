/*
 * Pairs the presenter and view for saving a list of videos in one batch; the view offers a
 * progress dialog that the presenter shows, fills with percentages and dismisses for each item.
 */
package com.garmebex.android.persenter;

import android.app.Activity;

import com.garmebex.android.base.IBasePresenter;
import com.garmebex.android.base.IBaseView;
import com.garmebex.android.model.entity.MaterialEntity;

import java.util.List;

public interface VideoMoreContract {
    /**
     * 获取更多视频的Persenter
     */
    interface VideoMorePresenter extends IBasePresenter{

        void downLoadVideoAudioMore(List<MaterialEntity> mlist_video, String referer);
    }

    /**
     * 获取更多视频的view
     */
    interface VideoMoreView extends IBaseView{
        void showDialogGetMaterial(String message);

        void setDialogGetMaterialContent(String message);

        void dismissDialogGetMaterial();

        Activity getThisActivity();
    }
}
