/*
 * Plays the video named by the "path" extra and lets the user pick a new playback speed on the
 * speed bar. The next button hands the source path and the chosen speed to the injected presenter,
 * which answers through the dialog and preview callbacks of the view contract. Views are bound in
 * onCreate before initVideo and initListener use them. A self-repeating UPDATE_UI message on
 * UIHandler pushes playback progress to the seek bar and time label. The play button starts that
 * loop, and pause, completion, the start and end buttons and onPause stop it.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.garmebex.android.R;
import com.garmebex.android.base.BaseActivity;
import com.garmebex.android.config.MediaConfig;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.di.video.ChangeVideoSpeedModule;
import com.garmebex.android.di.video.DaggerChangeVideoSpeedComponent;
import com.garmebex.android.persenter.ChangeVideoSpeedContract;
import com.garmebex.android.util.DateUtils;
import com.garmebex.android.util.MToast;
import com.garmebex.android.util.UIThreadUtil;
import com.garmebex.android.view.ui.dialog.DialogGetMaterial;
import com.garmebex.android.view.widget.ScbVideoSpeedSeekBar;
import com.garmebex.android.view.widget.VideoPlaySeekBar;

import java.io.File;

import javax.inject.Inject;

public class ChangeVideoSpeedActivity extends BaseActivity implements ChangeVideoSpeedContract.ChangeVideoSpeedView{
    Unbinder binder;
    @Inject
    ChangeVideoSpeedContract.ChangeVideoSpeedPresenter changeVideoSpeedPresenter;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_video_view)
    RelativeLayout rlVideoView;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.speed_bar)
    ScbVideoSpeedSeekBar speedBar;
    @BindView(R.id.tv_half)
    TextView tvHalf;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.tv_one_fourth)
    TextView tvOneFourth;
    @BindView(R.id.linear_speed)
    LinearLayout linearSpeed;

    @BindView(R.id.video_view)
    VideoView videoView;
    @BindView(R.id.videoPlaySeekBar)
    VideoPlaySeekBar videoPlaySeekBar;
    @BindView(R.id.rl_play_seek_progress)
    RelativeLayout rlPlaySeekProgress;
    @BindView(R.id.rl_play_progress)
    RelativeLayout rlPlayProgress;
    @BindView(R.id.rl_play_menu)
    RelativeLayout rlPlayMenu;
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

    private DialogGetMaterial videoHandleDialog;
    /**
     * Path of the video being edited, read from the "path" extra. initVideo closes the screen when
     * it is empty, and the back button deletes this file.
     */
    private String videoPath = "";
    /**
     * The back button deletes this file only when the path is non-empty.
     */
    private String tempVideoPath = "";
    /**
     * Video length in milliseconds, taken from the file's duration metadata. The end label shows
     * it and the end button seeks to it.
     */
    private int totalTime = 0;
    /**
     * Speed last reported by the speed bar. It starts at 1.0, which the listener treats as no
     * change.
     */
    private float speed = 1.0F;
    /**
     * True only while the chosen speed differs from 1.0; the next button calls the presenter only
     * when it is set.
     */
    private boolean isEditor = false;
    /**
     * Playback position in milliseconds. Every UPDATE_UI tick refreshes it, and it is the seek
     * target once the player is prepared.
     */
    private int currentPosition = 2;




    public static final int UPDATE_UI = 1;


    /**
     * Each UPDATE_UI message copies the player position to the seek bar and the current-time
     * label, then posts itself again 1 ms later. The refresh therefore keeps running until
     * removeMessages(UPDATE_UI) is called, which the pause, completion, start, end and onPause
     * paths all do.
     */
    private Handler UIHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == UPDATE_UI) {
                currentPosition = videoView.getCurrentPosition();
                videoPlaySeekBar.setProgress(currentPosition);
                tvCurrentTime.setText(DateUtils.generateTime(currentPosition));
                UIHandler.sendEmptyMessageDelayed(UPDATE_UI,1);
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_change_speed);
        // Views are bound here, before initVideo and initListener touch them.
        binder = ButterKnife.bind(this);
        videoPath = getIntent().getStringExtra("path");
        initVideo(videoPath);
        initListener();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerChangeVideoSpeedComponent.builder()
                .appComponent(appComponent)
                .changeVideoSpeedModule(new ChangeVideoSpeedModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        // When the player is prepared it seeks to currentPosition: the last position the UPDATE_UI
        // loop recorded, or the field's initial value before any tick.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                videoView.seekTo(currentPosition);
            }
        });
        // At the end of the video the icon returns to play and the refresh loop stops, so a
        // finished player is no longer polled.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                updatePlay(false);
                UIHandler.removeMessages(UPDATE_UI);
            }
        });
        speedBar.setProgressListener(new ScbVideoSpeedSeekBar.ProgressListener() {
            @Override
            public void onProgressBefore() {

            }

            @Override
            public void onProgressChanged(float progress) {
                // Order matters here: changeNextBtn marks an edit as pending for every new value,
                // and the check below undoes that when the value is exactly 1.0. Moving to 2.0
                // highlights the 2x label and enables next; moving back to 1.0 clears isEditor and
                // restores the normal background.
                changeSpeedTextColor(progress);
                speed = progress;
                changeNextBtn();
                if(speed == 1.0F){
                    isEditor = false;
                    tvNext.setBackground(getResources().getDrawable(R.drawable.shape_video_image_tv_next_bg_nor));
                }
            }

            @Override
            public void onProgressAfter() {

            }
        });
    }

    /**
     * Highlights the label whose value equals progress exactly and greys the rest. The five values
     * are exact in float, so 0.25, 0.5, 1, 2 or 4 each match one label, while a value such as 1.5
     * leaves all five grey.
     */
    private void changeSpeedTextColor(float progress){
        tvOneFourth.setTextColor(progress == 0.25F ? getResources().getColor(R.color.color2F73FA) : getResources().getColor(R.color.color333333));
        tvHalf.setTextColor(progress == 0.5F ? getResources().getColor(R.color.color2F73FA) : getResources().getColor(R.color.color333333));
        tvOne.setTextColor(progress == 1F ? getResources().getColor(R.color.color2F73FA) : getResources().getColor(R.color.color333333));
        tvTwo.setTextColor(progress == 2F ? getResources().getColor(R.color.color2F73FA) : getResources().getColor(R.color.color333333));
        tvFour.setTextColor(progress == 4F ? getResources().getColor(R.color.color2F73FA) : getResources().getColor(R.color.color333333));
    }

    /**
     * Loads the path into the player, reads its duration for the end label and prepares the seek
     * bar, leaving the play icon shown. An empty path closes the screen instead.
     */
    public void initVideo(String path) {
        if(!StringUtils.isEmpty(path)){
            videoView.setVideoPath(path);
            videoPath = path;
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            mmr.setDataSource(videoPath);
            // A file with no duration metadata counts as 0 ms long.
            totalTime = VideoPlayControls.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            tvEndTime.setText(DateUtils.generateTime(totalTime));
            // Before playback this shows the initial value of currentPosition, not zero.
            tvCurrentTime.setText(DateUtils.generateTime(currentPosition));
            try {
                mmr.release();
            } catch (java.io.IOException e) {
                // Since Android 10 release() may throw; the duration is already read.
            }
            videoPlaySeekBar.setVideoUri(videoPath, true, true, false);
            updatePlay(false);
        }else {
            finish();
        }
    }




    /**
     * Marks an edit as pending and shows the selected next background; onProgressChanged reverses
     * this for a speed of 1.0.
     */
    private void changeNextBtn() {
        isEditor = true;
            tvNext.setBackground(getResources().getDrawable(R.drawable.shape_video_image_tv_next_bg_select));
    }

    @OnClick({R.id.rl_back, R.id.tv_next, R.id.iv_start, R.id.iv_end, R.id.iv_play_stop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                // Back deletes the temporary file and the source video when their paths are set,
                // then opens MainActivity.
                if(!StringUtils.isEmpty(tempVideoPath)){
                    FileUtils.delete(new File(tempVideoPath));
                }
                if(!StringUtils.isEmpty(videoPath)){
                    FileUtils.delete(new File(videoPath));
                }
                startMainActivity();
                break;
            case R.id.tv_next:
                // With no speed other than 1.0 chosen, the presenter is not called and an error
                // toast is shown.
                if(isEditor){
                    // 保存新的素材
                    changeVideoSpeedPresenter.changeSpeed(videoPath,speed);

                }else {
                    MToast.showImageErrorToast(this,"你还没选取要改变的速度");
                }
                break;
            case R.id.iv_start:
                //开始位置
                videoView.seekTo(0);
                videoPlaySeekBar.setProgress(0);
                tvCurrentTime.setText(DateUtils.generateTime(0));
                // Stopping the loop keeps a pending tick from overwriting the label that was just
                // reset to zero.
                UIHandler.removeMessages(UPDATE_UI);
                videoView.pause();
                updatePlay(false);
                break;
            // Works like the start button but targets totalTime; with a duration of 0 it behaves
            // exactly like the start button.
            case R.id.iv_end:
                //结束位置
                videoView.seekTo(totalTime);
                videoPlaySeekBar.setProgress(totalTime);
                tvCurrentTime.setText(DateUtils.generateTime(totalTime));
                videoView.pause();
                UIHandler.removeMessages(UPDATE_UI);
                updatePlay(false);
                break;
            case R.id.iv_play_stop:
                // Toggles playback based on the player's own state. Starting sends one UPDATE_UI
                // message to begin the loop, and pausing removes pending messages to end it.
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
            default:
                break;
        }
    }

    private void setVideoViewShow(boolean isShow) {
        if (isShow) {
            videoView.setVisibility(View.VISIBLE);
            UIThreadUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                }
            }, 500);
        } else {
            videoView.setVisibility(View.GONE);
        }
    }

    /**
     * Only swaps the play/stop icon; callers pause or start the player themselves.
     */
    private void updatePlay(boolean isPlay) {
        if (isPlay) {
            ivPlayStop.setImageResource(R.mipmap.scb_video_stop);
        } else {
            ivPlayStop.setImageResource(R.mipmap.scb_video_play);
        }
    }

    public void startMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public void startPreviewActivity(String newPath) {
        // Passes the source path, the presenter's result path and the VIDEO_CHANGE_SPEED menu
        // constant to the preview screen.
        Intent intent = new Intent(this,PreviewVideoActivity.class);
        intent.putExtra("oldPath",videoPath);
        intent.putExtra("newPath",newPath);
        intent.putExtra("menuPosition",MediaConfig.VIDEO_CHANGE_SPEED);
        startActivity(intent);
    }


    @Override
    public void dismissDialogGetMaterial() {
        videoHandleDialog.dismiss();
    }

    @Override
    public void showDialogGetMaterial(String content) {
        // Each call builds and shows a new dialog and overwrites videoHandleDialog.
        DialogGetMaterial.Builder builder = new DialogGetMaterial.Builder(this);
        builder.setContent(content);
        videoHandleDialog = builder.create();
        videoHandleDialog.show();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The back key is consumed for every event, so the hardware back key never leaves this
        // screen; the rl_back button is the way out.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) { /*点击返回键*/
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the foreground pauses playback and stops the refresh loop, so no messages are
        // posted while the screen is hidden.
        videoView.pause();
        updatePlay(false);
        UIHandler.removeMessages(UPDATE_UI);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the seek bar before the view bindings are cleared.
        videoPlaySeekBar.destroy();
        binder.unbind();
    }

}
