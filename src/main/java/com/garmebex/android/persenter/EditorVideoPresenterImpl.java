/*
 * Runs video edits for the editor screen by handing each job to the EpEditor library and reporting
 * the result back through the view. Each edit shows a progress dialog and writes its output to a
 * new millisecond-stamped .mp4 in the cache "movie" folder. On success it deletes the input if its
 * path contains "garmebex", loads the output into the view and closes the dialog. speed first
 * probes the file for an audio track and may chain two changePTS passes, where the first pass's
 * output is the second pass's input. saveFile copies the edited file on a new thread and opens a
 * preview of the copy; the view must be an EditorVideoActivity, because every method casts it for
 * the cache directory, runOnUiThread and toasts.
 */
package com.garmebex.android.persenter;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;
import VideoHandle.OnEditorListener;

import android.media.MediaExtractor;
import android.media.MediaFormat;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.util.DownLoadListener;
import com.garmebex.android.util.FileSDCardUtil;
import com.garmebex.android.util.MLog;
import com.garmebex.android.util.MToast;
import com.garmebex.android.view.ui.activity.EditorVideoActivity;

import java.io.IOException;

public class EditorVideoPresenterImpl implements EditorVideoContract.EditorVideoPresenter {

    private EditorVideoContract.EditorVideoView editorVideoView;
    private PreferenceSource preferenceSource;

    public EditorVideoPresenterImpl(EditorVideoContract.EditorVideoView editorVideoView, PreferenceSource preferenceSource) {
        this.editorVideoView = editorVideoView;
        this.preferenceSource = preferenceSource;
    }

    /**
     * Passes path to EpEditor.reverse with the flags true and false, writing into a fresh cache
     * file. The outcome comes back only through the listener, so the dialog shown first stays up
     * until onSuccess or onFailure closes it.
     */
    @Override
    public void daoFang(final String path) {
        editorVideoView.showDialogGetMaterial("视频处理中...");
        // The file name is the current time in milliseconds, giving <cache>/movie/<millis>.mp4. It
        // is final so the listener can hand it to initVideo.
        final String originVideoPath = FileSDCardUtil.getDiskCacheDir((EditorVideoActivity) editorVideoView, "movie") + "/" + TimeUtils.date2Millis(TimeUtils.getNowDate()) + ".mp4";
        EpEditor.reverse(path, originVideoPath, true, false, new OnEditorListener() {
            @Override
            public void onSuccess() {
                MLog.e("EditorVideoPresenterImpl", "onSuccess");
                ((EditorVideoActivity) editorVideoView).runOnUiThread(new Runnable() {
                    // View calls are posted through runOnUiThread so that they run on the
                    // activity's UI thread, whatever thread the listener is called on.
                    @Override
                    public void run() {
                        // Only inputs whose path contains "garmebex" are deleted. Any other
                        // path the user picked is kept.
                        if (path.contains("garmebex")){
                            FileUtils.delete(path);
                        }
                        // The view loads the output and isEditor is called before the dialog
                        // closes, so the dialog covers the whole hand-over to the new file.
                        editorVideoView.initVideo(originVideoPath);
                        editorVideoView.isEditor();
                        editorVideoView.dismissDialogGetMaterial();
                    }
                });
            }

            @Override
            public void onFailure() {
                ((EditorVideoActivity) editorVideoView).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On failure the input file is kept. No path is passed to the view, so it
                        // keeps whatever it showed before, and only the dialog is closed and a
                        // toast shown.
                        editorVideoView.dismissDialogGetMaterial();
                        MToast.showImageErrorToast(((EditorVideoActivity) editorVideoView), "处理失败，请重新再试");
                    }
                });
            }

            @Override
            public void onProgress(float progress) {
                // Progress is only logged and is never shown in the dialog.
                MLog.e("EditorVideoPresenterImpl", "progress" + progress);
            }
        });
    }

    /**
     * changePts is speed divided by video_speed, and it picks between one and two changePTS
     * passes. For example, speed 2 and video_speed 1 give 2, which lies in the range, so one pass
     * runs with factor 2. Speed 4 and video_speed 0.5 give 8, so the file is first passed with 1 /
     * 0.5 = 2 and that result then with 4.
     */
    @Override
    public void speed(final String path, final float speed, final float video_speed) {
        editorVideoView.showDialogGetMaterial("视频处理中...");

        try {
            // isContainAudio runs synchronously on the caller's thread and can throw IOException
            // before any edit starts. Apart from that, the audio and no-audio branches differ only
            // in the PTS target: ALL here and VIDEO below.
            if (isContainAudio(path)){
                final String originVideoPath = FileSDCardUtil.getDiskCacheDir((EditorVideoActivity) editorVideoView, "movie") + "/" + TimeUtils.date2Millis(TimeUtils.getNowDate()) + ".mp4";
                /**
                 *  有音频的分支
                 */
                float changePts = speed / video_speed;

                // The bounds are inclusive. A ratio of exactly 0.25 or exactly 4 takes the
                // single-pass branch.
                if (changePts < 0.25 || changePts > 4){
                    /**
                     *  若 当前播放速度与源视频播放速度比大于4倍和小于0.25
                     *  转为 1 倍速，再将1倍速转为新的倍速
                     */
                    float oldToNormal = 1.0f / video_speed;
                    // The first pass writes originVideoPath and the second pass reads it. The
                    // second call therefore sits inside this onSuccess, so it starts only after
                    // that file is complete.
                    EpEditor.changePTS(path, originVideoPath, oldToNormal, EpEditor.PTS.ALL, new OnEditorListener() {
                        @Override
                        public void onSuccess() {
                            ((EditorVideoActivity) editorVideoView).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The source is deleted as soon as the first pass succeeds,
                                    // before the second pass runs. If the second pass then fails,
                                    // only the intermediate file is left.
                                    if (path.contains("garmebex")){
                                        FileUtils.delete(path);
                                    }
                                    // A second timestamped name is built for the final output. It
                                    // is made only after the first pass finishes.
                                    String finalVideoPath = FileSDCardUtil.getDiskCacheDir((EditorVideoActivity) editorVideoView, "movie") + "/" + TimeUtils.date2Millis(TimeUtils.getNowDate()) + ".mp4";
                                    // The second pass applies the full speed, not changePts, to
                                    // the intermediate file. For example, speed 0.25 and
                                    // video_speed 2 give a ratio of 0.125, so pass one uses 1 / 2
                                    // = 0.5 and pass two uses 0.25.
                                    EpEditor.changePTS(originVideoPath, finalVideoPath, speed, EpEditor.PTS.ALL, new OnEditorListener() {
                                        @Override
                                        public void onSuccess() {
                                            ((EditorVideoActivity) editorVideoView).runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // The intermediate cache file goes through the same
                                                    // "garmebex" path check as the user's input before
                                                    // it is deleted.
                                                    if (originVideoPath.contains("garmebex")){
                                                        FileUtils.delete(originVideoPath);
                                                    }
                                                    editorVideoView.initVideo(finalVideoPath);
                                                    editorVideoView.isEditor();
                                                    // setNewSpeed is called only on speed's success
                                                    // paths, after the new file is loaded.
                                                    editorVideoView.setNewSpeed();
                                                    editorVideoView.dismissDialogGetMaterial();
                                                }
                                            });
                                        }

                                        // A failure in either pass ends the job with the same
                                        // toast. Nothing is retried, and files written before the
                                        // failure stay on disk.
                                        @Override
                                        public void onFailure() {
                                            ((EditorVideoActivity) editorVideoView).runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    editorVideoView.dismissDialogGetMaterial();
                                                    MToast.showImageErrorToast(((EditorVideoActivity) editorVideoView), "处理视频发生错误");
                                                }
                                            });
                                        }

                                        @Override
                                        public void onProgress(float progress) {

                                        }
                                    });
                                }
                            });
                        }

                        @Override
                        public void onFailure() {
                            ((EditorVideoActivity) editorVideoView).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    editorVideoView.dismissDialogGetMaterial();
                                    MToast.showImageErrorToast(((EditorVideoActivity) editorVideoView), "处理视频发生错误");
                                }
                            });
                        }

                        @Override
                        public void onProgress(float progress) {

                        }
                    });
                }else {
                    /**
                     *  如果在0.25到4倍之间，则直接转换
                     */
                    EpEditor.changePTS(path, originVideoPath, changePts, EpEditor.PTS.ALL, new OnEditorListener() {
                        @Override
                        public void onSuccess() {
                            ((EditorVideoActivity) editorVideoView).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (path.contains("garmebex")){
                                        FileUtils.delete(path);
                                    }
                                    // A single pass writes straight from the input to
                                    // originVideoPath, so no intermediate file is made.
                                    editorVideoView.initVideo(originVideoPath);
                                    editorVideoView.isEditor();
                                    editorVideoView.setNewSpeed();
                                    editorVideoView.dismissDialogGetMaterial();
                                }
                            });
                        }

                        @Override
                        public void onFailure() {
                            ((EditorVideoActivity) editorVideoView).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    editorVideoView.dismissDialogGetMaterial();
                                    MToast.showImageErrorToast(((EditorVideoActivity) editorVideoView), "处理视频发生错误");
                                }
                            });
                        }

                        @Override
                        public void onProgress(float progress) {

                        }
                    });
                }
            }else {
                /**
                 *  无音频的分支
                 */
                final String originVideoPath = FileSDCardUtil.getDiskCacheDir((EditorVideoActivity) editorVideoView, "movie") + "/" + TimeUtils.date2Millis(TimeUtils.getNowDate()) + ".mp4";
                float changePts = speed / video_speed;

                if (changePts < 0.25 || changePts > 4){
                    /**
                     *  若 当前播放速度与源视频播放速度比大于4倍和小于0.25
                     *  转为 1 倍速，再将1倍速转为新的倍速
                     */
                    float oldToNormal = 1.0f / video_speed;
                    // Here the file has no audio track, so changePTS targets only the video
                    // stream. The ratio, the bounds and the two-pass order are the same as in the
                    // audio branch.
                    EpEditor.changePTS(path, originVideoPath, oldToNormal, EpEditor.PTS.VIDEO, new OnEditorListener() {
                        @Override
                        public void onSuccess() {
                            ((EditorVideoActivity) editorVideoView).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (path.contains("garmebex")){
                                        FileUtils.delete(path);
                                    }
                                    // As in the audio branch, the final name is built only after
                                    // the first pass has succeeded and the source has been
                                    // handled.
                                    String finalVideoPath = FileSDCardUtil.getDiskCacheDir((EditorVideoActivity) editorVideoView, "movie") + "/" + TimeUtils.date2Millis(TimeUtils.getNowDate()) + ".mp4";
                                    EpEditor.changePTS(originVideoPath, finalVideoPath, speed, EpEditor.PTS.VIDEO, new OnEditorListener() {
                                        @Override
                                        public void onSuccess() {
                                            ((EditorVideoActivity) editorVideoView).runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (originVideoPath.contains("garmebex")){
                                                        FileUtils.delete(originVideoPath);
                                                    }
                                                    editorVideoView.initVideo(finalVideoPath);
                                                    editorVideoView.isEditor();
                                                    editorVideoView.setNewSpeed();
                                                    editorVideoView.dismissDialogGetMaterial();
                                                }
                                            });
                                        }

                                        @Override
                                        public void onFailure() {
                                            ((EditorVideoActivity) editorVideoView).runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    editorVideoView.dismissDialogGetMaterial();
                                                    MToast.showImageErrorToast(((EditorVideoActivity) editorVideoView), "处理视频发生错误");
                                                }
                                            });
                                        }

                                        @Override
                                        public void onProgress(float progress) {

                                        }
                                    });
                                }
                            });
                        }

                        @Override
                        public void onFailure() {
                            ((EditorVideoActivity) editorVideoView).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    editorVideoView.dismissDialogGetMaterial();
                                    MToast.showImageErrorToast(((EditorVideoActivity) editorVideoView), "处理视频发生错误");
                                }
                            });
                        }

                        @Override
                        public void onProgress(float progress) {

                        }
                    });
                }else {
                    /**
                     *  如果在0.25到4倍之间，则直接转换
                     */
                    EpEditor.changePTS(path, originVideoPath, changePts, EpEditor.PTS.VIDEO, new OnEditorListener() {
                        // On success this single pass needs only one cleanup check and one
                        // initVideo call.
                        @Override
                        public void onSuccess() {
                            ((EditorVideoActivity) editorVideoView).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (path.contains("garmebex")){
                                        FileUtils.delete(path);
                                    }

                                    editorVideoView.initVideo(originVideoPath);
                                    editorVideoView.isEditor();
                                    editorVideoView.setNewSpeed();
                                    editorVideoView.dismissDialogGetMaterial();
                                }
                            });
                        }

                        @Override
                        public void onFailure() {
                            ((EditorVideoActivity) editorVideoView).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    editorVideoView.dismissDialogGetMaterial();
                                    MToast.showImageErrorToast(((EditorVideoActivity) editorVideoView), "处理视频发生错误");
                                }
                            });
                        }

                        @Override
                        public void onProgress(float progress) {

                        }
                    });
                }
            }
        } catch (IOException e) {
            // Reached when isContainAudio cannot open or read the file. No listener was
            // registered, so the dialog shown at the start has to be closed here.
            e.printStackTrace();
            editorVideoView.dismissDialogGetMaterial();
            MToast.showImageErrorToast(((EditorVideoActivity) editorVideoView), "处理视频发生错误");
        }
    }

    /**
     * Builds an EpVideo on videoPath, gives it start and end as passed, and runs EpEditor.exec
     * into a new cache file. Unlike speed, a successful clip does not call setNewSpeed.
     */
    @Override
    public void clipVideo(final String videoPath, int start, int end) {
        editorVideoView.showDialogGetMaterial("视频处理中...");
        final String originVideoPath = FileSDCardUtil.getDiskCacheDir((EditorVideoActivity) editorVideoView, "movie") + "/" + TimeUtils.date2Millis(TimeUtils.getNowDate()) + ".mp4";
        EpVideo epVideo = new EpVideo(videoPath);
        epVideo.clip(start, end);

        // OutputOption carries only the target path, so every other output setting is left to the
        // library.
        EpEditor.exec(epVideo, new EpEditor.OutputOption(originVideoPath), new OnEditorListener() {
            @Override
            public void onSuccess() {
                MLog.e("EditorVideoPresenterImpl", "onSuccess");
                ((EditorVideoActivity) editorVideoView).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // As with the other edits, only inputs under a "garmebex" path are
                        // deleted after a successful clip.
                        if (videoPath.contains("garmebex")){
                            FileUtils.delete(videoPath);
                        }
                        editorVideoView.initVideo(originVideoPath);
                        editorVideoView.isEditor();
                        editorVideoView.dismissDialogGetMaterial();
                    }
                });
            }

            @Override
            public void onFailure() {
                ((EditorVideoActivity) editorVideoView).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        editorVideoView.dismissDialogGetMaterial();
                        // On failure videoPath is kept, and no new file is loaded into the view.
                        MToast.showImageErrorToast(((EditorVideoActivity) editorVideoView), "剪辑失败");
                    }
                });
            }

            @Override
            public void onProgress(float progress) {

            }
        });
    }

    /**
     * The copy runs on a new thread using the app's own FileUtils.copyFile. The path passed to
     * onFinish is where the copy was written, and the scan and the preview use that path, not
     * videoPath.
     */
    @Override
    public void saveFile(final String videoPath) {
        editorVideoView.showDialogGetMaterial("视频保存中...");
        new Thread(new Runnable() {
            @Override
            public void run() {
                com.garmebex.android.util.FileUtils.copyFile(videoPath, new DownLoadListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onProgress(int progress) {

                    }

                    @Override
                    public void onFinish(final String path) {
                        ((EditorVideoActivity) editorVideoView).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                editorVideoView.dismissDialogGetMaterial();
                                // videoPath is deleted here without the "garmebex" check the edit
                                // methods use. This happens only after the copy has finished, so
                                // the copy at path is what remains.
                                com.blankj.utilcode.util.FileUtils.delete(videoPath);
                                // scanFile runs before the preview opens and is given the copy's
                                // path.
                                com.garmebex.android.util.FileUtils.scanFile(((EditorVideoActivity) editorVideoView), path);
                                editorVideoView.startPreviewActivity(path);
                            }
                        });
                    }

                    @Override
                    public void onFail(String errorInfo) {
                        ((EditorVideoActivity) editorVideoView).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                editorVideoView.dismissDialogGetMaterial();
                                // On failure videoPath is not deleted, so the edited file is still
                                // there.
                                MToast.showImageErrorToast(((EditorVideoActivity) editorVideoView), "导出失败");
                            }
                        });
                    }
                });
            }
        }).start();
    }

    /**
     * Opens the file with MediaExtractor and returns true at the first track whose MIME type
     * starts with "audio". A file with no tracks, or only non-audio tracks, gives false. When the
     * source cannot be read, setDataSource throws IOException to the caller, and the finally
     * releases the extractor on every exit, including the early return.
     */
    private Boolean isContainAudio(String path) throws IOException{
        MediaExtractor mediaExtractor = new MediaExtractor();
        try {
            mediaExtractor.setDataSource(path);
            for (int i=0;i<mediaExtractor.getTrackCount();i++){
                MediaFormat format=mediaExtractor.getTrackFormat(i);
                String mime=format.getString(MediaFormat.KEY_MIME);
                if (mime.startsWith("audio")){
                    return true;
                }
            }
            return false;
        } finally {
            mediaExtractor.release();
        }
    }
}
