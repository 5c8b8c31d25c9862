/*
 * Plays a chosen video with seek-bar controls and shows its MD5. On request, the presenter makes a
 * copy with a different MD5 and sends the copy's hash and path back through setNewMD5 and
 * setTempPath. onCreate reads the path extra, then initView opens the player and asks the
 * presenter for the current MD5, so the presenter must be injected before initView runs. Taps
 * arrive in onClick: iv_change asks for a new copy and passes the current tempPath, and tv_next
 * sends the copy to the preview screen only once tempPath is set. The player is paused whenever
 * the screen leaves the foreground, and the seek bar is destroyed along with the activity.
 */
package com.garmebex.android.view.ui.activity;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.StringUtils;
import com.garmebex.android.R;
import com.garmebex.android.base.BaseActivity;
import com.garmebex.android.config.MediaConfig;
import com.garmebex.android.databinding.ActivityChangeMd5Binding;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.di.changemd5.ChangeMd5Module;
import com.garmebex.android.di.changemd5.DaggerChangeMd5Component;
import com.garmebex.android.persenter.ChangeVideoMd5Contract;
import com.garmebex.android.util.DateUtils;
import com.garmebex.android.util.MToast;
import com.garmebex.android.view.ui.dialog.DialogGetMaterial;

import javax.inject.Inject;

/**
 * MD5修改: shows the video's MD5, makes a copy whose MD5 differs, and hands that copy to the
 * preview screen to be saved.
 */
public class ChangeVideoMd5Activity extends BaseActivity implements ChangeVideoMd5Contract.ChangeMd5View, View.OnClickListener {

    /**
     * Set in onCreate before any other method here reads it, and every view access goes through
     * it.
     */
    ActivityChangeMd5Binding binding;
    @Inject
    ChangeVideoMd5Contract.ChangeMd5Presenter changeMd5Presenter;

    /**
     * Only the most recently shown dialog is kept, and dismissDialogEditorMaterial acts on that
     * one.
     */
    private DialogGetMaterial dialogEditorMaterial;
    /**
     * Path of the source video taken from the path extra; it is null if the extra is absent, which
     * initView treats the same as empty.
     */
    private String videoPath = "";
    /**
     * The copy with the new MD5; empty until the presenter made one. Each new copy replaces (and
     * the presenter deletes) the previous one.
     */
    private String tempPath = "";
    /**
     * Also holds the video's own size, to which the player is fitted (SVideoView fills whatever it
     * is given).
     */
    private VideoPlayControls player;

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
        // Builds the Dagger component with this activity as the view given to ChangeMd5Module,
        // then fills changeMd5Presenter.
        DaggerChangeMd5Component.builder()
                .appComponent(appComponent)
                .changeMd5Module(new ChangeMd5Module(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        // onPrepared is where the video's size becomes known, so the player is fitted to its box
        // there and not right after open.
        player = VideoPlayControls.withSeekBar(binding.videoView, binding.ivPlayStop, new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                fitVideoView();
            }
        }, binding.videoPlaySeekBar, binding.tvCurrentTime);
        if (!StringUtils.isEmpty(videoPath)) {
            player.open(videoPath);
            // The time labels are filled right after open from whatever totalTime and position the
            // player holds at that moment.
            binding.tvTotalTime.setText(DateUtils.generateTime(player.totalTime));
            binding.tvCurrentTime.setText(DateUtils.generateTime(player.position));
            binding.videoPlaySeekBar.setVideoUri(videoPath, true, true, false);
            // A null MD5 is shown as an empty field rather than as the text null.
            String md5 = changeMd5Presenter.getMd5ByFile(videoPath);
            binding.etOldMd5.setText(md5 == null ? "" : md5);
        } else {
            // finish only schedules the close; onCreate still goes on to initListener afterwards.
            finish();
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
    }

    /**
     * Sizes the player to the video's aspect ratio inside rl_video_view and centres it.
     */
    private void fitVideoView() {
        int boxWidth = binding.rlVideoView.getWidth();
        int boxHeight = binding.rlVideoView.getHeight();
        int videoWidth = player.videoWidth;
        int videoHeight = player.videoHeight;
        // Sizes are 0 until rl_video_view is laid out or the video is prepared, and either case
        // leaves the current layout untouched.
        if (videoWidth <= 0 || videoHeight <= 0 || boxWidth <= 0 || boxHeight <= 0) {
            return;
        }
        int targetW;
        int targetH;
        // If the box's aspect is narrower than the video's, the width fills the box and the height
        // scales; otherwise the height fills. Example: a 1080x1500 box (0.72) with a 1920x1080
        // video (1.78) gives 1080 wide and 1080/1920*1080 = 607.5 high, cast down to 607.
        if (1.0f * boxWidth / boxHeight < 1.0f * videoWidth / videoHeight) {
            targetW = boxWidth;
            targetH = (int) (1.0f * videoHeight / videoWidth * boxWidth);
        } else {
            targetH = boxHeight;
            targetW = (int) (1.0f * videoWidth / videoHeight * boxHeight);
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(targetW, targetH);
        // Fresh params replace any earlier ones, so centring has to be added again on every fit.
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        binding.videoView.setLayoutParams(params);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_close:
                // Deletes the local copy and the changed copy.
                ToolScreens.goHome(this, videoPath, tempPath);
                break;
            case R.id.iv_change:
                // The presenter copies the video with two random bytes appended and reports the
                // copy's MD5 and path; the previous copy is deleted.
                changeMd5Presenter.modifyVideoMD5(videoPath, tempPath);
                break;
            case R.id.tv_next:
                // tempPath stays empty until setTempPath runs, so a tap before any change only
                // shows an error toast.
                if (!StringUtils.isEmpty(tempPath)) {
                    player.pause();
                    startPreviewActivity(tempPath);
                } else {
                    MToast.showImageErrorToast(this, "你还没有修改MD5");
                }
                break;
            case R.id.iv_start:
                player.seekTo(0);
                break;
            case R.id.iv_end:
                player.seekTo(player.totalTime);
                break;
            case R.id.iv_play_stop:
                player.playOrPause();
                break;
            default:
                break;
        }
    }

    public void startPreviewActivity(String newPath) {
        // The preview receives both the source path and the changed copy's path, plus the
        // MediaConfig.VIDEO_CHANGE_MD5 constant.
        ToolScreens.startVideoPreview(this, videoPath, newPath, MediaConfig.VIDEO_CHANGE_MD5);
    }

    @Override
    public void showDialogEditorMaterial(String contentHint) {
        dialogEditorMaterial = new DialogGetMaterial.Builder(this).setContent(contentHint).create();
        dialogEditorMaterial.show();
    }

    @Override
    public void dismissDialogEditorMaterial() {
        // Does nothing if no dialog was ever shown.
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
        // Gives tv_next its selected background, since from this point a tap on it leads to the
        // preview.
        binding.tvNext.setBackground(getResources().getDrawable(R.drawable.shape_video_image_tv_next_bg_select));
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The back key is always consumed. rl_close is the only way out of this screen.
        return event.getKeyCode() == KeyEvent.KEYCODE_BACK || super.dispatchKeyEvent(event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback stops whenever the activity leaves the foreground, including on the way to the
        // preview.
        player.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The seek bar was given the video in initView, and destroy is called on it once the
        // activity goes away.
        binding.videoPlaySeekBar.destroy();
    }
}
