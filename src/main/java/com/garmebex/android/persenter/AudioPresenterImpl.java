/*
 * Downloads an audio file and saves it to the public music directory while a dialog shows
 * progress. The repository supplies the response body, FileUtils writes its stream and reports
 * through a DownLoadListener, and each callback switches to the UI thread before updating the
 * fragment's dialog or toasts.
 */
package com.garmebex.android.persenter;

import android.os.Environment;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.audio.DownAudioRepertory;
import com.garmebex.android.util.BaseUtils;
import com.garmebex.android.util.DownLoadListener;
import com.garmebex.android.util.FileSDCardUtil;
import com.garmebex.android.util.FileUtils;
import com.garmebex.android.view.ui.fragment.AudioFragment;

public class AudioPresenterImpl implements AudioContract.AudioPresenter {

    private DownAudioRepertory downAudioRepertory;
    private PreferenceSource preferenceSource;

    private AudioContract.AudioView audioFragment;

    public AudioPresenterImpl(DownAudioRepertory downAudioRepertory, PreferenceSource preferenceSource, AudioContract.AudioView audioFragment) {
        this.downAudioRepertory = downAudioRepertory;
        this.preferenceSource = preferenceSource;
        this.audioFragment = audioFragment;
    }

    @Override
    public void downLoadAudio(String audioUrl, String musicId) {

        // A null or empty URL returns with no feedback at all; a missing SD card only shows a
        // storage-unavailable toast.
        if (!StringUtils.isEmpty(audioUrl)) {
            if (FileSDCardUtil.isSDCardEnable()) {
                audioFragment.showDialogGetMaterial("正在下载：" + 0 + "%");

                // The view's bindAutoDispose converter governs when this subscription is disposed.
                downAudioRepertory.downloadAudioFile(audioUrl, musicId)
                        .as(audioFragment.bindAutoDispose())
                        .subscribe(responseBody -> {
                            // The saved name uses the current time in milliseconds rather than
                            // musicId, so a clock reading of N ms saves N.mp3; the body's content
                            // length is passed along with its byte stream.
                            FileUtils.downMusicVideoPicFromService(BaseUtils.getContext(), Environment.DIRECTORY_MUSIC, TimeUtils.date2Millis(TimeUtils.getNowDate()) + ".mp3", responseBody.byteStream(), responseBody.contentLength(), new DownLoadListener() {
                                @Override
                                public void onStart() {

                                }

                                // currentLength is shown as a percent, so 42 relabels the dialog
                                // to 42% under a different prefix than the 0% label shown at
                                // start; every listener callback posts through runOnUiThread so
                                // the view is touched on the UI thread whatever thread the
                                // listener runs on, which requires the view to be an
                                // AudioFragment.
                                @Override
                                public void onProgress(int currentLength) {
                                    ((AudioFragment) audioFragment).runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            audioFragment.setDialogGetMaterialContent("下载进度：" + currentLength + "%");
                                        }
                                    });
                                }

                                @Override
                                public void onFinish(String localPath) {
                                    ((AudioFragment) audioFragment).runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            audioFragment.dismissDialogGetMaterial();
                                            audioFragment.onSuccessToast("保存成功,请在文件管理里面查看");
                                            // The file is handed to FileUtils.scanFile with the
                                            // fragment's activity only after the write has
                                            // finished and the success toast is shown.
                                            FileUtils.scanFile(((AudioFragment) audioFragment).getActivity(), localPath);
                                        }
                                    });
                                }

                                @Override
                                public void onFail(String errorInfo) {
                                    ((AudioFragment) audioFragment).runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            audioFragment.dismissDialogGetMaterial();
                                            audioFragment.onErrorToast("保存失败");
                                        }
                                    });
                                }
                            });
                        }, throwable -> {
                            ((AudioFragment) audioFragment).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // A failed download request gets the same dismissal and
                                    // failure toast as a failed write in onFail.
                                    audioFragment.dismissDialogGetMaterial();
                                    audioFragment.onErrorToast("保存失败");
                                }
                            });
                        });

            } else {
                audioFragment.onErrorToast("手机存储不可用");
            }
        }
    }
}
