/*
 * Trims a video to a time window by running an FFmpeg command through RxFFmpeg and reports the
 * outcome to the view. clipVideo shows a progress dialog, formats both times as hour strings, and
 * builds an output path in the disk cache's "movie" folder named after the current millisecond. It
 * then runs a command that re-encodes the input with libx264 at CRF 18 between the -ss and -to
 * times. On finish the view opens a preview of the output file; on an error the dialog is
 * dismissed and a toast is shown. The view must be a CropVideoTimeActivity, since it is cast to
 * one.
 */
package com.garmebex.android.persenter;

import com.blankj.utilcode.util.TimeUtils;
import com.garmebex.android.util.DateUtils;
import com.garmebex.android.util.FileSDCardUtil;
import com.garmebex.android.view.ui.activity.CropVideoTimeActivity;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

public class CropVideoTimePresenterImpl implements CropVideoTimeContract.CropVideoTimeViewPresenter {

    private CropVideoTimeContract.CropVideoTimeView cropVideoTimeView;


    public CropVideoTimePresenterImpl(CropVideoTimeContract.CropVideoTimeView cropVideoTimeView) {
        this.cropVideoTimeView = cropVideoTimeView;
    }

    @Override
    public void clipVideo(String path, long startTime, long endTime) {
        cropVideoTimeView.showDialogGetMaterial("视频处理中...");
        String startTimeStr = DateUtils.generateHoursTime(startTime);
        String endTimeStr = DateUtils.generateHoursTime(endTime);
        // The millisecond timestamp keeps successive clips from overwriting each other unless two
        // start within the same millisecond; the cast throws ClassCastException if the view is
        // some other type.
        String tempPath = FileSDCardUtil.getDiskCacheDir((CropVideoTimeActivity) cropVideoTimeView, "movie") + "/" + TimeUtils.date2Millis(TimeUtils.getNowDate()) + ".mp4";

        RxFFmpegCommandList cmd = new RxFFmpegCommandList();
        // Because -ss and -to come after -i, FFmpeg applies them as output options, so the whole
        // segment is decoded and re-encoded instead of being stream-copied.
        cmd.append("-i")
                .append(path)
                .append("-c:v")
                .append("libx264")
                .append("-crf")
                .append("18")
                .append("-ss")//视频开始时间
                .append(startTimeStr)
                .append("-to")//视频结束时间
                .append(endTimeStr)
                .append(tempPath);
        String[] commands = cmd.build();
        // The catch only sees exceptions thrown while starting the run; failures during encoding
        // arrive through onError instead.
        try {
            RxFFmpegInvoke.getInstance()
                    .runCommandRxJava(commands).subscribe(new RxFFmpegSubscriber() {
                @Override
                public void onFinish() {
                    cropVideoTimeView.startPreviewActivity(tempPath);
                    cropVideoTimeView.dismissDialogGetMaterial();
                }

                @Override
                public void onProgress(int progress, long progressTime) {

                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onError(String message) {
                    cropVideoTimeView.dismissDialogGetMaterial();
                    ((CropVideoTimeActivity) cropVideoTimeView).onErrorToast("剪辑失败");
                }
            });
        } catch (Exception e) {
            cropVideoTimeView.dismissDialogGetMaterial();
        }
    }
}
