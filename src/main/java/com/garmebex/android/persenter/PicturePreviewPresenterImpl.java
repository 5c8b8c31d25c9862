/*
 * Saves a single previewed picture to the device's public Pictures directory when external storage
 * is available. The request comes from DownPictureRepertory and is bound to the view's lifetime.
 * The response body is streamed to a file named by the current time in milliseconds with a .jpg
 * suffix. The outcome is reported as a toast on the UI thread. The view must be a
 * PicturesPreviewActivity, since every callback casts it to reach runOnUiThread. No progress
 * dialog is shown during the save.
 */
package com.garmebex.android.persenter;

import android.os.Environment;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.picture.DownPictureRepertory;
import com.garmebex.android.util.BaseUtils;
import com.garmebex.android.util.DownLoadListener;
import com.garmebex.android.util.FileSDCardUtil;
import com.garmebex.android.util.FileUtils;
import com.garmebex.android.util.MToast;
import com.garmebex.android.view.ui.activity.PicturesPreviewActivity;

import io.reactivex.functions.Consumer;

import okhttp3.ResponseBody;

public class PicturePreviewPresenterImpl implements PicturePreviewContract.PicturePreviewPresenter {
    private DownPictureRepertory downPictureRepertory;
    private PreferenceSource preferenceSource;
    /**
     * Cast to PicturesPreviewActivity both in the callbacks and in the storage-unavailable branch.
     */
    private PicturePreviewContract.PicturePreview picturePreview;

    public PicturePreviewPresenterImpl(DownPictureRepertory downPictureRepertory, PreferenceSource preferenceSource,
                                       PicturePreviewContract.PicturePreview picturePreview) {
        this.downPictureRepertory = downPictureRepertory;
        this.preferenceSource = preferenceSource;
        this.picturePreview = picturePreview;
    }

    @Override
    public void downLoadOne(final String path) {
        // A null or empty path returns without any message.
        if (StringUtils.isEmpty(path)) {
            return;
        }
        // Storage is checked before the request, so nothing is downloaded when it is unavailable.
        if (FileSDCardUtil.isSDCardEnable()) {
            downPictureRepertory.downLoad(path).as(picturePreview.bindAutoDispose()).subscribe(new Consumer<ResponseBody>() {
                @Override
                public void accept(ResponseBody responseBody) throws Exception {
                    // The file is written from inside the response consumer. Its listener reports
                    // finish or failure, and each is posted to the UI thread before the toast is
                    // shown.
                    FileUtils.downMusicVideoPicFromService(BaseUtils.getContext(), Environment.DIRECTORY_PICTURES, (TimeUtils.date2Millis(TimeUtils.getNowDate())) + ".jpg", responseBody.byteStream(), responseBody.contentLength(), new DownLoadListener() {
                        @Override
                        public void onFinish(String path) {
                            ((PicturesPreviewActivity) picturePreview).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    picturePreview.onSuccessToast("保存成功");
                                }
                            });


                        }

                        @Override
                        public void onProgress(int progress) {

                        }

                        @Override
                        public void onFail(String errorInfo) {
                            ((PicturesPreviewActivity) picturePreview).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    picturePreview.onErrorToast("保存失败");
                                }
                            });

                        }

                        @Override
                        public void onStart() {

                        }
                    });

                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    ((PicturesPreviewActivity) picturePreview).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Network or stream errors give the same failure toast as a failed
                            // file write.
                            picturePreview.onErrorToast("保存失败");
                        }
                    });

                }
            });
        } else {
            // This branch shows the toast on the calling thread, without posting through
            // runOnUiThread.
            MToast.showImageErrorToast(((PicturesPreviewActivity) picturePreview), "手机存储不可用");
        }
    }
}
