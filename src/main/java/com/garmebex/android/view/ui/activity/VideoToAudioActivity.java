/*
 * Plays the video named by the "path" intent extra and extracts its audio track into an MP3 in the
 * "movie" disk cache folder, then passes that file on to be saved to the gallery. onCreate reads
 * the path, initVideo reads the duration and wires the VideoView and seek bar, and onViewClicked
 * drives playback. While playing, a self-repeating UPDATE_UI message keeps the seek bar and time
 * label in step with the video, and every pause, seek or jump removes it. Extraction runs FFmpeg
 * in audioSeparated; its finish calls saveAudioDicm on a worker thread, which returns to the UI
 * thread to swap the progress dialog for the completion dialog.
 */
package com.garmebex.android.view.ui.activity;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.garmebex.android.R;
import com.garmebex.android.base.BaseActivity;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.util.DateUtils;
import com.garmebex.android.util.DownLoadListener;
import com.garmebex.android.util.FileSDCardUtil;
import com.garmebex.android.view.ui.dialog.DialogGetMaterial;
import com.garmebex.android.view.ui.dialog.VideoToAudioDialog;
import com.garmebex.android.view.widget.VideoPlaySeekBar;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.io.File;

public class VideoToAudioActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.videoPlaySeekBar)
    VideoPlaySeekBar videoPlaySeekBar;
    @BindView(R.id.iv_start)
    ImageView ivStart;
    @BindView(R.id.iv_play_stop)
    ImageView ivPlayStop;
    @BindView(R.id.iv_end)
    ImageView ivEnd;
    @BindView(R.id.tv_current_time)
    TextView tvCurrentTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.rl_play_progress)
    RelativeLayout rlPlayProgress;
    @BindView(R.id.btn_collect_audio)
    Button btnCollectAudio;
    @BindView(R.id.rl_play_menu)
    RelativeLayout rlPlayMenu;
    @BindView(R.id.video_view)
    VideoView videoView;
    @BindView(R.id.rl_video_view)
    RelativeLayout rlVideoView;

    /**
     * Set by ButterKnife.bind in onCreate and released in onDestroy.
     */
    Unbinder unbinder;
    /**
     * Progress dialog builder for extraction; it is null until the first extraction and replaced
     * on every show, so dismiss and set-content act only on the latest one and must check for
     * null.
     */
    private DialogGetMaterial.Builder videoHandleDialog;
    /**
     * Filled from the intent in onCreate; every use is guarded by an isEmpty or isTrimEmpty check.
     */
    private String videoPath = "";
    /**
     * Total length in milliseconds from the file's metadata; the end button jumps to this
     * position.
     */
    private int duration = 0;
    private boolean isEditor = false;
    private VideoToAudioDialog.Builder videoToAudDialog;
    /**
     * Playback position in milliseconds; the prepared listener seeks here, and each UPDATE_UI tick
     * overwrites it with the live position.
     */
    private int currentPosition = 5;
    public static final int UPDATE_UI = 1;
    /**
     * Built on the thread that constructs the activity, so messages run on the UI thread. Each
     * UPDATE_UI reads the position, moves the bar and label, and schedules itself again 1 ms
     * later, so the loop runs until removeMessages(UPDATE_UI) is called.
     */
    private Handler UIHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATE_UI:
                    currentPosition = videoView.getCurrentPosition();
                    videoPlaySeekBar.setProgress(currentPosition);
                    tvCurrentTime.setText(DateUtils.generateTime(currentPosition));
                    UIHandler.sendEmptyMessageDelayed(UPDATE_UI, 1);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_to_audio);
        unbinder = ButterKnife.bind(this);
        // The path must be read before initView, which loads nothing when it is empty.
        videoPath = getIntent().getStringExtra("path");
        initView();
        initListener();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initView() {
        if (!StringUtils.isEmpty(videoPath)) {
            initVideo(videoPath);
        }
    }

    @Override
    public void initListener() {
        // Seeking once prepared makes the shown frame match currentPosition, which initVideo has
        // already written to the time label.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                videoView.seekTo(currentPosition);
            }
        });

        // At the end the update loop stops and the icon returns to "play"; the VideoView keeps its
        // end position.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                UIHandler.removeMessages(UPDATE_UI);
                updatePlay(false);
            }
        });
    }

    public void initVideo(String videoPath) {
        // The check uses the parameter, while the retriever, VideoView and seek bar read the
        // field; onCreate passes the field itself, so both hold the same path.
        if (!StringUtils.isEmpty(videoPath)) {
            //媒体加载器
            MediaMetadataRetriever media = new MediaMetadataRetriever();
            //设置文件路径
            media.setDataSource(this.videoPath);
            //获取视频总时长
            // A file with no duration metadata counts as 0 ms long.
            duration = VideoPlayControls.parseInt(media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));//资源总时长
            //总时长的文本
            tvEndTime.setText(DateUtils.generateTime(duration));
            //当前播放时间
            tvCurrentTime.setText(DateUtils.generateTime(currentPosition));
            //释放资源
            try {
                media.release();
            } catch (java.io.IOException e) {
                // Since Android 10 release() may throw; the duration is already read.
            }
            //videoView设置播放地址
            videoView.setVideoPath(this.videoPath);
            videoPlaySeekBar.setVideoUri(this.videoPath, true, true, false);
            videoPlaySeekBar.setProgressListener(new VideoPlaySeekBar.ProgressListener() {
                @Override
                public void currentProgress(int current) {
                    // Dragging the bar stops the update loop, seeks and pauses, so the video never
                    // keeps playing under the user's finger; playback resumes only from the play
                    // button.
                    UIHandler.removeMessages(UPDATE_UI);
                    videoView.seekTo(current);
                    videoView.pause();
                    updatePlay(false);
                }

                @Override
                public void sureProgress(int progress) {
                }
            });
            // Nothing has started yet, so the button shows the "play" icon.
            updatePlay(false);
        }
    }


    /**
     * Only swaps the button icon; callers start, pause and stop the update loop themselves.
     */
    private void updatePlay(boolean isPlay) {
        if (isPlay) {
            ivPlayStop.setImageResource(R.mipmap.scb_video_stop);
        } else {
            ivPlayStop.setImageResource(R.mipmap.scb_video_play);
        }
    }

    @OnClick({R.id.rl_back, R.id.iv_start, R.id.iv_play_stop, R.id.iv_end, R.id.btn_collect_audio})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Deletes the whole "movie" cache folder on a background thread, including any MP3
            // written there, then opens MainActivity without finishing this activity.
            case R.id.rl_back:
                //删除文件
                if (!StringUtils.isEmpty(videoPath)) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            FileUtils.delete(FileSDCardUtil.getDiskCacheDir(VideoToAudioActivity.this, "movie"));
                        }
                    }).start();
                }
                startMainActivity();
                break;
            // The update loop is stopped here, so the bar and label are set directly to 0 instead
            // of waiting for a tick.
            case R.id.iv_start:
                videoView.seekTo(0);
                videoPlaySeekBar.setProgress(0);
                tvCurrentTime.setText(DateUtils.generateTime(0));
                UIHandler.removeMessages(UPDATE_UI);
                videoView.pause();
                updatePlay(false);
                break;
            // Same as the start button, but at duration; for a file without duration metadata that
            // is 0 as well.
            case R.id.iv_end:
                videoView.seekTo(duration);
                videoPlaySeekBar.setProgress(duration);
                videoView.pause();
                tvCurrentTime.setText(DateUtils.generateTime(duration));
                UIHandler.removeMessages(UPDATE_UI);
                updatePlay(false);
                break;
            // Starting sends the first UPDATE_UI, which then repeats itself; pausing removes it so
            // the bar stops moving.
            case R.id.iv_play_stop:
                if (videoView.isPlaying()) {
                    videoView.pause();
                    updatePlay(false);
                    UIHandler.removeMessages(UPDATE_UI);
                } else {
                    videoView.start();
                    updatePlay(true);
                    UIHandler.sendEmptyMessage(UPDATE_UI);
                }
                break;
            case R.id.btn_collect_audio:
                //执行音频分离操作
                if(!StringUtils.isTrimEmpty(videoPath)){
                    // The output name is the current time in milliseconds plus ".mp3" inside the
                    // "movie" cache folder, so each tap writes a new file.
                    String audioPath = FileSDCardUtil.getDiskCacheDir(this,"movie") + File.separator +
                            TimeUtils.date2Millis(TimeUtils.getNowDate()) +".mp3";
                    audioSeparated(videoPath,audioPath);
                }
                break;
        }
    }

    public void startMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
    }

    /**
     * 关闭DialogGetMaterial
     */
    public void dismissDialogGetMaterial() {
        if (videoHandleDialog != null) {
            videoHandleDialog.dismiss();
        }
    }


    /**
     * 显示编辑素材Dialog
     *
     * @param contentS
     */
    public void showDialogGetMaterial(String contentS) {
        // A new builder each time; the field keeps only this one for later progress updates and
        // dismissal.
        videoHandleDialog = new DialogGetMaterial.Builder(this);
        videoHandleDialog.setContent(contentS).create().show();
    }


    /**
     * 设置编辑素材进度Dialog的进度
     *
     * @param content
     */
    public void setDialogGetMaterialContent(String content) {
        if (videoHandleDialog != null) {
            videoHandleDialog.setContent(content);
        }
    }

    /**
     * 显示音频提取完成的提示Dialog
     */
    public void showVideoToAudioTripDialog() {
        // Shown after the audio has been passed to saveAudioDicm; its confirm button closes the
        // dialog, finishes the activity and clears the "movie" cache folder on a background
        // thread.
        videoToAudDialog = new VideoToAudioDialog.Builder(this);
        videoToAudDialog.sureButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoToAudDialog.dismiss();
                finish();
                //删除文件
                if (!StringUtils.isEmpty(videoPath)) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            FileUtils.delete(FileSDCardUtil.getDiskCacheDir(VideoToAudioActivity.this, "movie"));
                        }
                    }).start();
                }
            }
        }).create().show();
    }

    /**
     * 监听Pause事件
     */
    @Override
    protected void onPause() {
        // Leaving the screen pauses playback and stops the update loop, so no ticks run while the
        // screen is not visible.
        super.onPause();
        videoView.pause();
        updatePlay(false);
        UIHandler.removeMessages(UPDATE_UI);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Consumes both the down and up events of the Back key, so the on-screen back button is
        // the only way to leave.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }


    /**
     * 音频分离
     */
    private void audioSeparated(String inputPath, final String outputPath) {
        // The dialog must exist before FFmpeg reports progress, since progress only updates an
        // existing builder.
        showDialogGetMaterial("音频提取：0%");
        String[] commandS = appendCmd(inputPath, outputPath);// 设置音频提取命令
        // The four callbacks end in exactly one outcome: onFinish goes on to the gallery save,
        // while onCancel and onError only close the dialog.
        RxFFmpegInvoke.getInstance().runCommandRxJava(commandS)
                .subscribe(new RxFFmpegSubscriber() {

                    /**
                     * 处理完成
                     */
                    @Override
                    public void onFinish() {
                        //存入相册
                        saveAudioDicm(outputPath);
                    }

                    /**
                     * 处理进度
                     * @param progress
                     * @param progressTime
                     */
                    @Override
                    public void onProgress(int progress, long progressTime) {
                        // Values outside 0 to 100 are ignored, so the dialog keeps its last shown
                        // percentage.
                        if (progress >= 0 && progress <= 100) {
                            setDialogGetMaterialContent("音频提取：" + progress + "%");
                        }
                    }

                    /**
                     * 处理取消
                     */
                    @Override
                    public void onCancel() {
                        dismissDialogGetMaterial();
                    }

                    /**
                     * 处理结果：出错
                     * @param message
                     */
                    @Override
                    public void onError(String message) {
                        onErrorToast("音频提取失败");
                        dismissDialogGetMaterial();
                    }
                });
    }


    private String[] appendCmd(String inputPath, String outputPath) {
        // The resulting command reads like "ffmpeg -i in.mp4 -q:a 0 -map a out.mp3": "-map a"
        // keeps only the audio streams, "-q:a 0" asks the encoder for its highest variable
        // quality, and the ".mp3" extension selects the output format.
        RxFFmpegCommandList cmdList = new RxFFmpegCommandList();
        //音视频分离命令（输入+原地址+音频质量+只取音频流+目标地址）
        cmdList.append("-i").append(inputPath).append("-q:a").append("0").append("-map").append("a").append(outputPath);
        return cmdList.build(true);
    }

    /**
     * The gallery copy runs on a new thread; its listener posts results back with runOnUiThread
     * because dialogs and toasts must be touched on the UI thread.
     */
    private void saveAudioDicm(String path){
        new Thread(new Runnable() {
            @Override
            public void run() {
                com.garmebex.android.util.FileUtils.saveAudioToDICM(VideoToAudioActivity.this, path, new DownLoadListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onProgress(int progress) {

                    }

                    @Override
                    public void onFinish(String path) {
                        // The progress dialog is closed before the completion dialog opens, so
                        // only one is on screen.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissDialogGetMaterial();
                                showVideoToAudioTripDialog();
                            }
                        });
                    }

                    @Override
                    public void onFail(String errorInfo) {
                        // On failure the user gets a toast and the progress dialog closes; the MP3
                        // stays in the cache folder.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                onErrorToast("音频提取失败");
                                dismissDialogGetMaterial();
                            }
                        });
                    }
                });
            }
        }).start();
    }
}
