package com.garmebex.android.view.ui.activity;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.garmebex.android.R;
import com.garmebex.android.base.BaseActivity;
import com.garmebex.android.databinding.ActivityCropVideoTimeBinding;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.di.video.CropVideoTimeModule;
import com.garmebex.android.di.video.DaggerCropVideoTimeComponent;
import com.garmebex.android.persenter.CropVideoTimeContract;
import com.garmebex.android.util.DateUtils;
import com.garmebex.android.util.MToast;
import com.garmebex.android.view.ui.dialog.DialogGetMaterial;
import com.garmebex.android.view.widget.VideoSeekBar;

import java.io.File;

import javax.inject.Inject;

/**
 * 视频剪辑-时长: plays the video and lets the user drag the two handles of the frame strip to keep
 * one part of it, which the presenter cuts out with FFmpeg.
 */
public class CropVideoTimeActivity extends BaseActivity implements CropVideoTimeContract.CropVideoTimeView, View.OnClickListener {

    ActivityCropVideoTimeBinding binding;
    @Inject
    CropVideoTimeContract.CropVideoTimeViewPresenter cropVideoTimePresenter;

    private DialogGetMaterial videoHandleDialog;
    private String videoPath = "";//视频本地地址
    private int totalTime = 0;//视频时长(毫秒)
    /**
     * The kept part in milliseconds, as the strip last reported it.
     */
    private float startTime = 0;
    private float endTime = 0;
    /**
     * True once the kept part is smaller than the whole video; tv_next does nothing until then.
     */
    private boolean isEditor = false;
    private int currentPosition = 5;

    public static final int UPDATE_UI = 1;

    /**
     * Moves the strip's position line while playing, and stops playback at the end of the kept
     * part. It re-posts itself until UPDATE_UI messages are removed.
     */
    private Handler UIHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == UPDATE_UI) {
                currentPosition = binding.videoView.getCurrentPosition();
                binding.amVideoSeekbar.setProgress(currentPosition);
                if (currentPosition >= endTime) {
                    binding.videoView.pause();
                    updatePlay(false);
                    return;
                }
                UIHandler.sendEmptyMessageDelayed(UPDATE_UI, 100);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCropVideoTimeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        videoPath = getIntent().getStringExtra("path");
        initView();
        initListener();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCropVideoTimeComponent.builder()
                .appComponent(appComponent)
                .cropVideoTimeModule(new CropVideoTimeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        if (!StringUtils.isEmpty(videoPath)) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(videoPath);
            totalTime = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));//获得视频总时长
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            startTime = 0;
            endTime = totalTime;
            binding.videoView.setVideoPath(videoPath);
            binding.amVideoSeekbar.reset();
            binding.amVideoSeekbar.setVideoUri(false, videoPath);
            binding.amVideoSeekbar.setProgressDraw(true);
            // The handles show from the start, because cutting is the only job of this screen.
            binding.amVideoSeekbar.setCutMode(true);
            binding.tvClipStartTime.setText(DateUtils.generateTime(0));
            binding.tvClipStartEnd.setText(DateUtils.generateTime(totalTime));
            updatePlay(false);
        } else {
            finish();
        }
    }

    @Override
    public void initListener() {
        binding.rlBack.setOnClickListener(this);
        binding.tvNext.setOnClickListener(this);
        binding.ivStart.setOnClickListener(this);
        binding.ivPlayStop.setOnClickListener(this);
        binding.ivEnd.setOnClickListener(this);
        binding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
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
        binding.amVideoSeekbar.setSlideListener(new VideoSeekBar.SlideListener() {
            @Override
            public void clipTime(float start, float end) {
                startTime = start;
                endTime = end;
                binding.tvClipStartTime.setText(DateUtils.generateTime((int) start));
                binding.tvClipStartEnd.setText(DateUtils.generateTime((int) end));
                // Shows the first frame of the kept part and leaves playback paused.
                UIHandler.removeMessages(UPDATE_UI);
                binding.videoView.pause();
                binding.videoView.seekTo((int) start);
                currentPosition = (int) start;
                binding.amVideoSeekbar.setProgress(currentPosition);
                updatePlay(false);
                changeNextBtn((int) start > 0 || (int) end < totalTime);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                if (!StringUtils.isEmpty(videoPath)) {
                    // Deletes the local copy off the main thread, then opens the main screen.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            FileUtils.delete(new File(videoPath));
                        }
                    }).start();
                }
                startMainActivity();
                break;
            case R.id.tv_next:
                if (isEditor) {
                    binding.videoView.pause();
                    updatePlay(false);
                    UIHandler.removeMessages(UPDATE_UI);
                    cropVideoTimePresenter.clipVideo(videoPath, (long) startTime, (long) endTime);
                } else {
                    MToast.showImageErrorToast(this, "你还没选取要剪辑的时长");
                }
                break;
            case R.id.iv_start:
                //开始位置
                binding.videoView.seekTo((int) startTime);
                currentPosition = (int) startTime;
                binding.amVideoSeekbar.setProgress(currentPosition);
                UIHandler.removeMessages(UPDATE_UI);
                binding.videoView.pause();
                updatePlay(false);
                break;
            case R.id.iv_end:
                //结束位置
                binding.videoView.seekTo((int) endTime);
                currentPosition = (int) endTime;
                binding.amVideoSeekbar.setProgress(currentPosition);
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
                    // Playback always runs inside the kept part.
                    int position = binding.videoView.getCurrentPosition();
                    if (position < startTime || position >= endTime) {
                        binding.videoView.seekTo((int) startTime);
                    }
                    binding.videoView.start();
                    updatePlay(true);
                    UIHandler.sendEmptyMessage(UPDATE_UI);
                }
                break;
            default:
                break;
        }
    }

    private void changeNextBtn(boolean isEditor) {
        this.isEditor = isEditor;
        if (isEditor) {
            binding.tvNext.setBackground(getResources().getDrawable(R.drawable.shape_video_image_tv_next_bg_select));
        } else {
            binding.tvNext.setBackground(getResources().getDrawable(R.drawable.shape_video_image_tv_next_bg_nor));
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

    @Override
    public void startPreviewActivity(String outVideoPath) {
        Intent intent = new Intent(this, PreviewVideoActivity.class);
        intent.putExtra("oldPath", videoPath);
        intent.putExtra("newPath", outVideoPath);
        intent.putExtra("menuPosition", 12);
        startActivity(intent);
    }

    @Override
    public void showDialogGetMaterial(String progressContent) {
        videoHandleDialog = new DialogGetMaterial.Builder(this)
                .setContent(progressContent)
                .create();
        videoHandleDialog.show();
    }

    @Override
    public void dismissDialogGetMaterial() {
        if (videoHandleDialog != null) {
            videoHandleDialog.dismiss();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The back key is always consumed. rl_back is the only way out of this screen.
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
    }
}
