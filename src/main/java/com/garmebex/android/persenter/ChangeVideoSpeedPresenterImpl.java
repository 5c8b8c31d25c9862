/*
 * Changes a local video's playback speed with EpEditor.changePTS and writes the result to a new
 * mp4 in the "movie" cache, named after the current time in milliseconds. The progress dialog is
 * shown before the edit starts. The editor's success and failure callbacks are both run on the
 * activity's UI thread, where the dialog is dismissed. Success then opens the preview of the
 * output, and failure shows an error toast. The view must be a ChangeVideoSpeedActivity, because
 * it is cast for the cache directory and for runOnUiThread.
 */
package com.garmebex.android.persenter;

import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

import com.blankj.utilcode.util.TimeUtils;
import com.garmebex.android.util.FileSDCardUtil;
import com.garmebex.android.util.MToast;
import com.garmebex.android.view.ui.activity.ChangeVideoSpeedActivity;

public class ChangeVideoSpeedPresenterImpl implements ChangeVideoSpeedContract.ChangeVideoSpeedPresenter {
    private ChangeVideoSpeedContract.ChangeVideoSpeedView changeVideoSpeedView;

    public ChangeVideoSpeedPresenterImpl(ChangeVideoSpeedContract.ChangeVideoSpeedView changeVideoSpeedView) {
        this.changeVideoSpeedView = changeVideoSpeedView;
    }

    @Override
    public void changeSpeed(String localVideoPath, float speed) {
        changeVideoSpeedView.showDialogGetMaterial("视频处理中...");
        // Final so the listener can hand this same path to the preview on success.
        final String tempPath = FileSDCardUtil.getDiskCacheDir((ChangeVideoSpeedActivity) changeVideoSpeedView, "movie") + "/"
                + TimeUtils.date2Millis(TimeUtils.getNowDate()) + ".mp4";
        // The speed factor is passed through unchanged, and both outcomes go through
        // runOnUiThread, so dialog and toast calls reach the main thread whichever thread the
        // editor calls back on.
        EpEditor.changePTS(localVideoPath, tempPath, speed, EpEditor.PTS.ALL, new OnEditorListener() {
            @Override
            public void onSuccess() {
                ((ChangeVideoSpeedActivity)changeVideoSpeedView).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        changeVideoSpeedView.dismissDialogGetMaterial();
                        changeVideoSpeedView.startPreviewActivity(tempPath);
                    }
                });
            }

            @Override
            public void onFailure() {
                ((ChangeVideoSpeedActivity)changeVideoSpeedView).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        changeVideoSpeedView.dismissDialogGetMaterial();
                        MToast.showImageErrorToast((ChangeVideoSpeedActivity) changeVideoSpeedView, "处理视频发生错误");
                    }
                });

            }

            // Progress is ignored; the dialog stays until success or failure.
            @Override
            public void onProgress(float progress) {

            }
        });
    }
}
