/*
 * Turns a video the user picked into text through a server task, and manages the paged list of
 * past tasks. videoToText copies the video into the "movie" cache directory on a worker thread.
 * audioSeparated then runs FFmpeg to pull out raw PCM audio, upFile adds a cover JPEG and the
 * duration, and getText uploads them. The task id from the upload goes to getVideoToTextTask,
 * which either opens the result or stores the id in temp_task_id for pollingVideoToTextTask. The
 * record methods share mList and page, the view is cast to VideoToTextActivity so it must be that
 * activity, and most requests clear the stored token and user data on a 401.
 */
package com.garmebex.android.persenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.TimeUtils;
import com.garmebex.android.model.entity.BaseEntity;
import com.garmebex.android.model.entity.VideoToTextRecordEntity;
import com.garmebex.android.model.entity.VideoToTextResultEntity;
import com.garmebex.android.model.entity.VideoToTextTimeInfoEntity;
import com.garmebex.android.model.entity.VideoToTextUpFileEntity;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.video.VideoToTextRepertory;
import com.garmebex.android.util.DownLoadListener;
import com.garmebex.android.util.FileSDCardUtil;
import com.garmebex.android.util.FileUtils;
import com.garmebex.android.view.ui.activity.VideoToTextActivity;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class VideoToTextPresenterImpl implements VideoToTextContract.VideoToTextPresenter {
    private VideoToTextContract.VideoToTextView videoToTextView;
    private VideoToTextRepertory videoToTextRepertory;
    private PreferenceSource preferenceSource;
    /**
     * Records shown by the view; getmList returns this same list, so refreshes and appends made
     * here reach the view without another call.
     */
    private List<VideoToTextRecordEntity.RecordBean> mList = new ArrayList<>();
    /**
     * Last page number the server reported; getMoreVideoToTextRecord asks for page + 1, and only a
     * successful response changes it.
     */
    private int page = 1;
    /**
     * Id of the task being polled, with the empty string meaning none; it is set when a queried
     * task is still unfinished and cleared by videoToText and cancelPollingTask.
     */
    private String temp_task_id = "";
    /**
     * Subscription of the most recent poll request; each poll replaces it, so cancelPollingTask
     * can only dispose the latest one.
     */
    private Disposable pollingDisposable;

    public VideoToTextPresenterImpl(VideoToTextContract.VideoToTextView videoToTextView, VideoToTextRepertory videoToTextRepertory, PreferenceSource preferenceSource) {
        this.videoToTextView = videoToTextView;
        this.videoToTextRepertory = videoToTextRepertory;
        this.preferenceSource = preferenceSource;
    }


    @Override
    public List<VideoToTextRecordEntity.RecordBean> getmList() {
        return mList;
    }

    /**
     * Disposing the in-flight request drops its response, so no result screen or dialog change
     * follows the cancel; clearing the id keeps the old task from being polled again.
     */
    @Override
    public void cancelPollingTask() {
        temp_task_id = "";
        if (pollingDisposable != null && !pollingDisposable.isDisposed()) {
            pollingDisposable.dispose();
        }
    }

    @Override
    public void getVideoToTextTimeInfo() {
        // Fetches the remaining transcription time. A 401 is left without any action here, while
        // every other non-200 code is shown as a toast; bindAutoDispose ties the subscription to
        // the view.
        videoToTextRepertory.getVideoToTextTimeInfo(preferenceSource.getToken())
                .as(videoToTextView.bindAutoDispose())
                .subscribe(new Consumer<BaseEntity<VideoToTextTimeInfoEntity>>() {
                    @Override
                    public void accept(BaseEntity<VideoToTextTimeInfoEntity> entity) throws Exception {
                        if (entity.getCode() == 200) {
                            VideoToTextTimeInfoEntity data = entity.getData();
                            if (data != null) {
                                videoToTextView.updateUserTimeInfo(data.getResidual_time());
                            }
                        } else if (entity.getCode() == 401) {
                        } else {
                            videoToTextView.onErrorToast(entity.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        videoToTextView.onErrorToast("网络异常");
                    }
                });
    }

    @Override
    public void getVideoToTextRecord() {
        // A refresh always starts from page 1; page is then overwritten by current_page from the
        // response.
        page = 1;
        videoToTextRepertory.getVideoToTextTaskRecords(preferenceSource.getToken(), page)
                .as(videoToTextView.bindAutoDispose())
                .subscribe(new Consumer<BaseEntity<VideoToTextRecordEntity>>() {
                    @Override
                    public void accept(BaseEntity<VideoToTextRecordEntity> entity) throws Exception {
                        // The refresh animation is stopped before the code is checked, and again
                        // in the error consumer, so it stops on both paths.
                        videoToTextView.hideFreshAnimation();
                        if (entity.getCode() == 200) {
                            VideoToTextRecordEntity data = entity.getData();
                            if (data != null) {
                                List<VideoToTextRecordEntity.RecordBean> data1 = data.getData();
                                page = data.getCurrent_page();
                                int last_page = data.getLast_page();
                                // The old list is cleared on every successful refresh, so an
                                // empty page also removes stale entries.
                                mList.clear();
                                if (data1 != null && data1.size() > 0) {
                                    // The buy button is shown only when the first page holds at
                                    // least one record.
                                    videoToTextView.showBuyBtn();
                                    mList.addAll(data1);
                                }
                                // hasMore compares the reported pages: current_page 1 with
                                // last_page 3 gives true, and current_page 3 with last_page 3
                                // gives false.
                                if (page >= last_page) {
                                    videoToTextView.updateHasMore(false);
                                } else {
                                    videoToTextView.updateHasMore(true);
                                }
                            }
                            // This also runs when data is null, and then reports whatever mList
                            // still holds from before.
                            if (mList.size() > 0) {
                                videoToTextView.updateRecord(true);
                            } else {
                                videoToTextView.updateRecord(false);
                            }

                        } else if (entity.getCode() == 401) {
                            // On 401 the stored user info, token and VIP info are wiped before the
                            // login screen opens, so later requests do not reuse the rejected
                            // token.
                            preferenceSource.setUserInfoEntity(null);
                            preferenceSource.setToken("");
                            preferenceSource.setVipInfoEntity(null);
                            videoToTextView.onErrorToast(entity.getMsg());
                            videoToTextView.startLoginActivity();
                        } else {
                            videoToTextView.onErrorToast(entity.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        videoToTextView.hideFreshAnimation();
                    }
                });
    }

    @Override
    public void getMoreVideoToTextRecord() {
        // Asks for the page after the last one received; page comes from the response instead of
        // being incremented here, so a failed or rejected request leaves it unchanged and a retry
        // asks for the same page.
        videoToTextRepertory.getVideoToTextTaskRecords(preferenceSource.getToken(), page + 1)
                .as(videoToTextView.bindAutoDispose())
                .subscribe(new Consumer<BaseEntity<VideoToTextRecordEntity>>() {
                    @Override
                    public void accept(BaseEntity<VideoToTextRecordEntity> entity) throws Exception {
                        if (entity.getCode() == 200) {
                            VideoToTextRecordEntity data = entity.getData();
                            if (data != null) {
                                List<VideoToTextRecordEntity.RecordBean> data1 = data.getData();
                                page = data.getCurrent_page();
                                int last_page = data.getLast_page();
                                // Records are appended, not replaced, and unlike the refresh this
                                // path neither shows the buy button nor calls updateRecord.
                                if (data1 != null && data1.size() > 0) {
                                    mList.addAll(data1);
                                }
                                if (page >= last_page) {
                                    videoToTextView.updateHasMore(false);
                                } else {
                                    videoToTextView.updateHasMore(true);
                                }
                            }

                        } else if (entity.getCode() == 401) {
                            preferenceSource.setUserInfoEntity(null);
                            preferenceSource.setToken("");
                            preferenceSource.setVipInfoEntity(null);
                            videoToTextView.onErrorToast(entity.getMsg());
                            videoToTextView.startLoginActivity();
                        } else {
                            videoToTextView.onErrorToast(entity.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Network errors during load-more are dropped without a message.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    @Override
    public void videoToText(Uri uri) {
        // The dialog opened here stays up through the copy, FFmpeg and upload steps; each failure
        // branch further on dismisses it.
        videoToTextView.showDialogGetMaterial("视频处理中...");
        // Clearing the previous task id means a poll started later refers only to the task this
        // upload creates.
        temp_task_id = "";
        // The copy target is named by the current time in milliseconds inside the "movie" cache
        // directory, which the later steps delete as a whole.
        final String tempPath = FileSDCardUtil.getDiskCacheDir((VideoToTextActivity)videoToTextView, "movie") + "/" + TimeUtils.date2Millis(TimeUtils.getNowDate()) + ".mp4";

        // Copying from the content Uri runs on a new thread so the main thread is not blocked;
        // both callbacks switch back with runOnUiThread because they touch the view.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                FileUtils.copyFileFromUri(uri,(VideoToTextActivity) videoToTextView, tempPath, new DownLoadListener() {
                    @Override
                    public void onFinish(String s) {
                        ((VideoToTextActivity) videoToTextView).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The PCM output goes into the same directory as the copied video,
                                // so one delete of that directory later removes both.
                                String pcmPath = FileSDCardUtil.getDiskCacheDir((VideoToTextActivity)videoToTextView, "movie") + "/" + TimeUtils.date2Millis(TimeUtils.getNowDate()) + ".pcm";
                                // The path delivered to onFinish is used as FFmpeg's input.
                                audioSeparated(s,pcmPath);
                            }
                        });
                    }

                    @Override
                    public void onProgress(int i) {

                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFail(String s) {
                        ((VideoToTextActivity) videoToTextView).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                videoToTextView.dismissDialogGetMaterial();
                                videoToTextView.onErrorToast("加载视频失败");
                            }
                        });
                    }
                });
            }
        });
        thread.start();
    }


    private void getText(final String mp4Path, String audioPath, String thumbPath, Long langth) {
        // Builds one multipart request from two file parts, audio_file with the raw PCM and thumb
        // with the cover JPEG, plus three text fields.
        List<MultipartBody.Part> files = new ArrayList<>();
        Map<String, RequestBody> params = new HashMap<>();
        File audioFile = new File(audioPath);
        File thumbFile = new File(thumbPath);
        File mp4File = new File(mp4Path);
        RequestBody audioRequestBody = RequestBody.create(audioFile, MediaType.parse("audio/pcm"));
        MultipartBody.Part audioPart = MultipartBody.Part.createFormData("audio_file", audioFile.getName(), audioRequestBody);


        RequestBody thumbRequestBody = RequestBody.create(thumbFile, MediaType.parse("image/*"));
        MultipartBody.Part thumbPart = MultipartBody.Part.createFormData("thumb", thumbFile.getName(), thumbRequestBody);

        files.add(audioPart);
        files.add(thumbPart);


        RequestBody tokenBody = RequestBody.create(preferenceSource.getToken(), MediaType.parse("multipart/form-data"));
        // audio_time carries the rounded-up duration in seconds from getAudioFileVoiceTime as a
        // decimal string, and title is the copied video's file name.
        RequestBody audioLengthBody = RequestBody.create(String.valueOf(langth), MediaType.parse("multipart/form-data"));
        RequestBody titleBody = RequestBody.create(String.valueOf(mp4File.getName()), MediaType.parse("multipart/form-data"));

        params.put("token", tokenBody);
        params.put("audio_time", audioLengthBody);
        params.put("title", titleBody);

        // Unlike the list requests, this request is not bound to the view through bindAutoDispose.
        videoToTextRepertory.getVideoToTextUpLoadFile(params, files)
                .subscribe(new Consumer<BaseEntity<VideoToTextUpFileEntity>>() {
                    @Override
                    public void accept(BaseEntity<VideoToTextUpFileEntity> entity) throws Exception {
                        // The whole "movie" directory, holding the copied video, the PCM and the
                        // JPEG, is removed before the code is checked, so every server response
                        // and the error consumer below clean up.
                        com.blankj.utilcode.util.FileUtils.delete(FileSDCardUtil.getDiskCacheDir((VideoToTextActivity)videoToTextView, "movie"));
                        videoToTextView.dismissDialogGetMaterial();
                        if (entity.getCode() == 200) {
                            // On success the remaining time is fetched again and the new task is
                            // queried once.
                            getVideoToTextTimeInfo();
                            VideoToTextUpFileEntity data = entity.getData();
                            if(data != null){
                                String task_id = data.getTask_id();
                                getVideoToTextTask(task_id,true);
                            }
                        } else if (entity.getCode() == 401) {
                            preferenceSource.setUserInfoEntity(null);
                            preferenceSource.setToken("");
                            preferenceSource.setVipInfoEntity(null);
                            videoToTextView.onErrorToast(entity.getMsg());
                            videoToTextView.startLoginActivity();
                        } else if(entity.getCode() == 10004){
                            videoToTextView.startVideoToTextTimeProductActivity();
                            videoToTextView.onErrorToast(entity.getMsg());
                        }else {
                            videoToTextView.onErrorToast(entity.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        com.blankj.utilcode.util.FileUtils.delete(FileSDCardUtil.getDiskCacheDir((VideoToTextActivity)videoToTextView, "movie"));
                        videoToTextView.dismissDialogGetMaterial();
                        videoToTextView.onErrorToast("网络异常");
                    }
                });

    }

    @Override
    public void getVideoToTextTask(final String task_id,boolean fromUpload) {
        // Queries a task once. A finished task opens the result screen with its text; an
        // unfinished one stores its id and hands over to pollingVideoToTextTask, which shows a
        // separate loading dialog.
        videoToTextView.showDialogGetMaterial("正在查询结果");
        videoToTextRepertory.getVideoToTextQueryTask(preferenceSource.getToken(),task_id)
                .subscribe(new Consumer<BaseEntity<VideoToTextResultEntity>>() {
                    @Override
                    public void accept(BaseEntity<VideoToTextResultEntity> entity) throws Exception {
                        videoToTextView.dismissDialogGetMaterial();
                        if (entity.getCode() == 200) {
                            VideoToTextResultEntity data = entity.getData();
                            if(data != null){
                                boolean task_complete = data.isTask_complete();
                                if(task_complete){
                                    String result = data.getResult();
                                    videoToTextView.startMediaToTextActivity(result);
                                }else{
                                    temp_task_id = task_id;
                                    pollingVideoToTextTask();
                                }
                            }
                        } else if (entity.getCode() == 401) {
                            preferenceSource.setUserInfoEntity(null);
                            preferenceSource.setToken("");
                            preferenceSource.setVipInfoEntity(null);
                            videoToTextView.onErrorToast(entity.getMsg());
                            videoToTextView.startLoginActivity();
                        }else {
                            videoToTextView.onErrorToast(entity.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        videoToTextView.dismissDialogGetMaterial();
                        videoToTextView.onErrorToast("网络异常");
                    }
                });
    }

    @Override
    public void pollingVideoToTextTask() {
        // Each call sends one query for temp_task_id. While the task is unfinished the loading
        // dialog stays open and the view is told through startPollingMsg; this method sends no
        // follow-up request itself.
        videoToTextView.showDialogVideoToTextLoading();
        // Keeping the Disposable lets cancelPollingTask drop this response; the request is not
        // bound to the view's lifecycle.
        pollingDisposable = videoToTextRepertory.getVideoToTextQueryTask(preferenceSource.getToken(), temp_task_id)
                .subscribe(new Consumer<BaseEntity<VideoToTextResultEntity>>() {
                    @Override
                    public void accept(BaseEntity<VideoToTextResultEntity> entity) throws Exception {
                        if (entity.getCode() == 200) {
                            VideoToTextResultEntity data = entity.getData();
                            if (data != null) {
                                boolean task_complete = data.isTask_complete();
                                if (task_complete) {
                                    String result = data.getResult();
                                    videoToTextView.dismissDialogVideoToTextLoading();
                                    videoToTextView.startMediaToTextActivity(result);
                                } else {
                                    videoToTextView.startPollingMsg();
                                }
                            }
                        } else if (entity.getCode() == 401) {
                            videoToTextView.dismissDialogVideoToTextLoading();
                            preferenceSource.setUserInfoEntity(null);
                            preferenceSource.setToken("");
                            preferenceSource.setVipInfoEntity(null);
                            videoToTextView.onErrorToast(entity.getMsg());
                            videoToTextView.startLoginActivity();
                        } else {
                            videoToTextView.dismissDialogVideoToTextLoading();
                            videoToTextView.onErrorToast(entity.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A network error closes the loading dialog without a toast.
                        videoToTextView.dismissDialogVideoToTextLoading();
                    }
                });
    }

    private void audioSeparated(final String mp4Path, final String output) {
        // FFmpeg runs through RxFFmpeg; onFinish leads into upFile, while onError and onCancel end
        // the flow.
        String[] cmds = appendCmd(mp4Path, output);
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(cmds)
                .subscribe(new RxFFmpegSubscriber() {
                    @Override
                    public void onFinish() {
                        upFile(mp4Path, output);
                    }

                    @Override
                    public void onProgress(int progress, long progressTime) {
                        // Values outside 0 to 100 are ignored, so the dialog only shows a valid
                        // percentage.
                        if (progress >= 0 && progress <= 100) {
                            videoToTextView.setDialogGetMaterialContent("视频处理：" + progress + "%");
                        }
                    }

                    @Override
                    public void onCancel() {
                        // A cancel only closes the dialog and leaves the cached files in place,
                        // unlike onError, which deletes the directory.
                        videoToTextView.dismissDialogGetMaterial();
                    }

                    @Override
                    public void onError(String s) {
                        com.blankj.utilcode.util.FileUtils.delete(FileSDCardUtil.getDiskCacheDir((VideoToTextActivity)videoToTextView, "movie"));
                        videoToTextView.dismissDialogGetMaterial();
                        videoToTextView.onErrorToast("转换失败");
                    }
                });
    }


    // 提取音轨为 16kHz 单声道 16 位 PCM
    private String[] appendCmd(final String mp4Path, String output) {
        // The output is headerless 16-bit mono at 16000 Hz, so it grows by 16000 × 2 = 32000 bytes
        // per second, and the 50 MB check in upFile allows about 52428800 / 32000 ≈ 1638 seconds,
        // roughly 27 minutes of audio.
        RxFFmpegCommandList comList = new RxFFmpegCommandList();
        comList.append("-i").append(mp4Path);
        comList.append("-acodec").append("pcm_s16le");
        comList.append("-f").append("s16le");
        comList.append("-ac").append("1");
        comList.append("-ar").append("16000");
        comList.append(output);
        return comList.build();
    }


    private void upFile(String mp4Path, String output) {

        // Cover frame and duration are both read from the copied video, not from the PCM, before
        // the worker thread starts.
        final Bitmap videoCover = getVideoCover(mp4Path);

        final long audioFileVoiceTime = getAudioFileVoiceTime(mp4Path);

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Writing the JPEG happens on a worker thread; the checks and the upload are then
                // posted to the main looper because they update the view.
                final File imageGalleryFile = getImageGalleryFile((VideoToTextActivity)videoToTextView, videoCover);

                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // A missing cover, or a duration of 0 such as when MediaPlayer could
                            // not open the video, stops the flow here without deleting the cache.
                            if (imageGalleryFile == null || audioFileVoiceTime == 0) {
                                videoToTextView.onErrorToast("转换失败");
                                videoToTextView.dismissDialogGetMaterial();
                            } else {
                                File file = new File(output);
                                long length = file.length();
                                // The limit applies to the PCM file: 1024 × 1024 × 50 = 52428800
                                // bytes.
                                if (length > 1024 * 1024 * 50) {
                                    videoToTextView.onErrorToast("视频太大暂不支持");
                                    com.blankj.utilcode.util.FileUtils.delete(FileSDCardUtil.getDiskCacheDir((VideoToTextActivity)videoToTextView, "movie"));
                                    videoToTextView.dismissDialogGetMaterial();
                                } else {
                                    getText(mp4Path, output, imageGalleryFile.getPath(), audioFileVoiceTime);
                                }
                            }
                        } catch (Exception e) {
                            videoToTextView.onErrorToast("转换失败");
                            videoToTextView.dismissDialogGetMaterial();
                        }
                    }
                });
            }
        });
        thread.start();

    }


    /**
     * @Description 获取视频的截图
     */
    private Bitmap getVideoCover(String path) {
        // Takes the sync frame nearest 1 microsecond; the result may be null, which upFile treats
        // as failure. The retriever is released in finally, and an exception from release is
        // swallowed so the frame is still returned.
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        mmr.setDataSource(path);

        try {
            return mmr.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);//取最靠近开头的关键帧
        } finally {
            try {
                mmr.release();
            } catch (Exception e) {
            }
        }
    }

    /**
     * 获得音频文件的时长（秒，向上取整）
     */
    public long getAudioFileVoiceTime(String audioPath) {
        // A null or empty path returns 0 without creating a player.
        if (audioPath == null || audioPath.isEmpty()) {
            return 0;
        }
        MediaPlayer player = new MediaPlayer();
        int duration = 0;
        // An IOException while opening leaves duration at 0, which upFile reports as a failure;
        // the player is stopped, reset and released either way.
        try {
            player.setDataSource(audioPath);
            player.prepare();
            duration = player.getDuration();
        } catch (IOException excep) {
        }
        player.stop();
        player.reset();
        player.release();
        // Milliseconds are rounded up to whole seconds: 61500 ms gives 61 + 1 = 62, while 60000 ms
        // gives exactly 60.
        if (duration % 1000 > 0) {
            duration = duration / 1000 + 1;
        } else {
            duration = duration / 1000;
        }
        return duration;
    }

    /**
     * 将位图以 JPEG 保存到缓存目录，失败返回 null
     */
    public File getImageGalleryFile(Context context, Bitmap bmp) {
        // A null bitmap, a failed compress or an IOException all return null, which upFile reads
        // as failure.
        if (bmp == null)
            return null;
        String path =FileSDCardUtil.getDiskCacheDir(context, "movie");
        File appDir = new File(path);
        if (!appDir.exists()) {
            // mkdir creates only the last directory level and its result is not checked; a missing
            // parent shows up as the IOException below.
            appDir.mkdir();
        }
        // The name is the current time in milliseconds plus .jpg, in the same "movie" directory
        // that getText later deletes.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // JPEG at quality 60 of 100; the stream is flushed and closed before the compress
            // result decides what is returned.
            boolean isSucc = bmp.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            fos.flush();
            fos.close();
            if (isSucc)
                return file;
            else
                return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

    }


}
