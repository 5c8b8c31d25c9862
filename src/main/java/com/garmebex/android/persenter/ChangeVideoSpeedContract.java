/*
 * Declares the view and presenter pair for changing a local video's speed by a float factor, with
 * a progress dialog and a preview of the output path.
 */
package com.garmebex.android.persenter;

public interface ChangeVideoSpeedContract {
    /**
     * 改变视频速度视图层
     */
    interface ChangeVideoSpeedView {

        void startPreviewActivity(String outVideoPath);

        void showDialogGetMaterial(String progressContent);

        void dismissDialogGetMaterial();
    }

    /**
     * 改变视频速度P层
     */
    interface ChangeVideoSpeedPresenter {

        void changeSpeed(String localVideoPath, float speed);
    }
}
