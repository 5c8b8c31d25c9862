/*
 * Declares the view and presenter pair for clipping a video between a start and an end time, with
 * a progress dialog and a preview of the output path.
 */
package com.garmebex.android.persenter;

public interface CropVideoTimeContract {
    /**
     * 修改剪辑之后的时间长度页面视图
     */
    interface CropVideoTimeView {

        void showDialogGetMaterial(String progressContent);

        void dismissDialogGetMaterial();

        void startPreviewActivity(String outVideoPath);
    }

    /**
     * 修改剪辑之后的时间长度p层
     */
    interface CropVideoTimeViewPresenter {
        void clipVideo(String originVideoPath, long startTime, long endTime);
    }
}
