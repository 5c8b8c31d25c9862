/*
 * Overlays an image onto a video with FFmpeg for the video watermark screen. initColorList returns
 * a fresh palette, and addWaterMark names a cache output, runs the command from appendCmd and
 * either passes the finished path to the view for preview or closes the dialog with an error
 * toast.
 */
package com.garmebex.android.persenter;

import com.blankj.utilcode.util.TimeUtils;
import com.garmebex.android.model.entity.bean.VideoTextStyleColorBean;
import com.garmebex.android.util.FileSDCardUtil;
import com.garmebex.android.view.ui.activity.AddVideoWaterMarkActivity;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.util.ArrayList;
import java.util.List;

public class AddVideoWaterMarkPresenterImpl implements AddVideoWaterMarkContract.AddVideoWaterMarkPresenter {

    private AddVideoWaterMarkContract.AddVideoWaterMarkView addVideoWaterMarkView;

    /**
     * Replaced by a new list on each initColorList call, so selection flags set on an earlier list
     * are not carried over.
     */
    private List<VideoTextStyleColorBean> colorList;

    public AddVideoWaterMarkPresenterImpl(AddVideoWaterMarkContract.AddVideoWaterMarkView addVideoWaterMarkView) {
        this.addVideoWaterMarkView = addVideoWaterMarkView;
    }

    @Override
    public List<VideoTextStyleColorBean> initColorList() {
        colorList = new ArrayList<>();
        colorList.add(new VideoTextStyleColorBean("#FFFFFFFF", false));
        colorList.add(new VideoTextStyleColorBean("#FF000000", false));
        colorList.add(new VideoTextStyleColorBean("#FFFF2C1C", false));
        colorList.add(new VideoTextStyleColorBean("#FFFF7232", false));
        colorList.add(new VideoTextStyleColorBean("#FFFF9B17", false));
        colorList.add(new VideoTextStyleColorBean("#FFFFC600", false));
        colorList.add(new VideoTextStyleColorBean("#FFFFF600", false));
        colorList.add(new VideoTextStyleColorBean("#FF59BD11", false));
        colorList.add(new VideoTextStyleColorBean("#FF009B2F", false));
        colorList.add(new VideoTextStyleColorBean("#FF00A29D", false));
        colorList.add(new VideoTextStyleColorBean("#FF006CC9", false));
        colorList.add(new VideoTextStyleColorBean("#FF00319F", false));
        colorList.add(new VideoTextStyleColorBean("#FF6A188A", false));
        colorList.add(new VideoTextStyleColorBean("#FFCA1A91", false));
        return colorList;
    }

    @Override
    public void addWaterMark(String inputFilePath, String filterStr) {
        // Output goes to the disk cache's movie folder named by the current milliseconds, so a
        // clock reading of N ms gives N.mp4, and the .mp4 suffix lets FFmpeg pick the MP4
        // container; the cast requires the view to be an AddVideoWaterMarkActivity.
        String outVideoPath = FileSDCardUtil.getDiskCacheDir(((AddVideoWaterMarkActivity) addVideoWaterMarkView), "movie") + "/" + TimeUtils.date2Millis(TimeUtils.getNowDate()) + ".mp4";
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(appendCmd(inputFilePath, filterStr, outVideoPath))
                .subscribe(new RxFFmpegSubscriber() {
                    @Override
                    public void onFinish() {
                        // The preview opens before the dialog closes. onError closes the dialog
                        // with an error toast.
                        addVideoWaterMarkView.startPreviewActivity(outVideoPath);
                        addVideoWaterMarkView.dismissDialogGetMaterial();
                    }

                    // Progress and cancel are no-ops; only finish and error reach the view.
                    @Override
                    public void onProgress(int i, long l) {

                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onError(String msg) {
                        addVideoWaterMarkView.dismissDialogGetMaterial();
                        addVideoWaterMarkView.onErrorToast("添加失败");
                    }
                });
    }

    /**
     * Argument order is -y, the video as input 0, filterStr as input 1 treated as a file path, the
     * filter graph, and the output path last, since FFmpeg reads the final bare argument as the
     * output.
     */
    private String[] appendCmd(String inputFilePath, String filterStr, String outVideoPath) {
        RxFFmpegCommandList cmdlist = new RxFFmpegCommandList();
        cmdlist.append("-y");
        cmdlist.append("-i");
        cmdlist.append(inputFilePath);
        cmdlist.append("-i");
        cmdlist.append(filterStr);
        cmdlist.append("-filter_complex");
        // The video stream keeps its size, the overlay keeps its own size because a scale of 0
        // means the input dimension, and it is drawn with its top-left corner at the frame's
        // top-left.
        cmdlist.append("[0:v]scale=iw:ih[outv0];[1:0]scale=0.0:0.0[outv1];[outv0][outv1]overlay=0:0");
        cmdlist.append(outVideoPath);
        return cmdlist.build();
    }
}
