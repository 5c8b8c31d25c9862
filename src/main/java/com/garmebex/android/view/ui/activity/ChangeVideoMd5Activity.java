package com.garmebex.android.view.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.garmebex.android.R;
import com.garmebex.android.base.BaseActivity;
import com.garmebex.android.databinding.ActivityChangeMd5Binding;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.di.changemd5.ChangeMd5Module;
import com.garmebex.android.di.changemd5.DaggerChangeMd5Component;
import com.garmebex.android.persenter.ChangeVideoMd5Contract;
import com.garmebex.android.util.DateUtils;
import com.garmebex.android.util.MToast;
import com.garmebex.android.view.ui.dialog.DialogGetMaterial;
import com.garmebex.android.view.widget.VideoPlaySeekBar;

import java.io.File;

import javax.inject.Inject;

/**
 * MD5修改: shows the video's MD5, makes a copy whose MD5 differs, and hands that copy to the
 * preview screen to be saved.
 */
public class ChangeVideoMd5Activity extends BaseActivity implements ChangeVideoMd5Contract.ChangeMd5View, View.OnClickListener {

    ActivityChangeMd5Binding binding;
    @Inject
    ChangeVideoMd5Contract.ChangeMd5Presenter changeMd5Presenter;

    private DialogGetMaterial dialogEditorMaterial;
    private String videoPath = "";
    /**
     * The copy with the new MD5; empty until the presenter made one. Each new copy replaces (and
     * the presenter deletes) the previous one.
     */
    private String tempPath = "";
    private int totalTime = 0;
    private int currentPosition = 2;
    /**
     * The video's own size, to which the player is fitted (SVideoView fills whatever it is given).
     */
    private int videoWidth = 0;
    private int videoHeight = 0;

    public static final int UPDATE_UI = 1;

    /**
     * Keeps the progress bar and time label in step while playing; it re-posts itself until
     * UPDATE_UI messages are removed.
     */
    private Handler UIHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == UPDATE_UI) {
                currentPosition = binding.videoView.getCurrentPosition();
                binding.videoPlaySeekBar.setProgress(currentPosition);
                binding.tvCurrentTime.setText(DateUtils.generateTime(currentPosition));
                UIHandler.sendEmptyMessageDelayed(UPDATE_UI, 100);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChangeMd5Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        videoPath = getIntent().getStringExtra("path");
        initView();
        initListener();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerChangeMd5Component.builder()
                .appComponent(appComponent)
                .changeMd5Module(new ChangeMd5Module(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        if (!StringUtils.isEmpty(videoPath)) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(videoPath);
            totalTime = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            videoWidth = parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            videoHeight = parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            int rotation = parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A portrait video is stored sideways with a rotation tag, so its shown size is swapped.
            if (rotation == 90 || rotation == 270) {
                int width = videoWidth;
                videoWidth = videoHeight;
                videoHeight = width;
            }
            binding.tvTotalTime.setText(DateUtils.generateTime(totalTime));
            binding.tvCurrentTime.setText(DateUtils.generateTime(currentPosition));
            binding.videoView.setVideoPath(videoPath);
            binding.videoPlaySeekBar.setVideoUri(videoPath, true, true, false);
            binding.videoPlaySeekBar.setProgressListener(new VideoPlaySeekBar.ProgressListener() {
                @Override
                public void currentProgress(int progress) {
                    binding.videoView.seekTo(progress);
                    binding.videoView.pause();
                    updatePlay(false);
                }

                @Override
                public void sureProgress(int progress) {

                }
            });
            String md5 = changeMd5Presenter.getMd5ByFile(videoPath);
            binding.etOldMd5.setText(md5 == null ? "" : md5);
            updatePlay(false);
        } else {
            finish();
        }
    }

    private static int parseInt(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void initListener() {
        binding.rlClose.setOnClickListener(this);
        binding.tvNext.setOnClickListener(this);
        binding.ivChange.setOnClickListener(this);
        binding.ivStart.setOnClickListener(this);
        binding.ivPlayStop.setOnClickListener(this);
        binding.ivEnd.setOnClickListener(this);
        binding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                fitVideoView();
                binding.videoView.seekTo(currentPosition);
            }
        });
        binding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                UIHandler.removeMessages(UPDATE_UI);
                updatePlay(false);
            }
        });
    }

    /**
     * Sizes the player to the video's aspect ratio inside rl_video_view and centres it.
     */
    private void fitVideoView() {
        int boxWidth = binding.rlVideoView.getWidth();
        int boxHeight = binding.rlVideoView.getHeight();
        if (videoWidth <= 0 || videoHeight <= 0 || boxWidth <= 0 || boxHeight <= 0) {
            return;
        }
        int targetW;
        int targetH;
        if (1.0f * boxWidth / boxHeight < 1.0f * videoWidth / videoHeight) {
            targetW = boxWidth;
            targetH = (int) (1.0f * videoHeight / videoWidth * boxWidth);
        } else {
            targetH = boxHeight;
            targetW = (int) (1.0f * videoWidth / videoHeight * boxHeight);
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(targetW, targetH);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        binding.videoView.setLayoutParams(params);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_close:
                // Deletes the local copy and the changed copy off the main thread, then opens the
                // main screen.
                final String temp = tempPath;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (!StringUtils.isEmpty(videoPath)) {
                            FileUtils.delete(new File(videoPath));
                        }
                        if (!StringUtils.isEmpty(temp)) {
                            FileUtils.delete(new File(temp));
                        }
                    }
                }).start();
                startMainActivity();
                break;
            case R.id.iv_change:
                // The presenter copies the video with two random bytes appended and reports the
                // copy's MD5 and path; the previous copy is deleted.
                changeMd5Presenter.modifyVideoMD5(videoPath, tempPath);
                break;
            case R.id.tv_next:
                if (!StringUtils.isEmpty(tempPath)) {
                    binding.videoView.pause();
                    updatePlay(false);
                    UIHandler.removeMessages(UPDATE_UI);
                    startPreviewActivity(tempPath);
                } else {
                    MToast.showImageErrorToast(this, "你还没有修改MD5");
                }
                break;
            case R.id.iv_start:
                binding.videoView.seekTo(0);
                binding.videoPlaySeekBar.setProgress(0);
                binding.tvCurrentTime.setText(DateUtils.generateTime(0));
                UIHandler.removeMessages(UPDATE_UI);
                binding.videoView.pause();
                updatePlay(false);
                break;
            case R.id.iv_end:
                binding.videoView.seekTo(totalTime);
                binding.videoPlaySeekBar.setProgress(totalTime);
                binding.tvCurrentTime.setText(DateUtils.generateTime(totalTime));
                UIHandler.removeMessages(UPDATE_UI);
                binding.videoView.pause();
                updatePlay(false);
                break;
            case R.id.iv_play_stop:
                if (binding.videoView.isPlaying()) {
                    binding.videoView.pause();
                    updatePlay(false);
                    UIHandler.removeMessages(UPDATE_UI);
                } else {
                    binding.videoView.start();
                    updatePlay(true);
                    UIHandler.sendEmptyMessage(UPDATE_UI);
                }
                break;
            default:
                break;
        }
    }

    private void updatePlay(boolean isPlay) {
        if (isPlay) {
            binding.ivPlayStop.setImageResource(R.mipmap.scb_video_stop);
        } else {
            binding.ivPlayStop.setImageResource(R.mipmap.scb_video_play);
        }
    }

    private void startMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
    }

    public void startPreviewActivity(String newPath) {
        Intent intent = new Intent(this, PreviewVideoActivity.class);
        intent.putExtra("oldPath", videoPath);
        intent.putExtra("newPath", newPath);
        intent.putExtra("menuPosition", 15);
        startActivity(intent);
    }

    @Override
    public void showDialogEditorMaterial(String contentHint) {
        dialogEditorMaterial = new DialogGetMaterial.Builder(this).setContent(contentHint).create();
        dialogEditorMaterial.show();
    }

    @Override
    public void dismissDialogEditorMaterial() {
        if (dialogEditorMaterial != null) {
            dialogEditorMaterial.dismiss();
        }
    }

    @Override
    public void setNewMD5(String newMD5) {
        binding.etNewMd5.setText(newMD5);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setTempPath(String tempPath) {
        this.tempPath = tempPath;
        binding.tvNext.setBackground(getResources().getDrawable(R.drawable.shape_video_image_tv_next_bg_select));
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The back key is always consumed. rl_close is the only way out of this screen.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.videoView.pause();
        updatePlay(false);
        UIHandler.removeMessages(UPDATE_UI);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UIHandler.removeMessages(UPDATE_UI);
        binding.videoPlaySeekBar.destroy();
    }
}
