/*
 * Saves one fixed image from the network into the device's public pictures folder. When
 * saveWxImage finds the SD card usable, it downloads the image through the repository and streams
 * the response body into a file named after the current time in milliseconds. FileUtils reports
 * back through a DownLoadListener. On success the saved path goes to FileUtils.scanFile and a
 * toast is shown; on failure, or on a download error, a failure toast is shown instead. The view
 * must be a WxCustomerServerActivity, because the callbacks cast it to reach scanFile and
 * runOnUiThread.
 */
package com.garmebex.android.persenter;

import android.os.Environment;

import com.blankj.utilcode.util.TimeUtils;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.wechat.WxChatServerRepertory;
import com.garmebex.android.util.BaseUtils;
import com.garmebex.android.util.DownLoadListener;
import com.garmebex.android.util.FileSDCardUtil;
import com.garmebex.android.util.FileUtils;
import com.garmebex.android.view.ui.activity.WxCustomerServerActivity;

import io.reactivex.functions.Consumer;

import okhttp3.ResponseBody;

public   class WxChatServerPresenterImpl implements WxChatServerContract.WxChatServerPresenter {

    private WxChatServerContract.WxChatServerView wxChatServerView;
    private WxChatServerRepertory wxChatServerRepertory;
    private PreferenceSource preferenceSource;

    /**
     * All three collaborators come in through the constructor; none is created here.
     */
    public WxChatServerPresenterImpl(WxChatServerContract.WxChatServerView wxChatServerView, WxChatServerRepertory wxChatServerRepertory, PreferenceSource preferenceSource) {
        this.wxChatServerView = wxChatServerView;
        this.wxChatServerRepertory = wxChatServerRepertory;
        this.preferenceSource = preferenceSource;
    }




    /**
     * Gives no return value; the user learns the outcome only from a toast shown on the view.
     */
    @Override
    public void saveWxImage() {

        // Checked before any network work, so nothing is downloaded when storage is unusable.
        boolean sdCardEnable = FileSDCardUtil.isSDCardEnable();
        if (sdCardEnable){

            // The download is passed through the view's bindAutoDispose() converter before
            // subscribing; the first consumer handles the body and the second handles any error.
            wxChatServerRepertory.downloadFile("https://cdn.doutui.net/kefu/m-qrcode-scb-kefu.png")
                    .as(wxChatServerView.bindAutoDispose())
                    .subscribe(new Consumer<ResponseBody>() {
                        @Override
                        public void accept(ResponseBody responseBody) throws Exception {
                            // The file name is the current time in milliseconds plus ".jpg", for
                            // example 1700000000000.jpg. contentLength is passed along with the
                            // stream; onStart and onProgress are left empty, so no progress is
                            // shown.
                            FileUtils.downMusicVideoPicFromService(BaseUtils.getContext(), Environment.DIRECTORY_PICTURES, TimeUtils.date2Millis(TimeUtils.getNowDate()) + ".jpg", responseBody.byteStream(), responseBody.contentLength(), new DownLoadListener() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onProgress(int currentLength) {

                                }

                                @Override
                                public void onFinish(String localPath) {

                                    // The activity serves as the context for scanFile, and the
                                    // toast is posted through runOnUiThread so the view is touched
                                    // on the main thread whatever thread this listener runs on.
                                    FileUtils.scanFile((WxCustomerServerActivity) (wxChatServerView), localPath);
                                    ((WxCustomerServerActivity)(wxChatServerView)).runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Both success and failure messages go through
                                            // onErrorToast; this string reads "saved
                                            // successfully".
                                            wxChatServerView.onErrorToast("保存成功");
                                        }
                                    });
                                }

                                // A failed file write shows the same "save failed" text as a
                                // failed download.
                                @Override
                                public void onFail(String errorInfo) {
                                    ((WxCustomerServerActivity)(wxChatServerView)).runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            wxChatServerView.onErrorToast("保存失败");
                                        }
                                    });
                                }
                            });
                        }
                    }, new Consumer<Throwable>() {
                        // A download error never reaches the file-writing step and only shows the
                        // failure toast.
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            ((WxCustomerServerActivity)(wxChatServerView)).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    wxChatServerView.onErrorToast("保存失败");
                                }
                            });
                        }
                    });
        }else {
            // Shown when storage is unusable; the text reads "phone storage unavailable".
            wxChatServerView.onErrorToast("手机存储不可用");
        }



    }
}
