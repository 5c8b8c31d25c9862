/*
 * Overlays a second image onto a picture with FFmpeg and reports the outcome to the watermark
 * screen. initColorList builds the palette, and addWaterMark picks a cache output path, runs the
 * command built by appendCmd and hands the finished path to the view for preview.
 */
package com.garmebex.android.persenter;

import com.blankj.utilcode.util.TimeUtils;
import com.garmebex.android.model.entity.bean.VideoTextStyleColorBean;
import com.garmebex.android.util.FileSDCardUtil;
import com.garmebex.android.view.ui.activity.AddImageWaterMarkActivity;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.util.ArrayList;
import java.util.List;

public class AddImageWaterMarkPresenterImpl implements AddImageWaterMarkContract.AddImageWaterMarkPresenter {

    private AddImageWaterMarkContract.AddImageWaterMarkView addImageWaterMarkView;

    /**
     * Replaced by a new list on each initColorList call, so selection flags set on an earlier list
     * are not carried over.
     */
    private List<VideoTextStyleColorBean> colorList;

    public AddImageWaterMarkPresenterImpl(AddImageWaterMarkContract.AddImageWaterMarkView addImageWaterMarkView) {
        this.addImageWaterMarkView = addImageWaterMarkView;
    }

    @Override
    public List<VideoTextStyleColorBean> initColorList() {
        //颜色用十六进制表示,均不选中。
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
        // The output goes to the disk cache's picture folder, named by the current time in
        // milliseconds, so a clock reading of N ms writes N.jpg; the view must be an
        // AddImageWaterMarkActivity for the cast to work.
        String outImagePath = FileSDCardUtil.getDiskCacheDir(((AddImageWaterMarkActivity) addImageWaterMarkView), "picture") + "/" + TimeUtils.date2Millis(TimeUtils.getNowDate()) + ".jpg";
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(appendCmd(inputFilePath, filterStr, outImagePath))
                .subscribe(new RxFFmpegSubscriber() {
                    @Override
                    public void onFinish() {
                        // The preview opens before the dialog closes. onError closes the dialog
                        // with an error toast and passes no path on.
                        addImageWaterMarkView.startPreviewActivity(outImagePath);
                        addImageWaterMarkView.dismissDialogGetMaterial();
                    }

                    // Progress and cancel events are ignored, so the view hears only about finish
                    // and error.
                    @Override
                    public void onProgress(int i, long l) {

                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onError(String msg) {
                        addImageWaterMarkView.dismissDialogGetMaterial();
                        addImageWaterMarkView.onErrorToast("添加失败");
                    }
                });
    }

    /**
     * Arguments run in order: -y to overwrite any file already at the output path, the source as
     * input 0, filterStr as input 1 so it must name a readable media file, the filter graph, then
     * the output path last.
     */
    private String[] appendCmd(String inputFilePath, String filterStr, String outImagePath) {
        RxFFmpegCommandList cmdlist = new RxFFmpegCommandList();
        cmdlist.append("-y");
        cmdlist.append("-i");
        cmdlist.append(inputFilePath);
        cmdlist.append("-i");
        cmdlist.append(filterStr);
        cmdlist.append("-filter_complex");
        // Input 0 keeps its own width and height; stream 0 of input 1 is scaled with 0 for both
        // sides, which the scale filter reads as keeping the input size; the result is overlaid
        // with its top-left corner at offset 0:0.
        cmdlist.append("[0:v]scale=iw:ih[outv0];[1:0]scale=0.0:0.0[outv1];[outv0][outv1]overlay=0:0");
        cmdlist.append(outImagePath);
        return cmdlist.build();
    }
}
