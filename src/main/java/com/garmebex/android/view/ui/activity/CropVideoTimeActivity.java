/*
 * Trims a video by time. onCreate reads the path from the intent, initView opens it in a
 * VideoPlayControls player and loads the frame strip, and initListener hooks up the strip and the
 * buttons. That order matters because the strip's listener uses player. startTime and endTime, in
 * milliseconds, are the state shared by the strip, the play and jump buttons and the cut request.
 * tv_next hands that range to the injected presenter, and the dialog and preview methods are this
 * screen's side of the presenter contract.
 */
package com.garmebex.android.view.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.garmebex.android.R;
import com.garmebex.android.base.BaseActivity;
import com.garmebex.android.config.MediaConfig;
import com.garmebex.android.databinding.ActivityCropVideoTimeBinding;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.di.video.CropVideoTimeModule;
import com.garmebex.android.di.video.DaggerCropVideoTimeComponent;
import com.garmebex.android.persenter.CropVideoTimeContract;
import com.garmebex.android.util.DateUtils;
import com.garmebex.android.util.MToast;
import com.garmebex.android.view.ui.dialog.DialogGetMaterial;
import com.garmebex.android.view.widget.VideoSeekBar;

import javax.inject.Inject;

/**
 * 视频剪辑-时长: plays the video and lets the user drag the two handles of the frame strip to keep
 * one part of it, which the presenter cuts out with FFmpeg.
 */
public class CropVideoTimeActivity extends BaseActivity implements CropVideoTimeContract.CropVideoTimeView, View.OnClickListener {

    ActivityCropVideoTimeBinding binding;
    @Inject
    CropVideoTimeContract.CropVideoTimeViewPresenter cropVideoTimePresenter;

    /**
     * A new dialog is built for each showDialogGetMaterial; dismiss acts on the newest one only.
     */
    private DialogGetMaterial videoHandleDialog;
    private String videoPath = "";//视频本地地址
    /**
     * The kept part in milliseconds, as the strip last reported it.
     */
    private float startTime = 0;
    private float endTime = 0;
    /**
     * True once the kept part is smaller than the whole video; tv_next does nothing until then.
     */
    private boolean isEditor = false;
    /**
     * Moves the strip's position line while playing, and stops playback at the end of the kept
     * part.
     */
    private VideoPlayControls player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCropVideoTimeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A missing extra gives null, which StringUtils.isEmpty counts as empty, so initView then
        // finishes the screen.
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
        // show moves the strip's line and returns whether playback may continue. With endTime
        // 8000, a tick at 5000 returns true and one at 8010 returns false.
        player = new VideoPlayControls(binding.videoView, binding.ivPlayStop, null, new VideoPlayControls.Progress() {
            @Override
            public boolean show(int position) {
                binding.amVideoSeekbar.setProgress(position);
                return position < endTime;
            }
        });
        if (!StringUtils.isEmpty(videoPath)) {
            player.open(videoPath);
            startTime = 0;
            // totalTime is read just after open, so the first range is the whole video, from 0 to
            // totalTime.
            endTime = player.totalTime;
            binding.amVideoSeekbar.reset();
            binding.amVideoSeekbar.setVideoUri(false, videoPath);
            binding.amVideoSeekbar.setProgressDraw(true);
            // The handles show from the start, because cutting is the only job of this screen.
            binding.amVideoSeekbar.setCutMode(true);
            binding.tvClipStartTime.setText(DateUtils.generateTime(0));
            binding.tvClipStartEnd.setText(DateUtils.generateTime(player.totalTime));
        } else {
            // There is nothing to trim; player was still built above, so onPause can call it
            // safely.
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
        binding.amVideoSeekbar.setSlideListener(new VideoSeekBar.SlideListener() {
            @Override
            public void clipTime(float start, float end) {
                startTime = start;
                endTime = end;
                binding.tvClipStartTime.setText(DateUtils.generateTime((int) start));
                binding.tvClipStartEnd.setText(DateUtils.generateTime((int) end));
                // Shows the first frame of the kept part and leaves playback paused.
                player.position = (int) start;
                player.seekTo((int) start);
                // The float bounds are cut to whole milliseconds before the test. On a 12000 ms
                // video, 0 and 12000 leave tv_next off, while 1500 and 12000 turn it on.
                changeNextBtn((int) start > 0 || (int) end < player.totalTime);
            }
        });
    }

    /**
     * Each case reads the current startTime and endTime, so the last clipTime report decides where
     * the buttons jump and what is cut.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                // Deletes the local copy.
                ToolScreens.goHome(this, videoPath);
                break;
            case R.id.tv_next:
                if (isEditor) {
                    player.pause();
                    // Playback is paused before the cut starts, and the float bounds are truncated
                    // to long milliseconds.
                    cropVideoTimePresenter.clipVideo(videoPath, (long) startTime, (long) endTime);
                } else {
                    MToast.showImageErrorToast(this, "你还没选取要剪辑的时长");
                }
                break;
            case R.id.iv_start:
                //开始位置
                player.position = (int) startTime;
                player.seekTo((int) startTime);
                break;
            case R.id.iv_end:
                //结束位置
                player.position = (int) endTime;
                player.seekTo((int) endTime);
                break;
            case R.id.iv_play_stop:
                if (binding.videoView.isPlaying()) {
                    player.pause();
                } else {
                    // Playback always runs inside the kept part.
                    int position = binding.videoView.getCurrentPosition();
                    // With a range of 2000 to 8000, a paused position of 500 or 9000 restarts at
                    // 2000, while 5000 resumes where it is.
                    if (position < startTime || position >= endTime) {
                        binding.videoView.seekTo((int) startTime);
                    }
                    player.play();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Stores the flag that tv_next checks and shows it through the button's background.
     */
    private void changeNextBtn(boolean isEditor) {
        this.isEditor = isEditor;
        if (isEditor) {
            binding.tvNext.setBackground(getResources().getDrawable(R.drawable.shape_video_image_tv_next_bg_select));
        } else {
            binding.tvNext.setBackground(getResources().getDrawable(R.drawable.shape_video_image_tv_next_bg_nor));
        }
    }

    @Override
    public void startPreviewActivity(String outVideoPath) {
        // The preview gets both the source path and the cut file, tagged VIDEO_CROP_TIME.
        ToolScreens.startVideoPreview(this, videoPath, outVideoPath, MediaConfig.VIDEO_CROP_TIME);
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
        // Null until the first dialog is shown, so an early dismiss does nothing.
        if (videoHandleDialog != null) {
            videoHandleDialog.dismiss();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The back key is always consumed. rl_back is the only way out of this screen.
        return event.getKeyCode() == KeyEvent.KEYCODE_BACK || super.dispatchKeyEvent(event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops playback whenever the screen loses the foreground. player is set in initView
        // before any path check, so it is not null here.
        player.pause();
    }
}
