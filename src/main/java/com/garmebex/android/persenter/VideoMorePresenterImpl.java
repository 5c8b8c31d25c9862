/*
 * Saves a list of videos one at a time into the public Movies directory. downLoadVideoAudioMore
 * stores the list, resets the shared position index and has downVideo fetch the first item. Every
 * outcome (saved, write failed, request failed) dismisses the dialog, advances position and calls
 * downVideo again while items remain, so one bad item does not stop the batch. The view must be a
 * VideoMoreFragment, because its activity and UI thread are reached through that cast.
 */
package com.garmebex.android.persenter;

import android.os.Environment;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.garmebex.android.model.entity.MaterialEntity;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.video.DownVideoRepertory;
import com.garmebex.android.util.DownLoadListener;
import com.garmebex.android.util.FileSDCardUtil;
import com.garmebex.android.util.FileUtils;
import com.garmebex.android.view.ui.fragment.VideoMoreFragment;

import io.reactivex.functions.Consumer;

import java.util.List;

import okhttp3.ResponseBody;

public class VideoMorePresenterImpl implements VideoMoreContract.VideoMorePresenter {

    private DownVideoRepertory downVideoRepertory;
    private PreferenceSource preferenceSource;
    private VideoMoreContract.VideoMoreView videoMoreFragment;
    /**
     * Index of the item being downloaded, shared by all callbacks; once advanced it doubles as the
     * 1-based number shown in the toast.
     */
    private int position=0;
/**
 * The batch being processed; each new call replaces it and resets position, and a running batch's
 * callbacks then continue with those new values.
 */
private List<MaterialEntity> mlist=null;
    public VideoMorePresenterImpl(DownVideoRepertory downVideoRepertory, PreferenceSource preferenceSource, VideoMoreContract.VideoMoreView videoMoreFragment) {
        this.downVideoRepertory = downVideoRepertory;
        this.preferenceSource = preferenceSource;
        this.videoMoreFragment = videoMoreFragment;
    }

    @Override
    public void downLoadVideoAudioMore(List<MaterialEntity> mlist_video, String referer) {
        position=0;
        this.mlist=mlist_video;
        // An empty list, or a first item without a source, ends the call before any dialog
        // appears.
        if (mlist_video.size() == 0 || StringUtils.isEmpty(this.mlist.get(position).getSrc())) {
            return;
        }
        // Storage is checked once, before the first item only.
        if (FileSDCardUtil.isSDCardEnable()) {

            downVideo(this.mlist.get(position).getSrc(),referer);
        } else {
            videoMoreFragment.onErrorToast("手机存储不可用");
        }
    }

    private void downVideo(String src_video,String refer) {
        videoMoreFragment.showDialogGetMaterial("下载中，请稍后...");
        // The same referer is forwarded with every request in the batch.
        downVideoRepertory.downloadVideoFile(src_video,refer).as(videoMoreFragment.bindAutoDispose()).subscribe(new Consumer<ResponseBody>() {
            @Override
            public void accept(ResponseBody responseBody) throws Exception {

                // Each file is named after the current time in milliseconds plus .mp4.
                FileUtils.downMusicVideoPicFromService(((VideoMoreFragment) videoMoreFragment).getActivity(),
                        Environment.DIRECTORY_MOVIES,
                        TimeUtils.date2Millis(TimeUtils.getNowDate()) + ".mp4", responseBody.byteStream(), responseBody.contentLength(), new DownLoadListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onProgress(final int progress) {
                                ((VideoMoreFragment) videoMoreFragment).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        videoMoreFragment.setDialogGetMaterialContent("下载进度：" + progress + "%");
                                    }
                                });
                            }

                            @Override
                            public void onFinish(String path) {
                                ((VideoMoreFragment) videoMoreFragment).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        position=position+1;
                                        // The dialog is dismissed before the next downVideo shows
                                        // it again, so each item gets its own dialog.
                                        videoMoreFragment.dismissDialogGetMaterial();
                                        if (position<mlist.size()){
                                            downVideo(mlist.get(position).getSrc(),refer);
                                        }
                                        // Example with three items where the second fails: the
                                        // toasts read 第1个保存完成, 第2个保存失败, 第3个保存完成, since position is
                                        // advanced before the message is built.
                                        videoMoreFragment.onSuccessToast("第" + position + "个保存完成，请在文件管理里面查看");
                                    }
                                });
                            }

                            @Override
                            public void onFail(String errorInfo) {
                                ((VideoMoreFragment) videoMoreFragment).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        videoMoreFragment.dismissDialogGetMaterial();
                                        position=position+1;
                                        if (position<mlist.size()){
                                            downVideo(mlist.get(position).getSrc(),refer);
                                        }

                                        videoMoreFragment.onErrorToast("第" + position + "个保存失败");
                                    }
                                });
                            }
                        });
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
               ((VideoMoreFragment) videoMoreFragment).runOnUiThread(new Runnable() {
                   @Override
                   public void run() {
                       videoMoreFragment.dismissDialogGetMaterial();
                       // A request error advances the batch just like a write failure, so later
                       // items still download.
                       position=position+1;
                       if (position<mlist.size()){
                           downVideo(mlist.get(position).getSrc(),refer);
                       }
                       videoMoreFragment.onErrorToast("第" + position + "个保存失败");
                   }
               });

            }
        });

    }
}
