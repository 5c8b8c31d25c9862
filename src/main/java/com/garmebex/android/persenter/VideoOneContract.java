/*
 * Pairs the presenter and view for saving a single video; downLoadVideo takes the video and audio
 * candidate lists, a quality filter, the referer and a search position, and the view has the same
 * progress dialog methods as the batch contract.
 */
package com.garmebex.android.persenter;

import android.app.Activity;

import com.garmebex.android.base.IBasePresenter;
import com.garmebex.android.base.IBaseView;
import com.garmebex.android.model.entity.MaterialEntity;

import java.util.List;

public interface VideoOneContract {
    /**
     * 获取单个视频的Persenter
     */
    interface VideoOnePresenter extends IBasePresenter{

        void downLoadVideo(List<MaterialEntity> videos, List<MaterialEntity> audios, List<MaterialEntity.Quality> filter, String referer, int searchPosition);
    }

    /**
     * 获取单个视频的view
     */
    interface VideoOneView extends IBaseView{

        void showDialogGetMaterial(String message);

        void setDialogGetMaterialContent(String message);

        void dismissDialogGetMaterial();

        Activity getThisActivity();
    }
}
