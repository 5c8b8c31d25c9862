/*
 * Plays one video file and lets the user run the daoFang, speed and clip edits on it and save the
 * result; the injected presenter does the editing. The path arrives in the "path" extra. initVideo
 * loads it into the VideoView and the seek bar and shows a still frame until playback starts. Each
 * edit action passes videoPath to the presenter, which calls back through the view methods here:
 * setPath replaces the working path, isEditor marks the file as changed, and setNewSpeed records
 * the applied speed. While the video plays, UIHandler re-posts itself every 500 ms to advance the
 * time label and the seek bar.
 */
package com.garmebex.android.view.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.garmebex.android.R;
import com.garmebex.android.base.BaseActivity;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.di.video.DaggerEditorVideoComponent;
import com.garmebex.android.di.video.EditorVideoModule;
import com.garmebex.android.persenter.EditorVideoContract;
import com.garmebex.android.util.DateUtils;
import com.garmebex.android.util.MLog;
import com.garmebex.android.util.MToast;
import com.garmebex.android.view.ui.dialog.DialogEditorMaterial;
import com.garmebex.android.view.ui.dialog.MaterialGiveUpDialog;
import com.garmebex.android.view.widget.VideoSeekBar;
import com.garmebex.android.view.widget.VideoSpeedSeekBar;
import com.umeng.analytics.MobclickAgent;

import javax.inject.Inject;

public class EditorVideoActivity extends BaseActivity implements EditorVideoContract.EditorVideoView {
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.video_bg)
    ImageView videoBg;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.video_view)
    VideoView videoView;
    @BindView(R.id.rl_video_view)
    RelativeLayout rlVideoView;
    @BindView(R.id.rl_daofang)
    RelativeLayout rlDaofang;
    @BindView(R.id.rl_speed)
    RelativeLayout rlSpeed;
    @BindView(R.id.rl_clip)
    RelativeLayout rlClip;
    @BindView(R.id.rl_handle_menu)
    RelativeLayout rlHandleMenu;
    @BindView(R.id.am_video_seekbar)
    VideoSeekBar amVideoSeekbar;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.rl_play_btn)
    RelativeLayout rlPlayBtn;
    @BindView(R.id.rl_speed_child_btn)
    RelativeLayout rlSpeedChildBtn;
    @BindView(R.id.iv_speed_cancel)
    ImageView ivSpeedCancel;
    @BindView(R.id.tv_progress)
    TextView tvProgress;
    @BindView(R.id.iv_speed_sure)
    ImageView ivSpeedSure;
    @BindView(R.id.seekBar_speed)
    VideoSpeedSeekBar seekBarSpeed;
    @BindView(R.id.iv_clip_cancel)
    ImageView ivClipCancel;
    @BindView(R.id.iv_clip_sure)
    ImageView ivClipSure;
    @BindView(R.id.rl_clip_child_btn)
    RelativeLayout rlClipChildBtn;
    @BindView(R.id.tv_clip_start_time)
    TextView tvClipStartTime;
    @BindView(R.id.tv_clip_start_end)
    TextView tvClipStartEnd;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_main_menu)
    RelativeLayout rlMainMenu;
    /**
     * Progress dialog, created by showDialogGetMaterial and closed by dismissDialogGetMaterial.
     */
    private DialogEditorMaterial videoHandleDialog;
    private MaterialGiveUpDialog materialGiveUpDialog;
    private Unbinder unbinder;

    @Inject
    EditorVideoContract.EditorVideoPresenter editorVideoPresenter;

    /**
     * Working file path. It is set from the intent extra, replaced by initVideo and setPath, and
     * passed to every presenter call.
     */
    private String videoPath = "";
    /**
     * Speed picked on the speed seek bar, capped at 4. newSpeed is the speed the presenter last
     * recorded through setNewSpeed. Both start at 1, and both are sent to presenter.speed.
     */
    private float speed = 1;
    private float newSpeed = 1;
    /**
     * Length from the file metadata in milliseconds, the same unit as
     * VideoView.getCurrentPosition. It is the right-hand value of the time label.
     */
    private int duration = 0;
    /**
     * Set only by isEditor(). It decides whether saving goes ahead and whether back shows the
     * discard prompt.
     */
    private boolean isEditor = false;  //是否编辑过

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .reset()
                .init();
        setContentView(R.layout.activity_editor_video);
        unbinder = ButterKnife.bind(this);
        // initView checks this value with StringUtils.isEmpty and loads nothing when it is empty.
        videoPath = getIntent().getStringExtra("path");
        initView();
        initListener();
    }

    @Override
    public void initListener() {
        // 视频资源加载完毕后触发
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
            }
        });
        // 视频播放完成后触发
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Removing UPDATE_UI stops the 500 ms loop, which would otherwise keep
                // rescheduling itself after playback ends. The time label then shows 0 against the
                // full length, and the still frame replaces the VideoView.
                updatePlay(false);
                UIHandler.removeMessages(UPDATE_UI);
                tvTime.setText( DateUtils.generateTime(0) + "/" + DateUtils.generateTime(duration));
                setVideoViewShow(false);
            }
        });
        seekBarSpeed.setProgressListener(new VideoSpeedSeekBar.ProgressListener() {
            @Override
            public void onProgressChanged(float progress) {
                MLog.e("TAG", "PROGRESS=" + progress);
                speed = progress;
                // Caps the chosen speed at 4: for example, a progress of 4.3 is shown and sent as
                // 4.0.
                if (speed >4){
                    speed= 4;
                }
                tvProgress.setText("选择倍速：" + speed + "X");
            }

            @Override
            public void onProgressAfter() {
            }

            @Override
            public void onProgressBefore() {
            }
        });
        amVideoSeekbar.setSlideListener(new VideoSeekBar.SlideListener() {
            @Override
            public void clipTime(float start, float end) {
                // The seek bar reports clip bounds as floats; they are truncated to int before
                // formatting.
                tvClipStartTime.setText(DateUtils.generateTime((int)start));
                tvClipStartEnd.setText(DateUtils.generateTime((int)end));
            }
        });
    }

    @Override
    public void initView() {
        if (!StringUtils.isEmpty(videoPath)) {
            initVideo(videoPath);
        }
    }

    @Override
    public void initVideo(String path) {
        // This method is declared by the view contract, so it can run again with a new path. Each
        // call resets the seek bar, the time labels and the still frame for that file.
        if (!StringUtils.isEmpty(path)) {
            videoView.setVideoPath(path);
            videoPath = path;
            tvProgress.setText("选择倍速：" + speed + "X");
            amVideoSeekbar.reset();
            amVideoSeekbar.setVideoUri(false,path); //初始化资源
            amVideoSeekbar.setProgressDraw(true);//设置是否需要重力绘制属性
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            mmr.setDataSource(path);
            //获取第一帧图像的bitmap对象
            Bitmap bitmap = mmr.getFrameAtTime();
            // The retriever returns the duration as text, so it is parsed to int here.
            // A file with no duration metadata counts as 0 ms long.
            duration = VideoPlayControls.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            // Position of the VideoView right after setVideoPath. It is used as the start of the
            // time label and of the clip start label.
            int currentMin = videoView.getCurrentPosition();
            Glide.with(this).load(bitmap).into(videoBg);
            tvTime.setText( DateUtils.generateTime(currentMin) + "/" + DateUtils.generateTime(duration));
            tvClipStartTime.setText(DateUtils.generateTime(currentMin));
            tvClipStartEnd.setText(DateUtils.generateTime(duration));
            try {
                mmr.release();
            } catch (java.io.IOException e) {
                // Since Android 10 release() may throw; the frame and duration are already read.
            }
            // Ends with the still frame showing and the play icon, matching a stopped player.
            setVideoViewShow(false);
            updatePlay(false);
        }
    }

    @OnClick({R.id.iv_clip_cancel, R.id.rl_clip, R.id.iv_clip_sure, R.id.rl_daofang,
            R.id.iv_speed_cancel, R.id.iv_play, R.id.rl_speed, R.id.tv_save,
            R.id.iv_speed_sure, R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                // Back asks for confirmation only after an edit; an unedited file closes at once.
                if (isEditor) {
                    showMaterialGiveUpDialog();
                } else {
                    EditorVideoActivity.this.finish();
                }
                break;
            case R.id.iv_clip_cancel:
                amVideoSeekbar.setCutMode(false);
                rlMainMenu.setVisibility(View.VISIBLE);
                rlClipChildBtn.setVisibility(View.GONE);
                tvClipStartTime.setVisibility(View.GONE);
                tvClipStartEnd.setVisibility(View.GONE);
                break;
            case R.id.iv_clip_sure:
                amVideoSeekbar.setCutMode(false);
                rlMainMenu.setVisibility(View.VISIBLE);
                rlClipChildBtn.setVisibility(View.GONE);
                tvClipStartTime.setVisibility(View.GONE);
                tvClipStartEnd.setVisibility(View.GONE);
                MLog.e("video",DateUtils.generateTime((int)amVideoSeekbar.getStartTime()));
                MLog.e("video",DateUtils.generateTime((int) (amVideoSeekbar.getEndTime() -amVideoSeekbar.getStartTime())));
                // The start is cast to int before dividing, so integer division gives whole
                // seconds. The length is divided as a float and then truncated. For example, start
                // 2500 and end 9800 give clipVideo(path, 2, 7).
                editorVideoPresenter.clipVideo(videoPath,(int)amVideoSeekbar.getStartTime()/1000,(int) ((amVideoSeekbar.getEndTime() -amVideoSeekbar.getStartTime())/1000f));
                break;
            case R.id.iv_speed_cancel:
                rlSpeedChildBtn.setVisibility(View.GONE);
                rlHandleMenu.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_speed_sure:
                rlSpeedChildBtn.setVisibility(View.GONE);
                rlHandleMenu.setVisibility(View.VISIBLE);
                // Sends both the chosen speed and the last applied one. The logged ratio speed /
                // newSpeed is 2 when 2 is chosen after 1 was applied.
                editorVideoPresenter.speed(videoPath, speed,newSpeed);
                MLog.e("EditorVideoPresenterImpl", "onSuccess" + speed / newSpeed);
                break;
            case R.id.iv_play:
                // Starting shows the VideoView and sends UPDATE_UI at once to begin the 500 ms
                // loop. Pausing removes pending UPDATE_UI so the loop stops.
                if (videoView.isPlaying()) {
                    videoView.pause();
                    updatePlay(false);
                    UIHandler.removeMessages(UPDATE_UI);
                } else {
                    videoView.start();
                    setVideoViewShow(true);
                    updatePlay(true);
                    UIHandler.sendEmptyMessage(UPDATE_UI);
                }
                break;
            case R.id.tv_save:
                // Storage permission is requested at runtime only on API 23 and up. In every
                // branch, saving happens only when isEditor is set; otherwise a toast is shown.
                // The export event below is logged in every branch, whether or not anything is
                // saved.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (!PermissionUtils.isGranted("android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.READ_EXTERNAL_STORAGE")) {
                        PermissionUtils.permission("android.permission.WRITE_EXTERNAL_STORAGE",
                                "android.permission.READ_EXTERNAL_STORAGE")
                                .callback(new PermissionUtils.SimpleCallback() {
                                    @Override
                                    public void onGranted() {
                                        if (isEditor) {
                                            editorVideoPresenter.saveFile(videoPath);
                                        } else {
                                            MToast.showImageErrorToast(EditorVideoActivity.this, "您还没有编辑视频");
                                        }
                                    }

                                    @Override
                                    public void onDenied() {
                                        MToast.showImageErrorToast(EditorVideoActivity.this, "手机存储权限没有开启，请开启权限");
                                        // After a denial, the app details settings screen opens so
                                        // the user can grant storage access.
                                        PermissionUtils.launchAppDetailsSettings();
                                    }
                                })
                                .request();
                    } else {
                        if (isEditor) {
                            editorVideoPresenter.saveFile(videoPath);
                        } else {
                            MToast.showImageErrorToast(EditorVideoActivity.this, "您还没有编辑视频");
                        }
                    }
                } else {
                    if (isEditor) {
                        editorVideoPresenter.saveFile(videoPath);
                    } else {
                        MToast.showImageErrorToast(EditorVideoActivity.this, "您还没有编辑视频");
                    }
                }
                MobclickAgent.onEvent(EditorVideoActivity.this, "export");
                break;
            case R.id.rl_daofang:
                editorVideoPresenter.daoFang(videoPath);
                MobclickAgent.onEvent(EditorVideoActivity.this, "upside_down");
                break;
            case R.id.rl_speed:
                // The speed panel replaces rlHandleMenu, while the clip panel replaces rlMainMenu.
                // Each cancel and sure case restores the menu its panel hid.
                rlSpeedChildBtn.setVisibility(View.VISIBLE);
                rlHandleMenu.setVisibility(View.GONE);
                MobclickAgent.onEvent(EditorVideoActivity.this, "double_speed");
                break;
            case R.id.rl_clip:
                rlMainMenu.setVisibility(View.GONE);
                rlClipChildBtn.setVisibility(View.VISIBLE);
                tvClipStartTime.setVisibility(View.VISIBLE);
                tvClipStartEnd.setVisibility(View.VISIBLE);
                // Cut mode stays on until one of the two clip buttons turns it off.
                amVideoSeekbar.setCutMode(true);
                MobclickAgent.onEvent(EditorVideoActivity.this, "cut");
                break;
        }
    }

    @Override
    public void startPreviewActivity(String path) {
        Intent intent = new Intent(EditorVideoActivity.this, PreviewActivity.class);
        intent.putExtra("path", path);
        startActivity(intent);
    }

    /**
     * Presenter callback that records the chosen speed as the applied one, so the next speed call
     * receives it as newSpeed.
     */
    @Override
    public void setNewSpeed() {
        newSpeed = speed;
    }

    /**
     * Presenter callback after an edit. It sets the flag that allows saving and the discard
     * prompt, and highlights the save button.
     */
    @Override
    public void isEditor() {
        isEditor = true;
        tvSave.setBackground(getResources().getDrawable(R.drawable.shape_editor_material_save_btn_bg_select));
    }

    /**
     * true shows the live VideoView and false shows the still frame in videoBg; exactly one of the
     * two is visible.
     */
    private void setVideoViewShow(boolean b) {
        if (b) {
            videoView.setVisibility(View.VISIBLE);
            videoBg.setVisibility(View.GONE);
        } else {
            videoView.setVisibility(View.GONE);
            videoBg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * true shows the stop icon during playback; false shows the play icon.
     */
    private void updatePlay(boolean b) {
        if (b) {
            ivPlay.setImageResource(R.mipmap.scb_editor_video_stop);
        } else {
            ivPlay.setImageResource(R.mipmap.scb_editor_video_play);
        }
    }
    /**
     * Builds a new dialog on each call. Confirming deletes the file only under the rule noted
     * below, then closes the activity.
     */
    private void showMaterialGiveUpDialog(){
        materialGiveUpDialog = new MaterialGiveUpDialog.Builder(this)
                .cancelButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .sureButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only paths containing "garmebex" are deleted on discard; any other
                        // file is left on disk.
                        if (videoPath.contains("garmebex")){
                            FileUtils.delete(videoPath);
                        }
                        EditorVideoActivity.this.finish();
                    }
                })
                .setContent("视频尚未保存，确定放弃？")
                .create();
        materialGiveUpDialog.show();
    }
    /**
     * Presenter callback: later edits, saving and the discard deletion all use this path.
     */
    @Override
    public void setPath(String path) {
        videoPath = path;
    }

    /**
     * Expects showDialogGetMaterial to have run first, since that method creates the dialog
     * dismissed here.
     */
    @Override
    public void dismissDialogGetMaterial() {
        videoHandleDialog.dismiss();
    }

    @Override
    public void showDialogGetMaterial(String title) {
        videoHandleDialog = new DialogEditorMaterial.Builder(this)
                .setContent(title)
                .create();
        videoHandleDialog.show();
    }

    public static final int UPDATE_UI = 1;
    /**
     * Created with no Looper argument, so it handles messages on the thread that constructs the
     * activity, the same thread that touches the views.
     */
    private Handler UIHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATE_UI:
                    int currentMim = videoView.getCurrentPosition();
                    tvTime.setText(DateUtils.generateTime(currentMim) + "/" + DateUtils.generateTime(duration));
                    amVideoSeekbar.setProgress(currentMim);
                    // Re-posts itself every 500 ms. The loop ends only when
                    // removeMessages(UPDATE_UI) runs on pause, on completion or in onPause.
                    UIHandler.sendEmptyMessageDelayed(UPDATE_UI, 500);
                    break;
            }
        }
    };
    @Override
    protected void onPause() {
        super.onPause();
        // Pauses playback and stops the loop, so no progress updates run while the activity is
        // paused.
        videoView.pause();
        updatePlay(false);
        UIHandler.removeMessages(UPDATE_UI);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings made in onCreate.
        unbinder.unbind();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the video component with this activity passed to EditorVideoModule and injects
        // editorVideoPresenter.
        DaggerEditorVideoComponent.builder()
                .appComponent(appComponent)
                .editorVideoModule(new EditorVideoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        int keyCode = keyEvent.getKeyCode();
        // Consumes every back key event, so the system back key does nothing. The user leaves
        // through rl_back, which prompts first when the file was edited.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(keyEvent);
    }
}
