/*
 * Shows one frame of the video named by the "path" intent extra and saves the frame the user picks
 * to the gallery as an image. A MediaPlayer draws into a SurfaceView, and a cover bitmap is shown
 * until the first drag on the VideoCoverSeekBar; each drag seeks the player and records
 * currentPosition. After every seek completes, the video box is resized to the video's aspect
 * ratio inside linearVideoView. Saving takes the frame at currentPosition with
 * MediaMetadataRetriever, writes it on one worker thread and copies it to the gallery on another,
 * reporting by toast on the UI thread. onCreate must run initPlayer before initSurfaceView and
 * initView, since both use mediaPlayer.
 */
package com.garmebex.android.view.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.garmebex.android.R;
import com.garmebex.android.base.BaseActivity;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.util.DateUtils;
import com.garmebex.android.util.DownLoadListener;
import com.garmebex.android.util.FileSDCardUtil;
import com.garmebex.android.view.ui.dialog.DialogGetMaterial;
import com.garmebex.android.view.widget.VideoCoverSeekBar;

import java.io.File;
import java.io.IOException;

/**
 * 视频导出图片
 */
public class VideoToImageActivity extends BaseActivity {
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
    @BindView(R.id.btn_collect_image)
    Button btnCollectImage;
    @BindView(R.id.video_seek_bar)
    VideoCoverSeekBar videoSeekBar;
    @BindView(R.id.surfaceView)
    SurfaceView surfaceView;
    @BindView(R.id.rl_play_progress)
    RelativeLayout rlPlayProgress;
    @BindView(R.id.tv_current_time)
    TextView tvCurrentTime;
    @BindView(R.id.tv_total_time)
    TextView tvTotalTime;
    @BindView(R.id.linear_video_view)
    LinearLayout linearVideoView;
    @BindView(R.id.iv_video_cover)
    ImageView ivVideoCover;
    @BindView(R.id.rl_video_view)
    RelativeLayout rlVideoView;

    /**
     * Set by ButterKnife.bind in onCreate and released in onDestroy.
     */
    Unbinder unbinder;
    /**
     * Total length in milliseconds from the file's metadata, read in initView.
     */
    private int duration = 0;
    /**
     * Set by showDialogEditorMaterial; dismissDialogEditorMaterial dereferences it directly, so it
     * needs that call first.
     */
    private DialogGetMaterial dialogEditorMaterial;
    private String videoPath = "";
    /**
     * Position in milliseconds that the player seeks to and that saveCover extracts; initView
     * resets it to half the duration.
     */
    private int currentPosition = 2;
    /**
     * Created in initPlayer, then released and set to null in onDestroy.
     */
    private MediaPlayer mediaPlayer = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_to_image);
        unbinder = ButterKnife.bind(this);
        videoPath = getIntent().getStringExtra("path");
        initPlayer();
        // A path that cannot be opened has already closed the screen.
        if (isFinishing()) {
            return;
        }
        initSurfaceView();
        initView();
        initListener();
    }

    private void initSurfaceView() {
        mediaPlayer.getVideoHeight();
        surfaceView.getHolder().setKeepScreenOn(true);
        surfaceView.setZOrderOnTop(false);
        surfaceView.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        // The surface is created after the view is attached, so the player gets its display here
        // and seeks again so a frame is drawn on the new surface.
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {

            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                if (mediaPlayer != null) {
                    mediaPlayer.setDisplay(holder);
                    // SEEK_CLOSEST, from API 26, lands on the exact frame instead of a sync frame;
                    // older versions only have the one-argument seek.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        mediaPlayer.seekTo(currentPosition, MediaPlayer.SEEK_CLOSEST);
                    } else {
                        mediaPlayer.seekTo(currentPosition);
                    }
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
            }
        });
    }

    private void initPlayer() {
        //播放器
        mediaPlayer = new MediaPlayer();
        // Preparation completes after onCreate has returned, so by then initView has set
        // currentPosition to half the duration and the first frame shown is the middle one.
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    mediaPlayer.seekTo(currentPosition, MediaPlayer.SEEK_CLOSEST);
                } else {
                    mediaPlayer.seekTo(currentPosition);
                }
            }
        });

        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
            }
        });
        // Fits the video box inside linearVideoView while keeping the aspect ratio. Example: a
        // 1920x1080 video (1.78) in a 1080x1200 area (0.9) fills the width, giving 1080x607 with
        // topMargin (1200-607)/2 = 296; a 720x1280 video (0.5625) fills the height, giving
        // 675x1200 with leftMargin (1080-675)/2 = 202.
        mediaPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(MediaPlayer mediaPlayer) {
                int w=mediaPlayer.getVideoWidth();
                int h=mediaPlayer.getVideoHeight();
                DisplayMetrics dm = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(dm);
                int mLayoutHeight = linearVideoView.getHeight();
                int mLayoutWidth = linearVideoView.getWidth();
                int leftMargin = 0;
                int topMargin = 0;
                float videoProportion = (float) w / (float) h;
                float screenProportion = (float)mLayoutWidth /(float) mLayoutHeight;
                int rlWidth = 0;
                int rlHeight = 0;
                if (videoProportion <= screenProportion) {
                    //高占满，宽度会有剩余
                    rlWidth = (int) ((float) mLayoutHeight * videoProportion);
                    leftMargin = (mLayoutWidth - rlWidth) / 2;
                    rlHeight = mLayoutHeight;
                    topMargin = 0;
                } else {
                    //宽占满，高度会有剩余
                    leftMargin = 0;
                    rlWidth = mLayoutWidth;
                    rlHeight = (int) ((float) h / (float) w * (float) mLayoutWidth);
                    topMargin = (mLayoutHeight - rlHeight) / 2;
                }
                LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(rlWidth, rlHeight);
                layout.leftMargin = leftMargin;
                layout.topMargin = topMargin;
                // The bottom margin takes whatever is left, so an odd leftover pixel goes below,
                // e.g. 1200-296-607 = 297.
                layout.bottomMargin = mLayoutHeight - topMargin - rlHeight;
                rlVideoView.setLayoutParams(layout);

                // The surface fills the resized box, so its shape follows the video's ratio.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                surfaceView.setLayoutParams(params);
            }
        });
        // A path that cannot be opened finishes the activity; onCreate checks isFinishing right
        // after this call.
        try {
            mediaPlayer.setDataSource(videoPath);
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initView() {
        if (!StringUtils.isEmpty(videoPath)) {
            // Each drag seeks the player, updates the label and currentPosition, and switches from
            // the cover image to the live surface.
            videoSeekBar.setProgressListener(new VideoCoverSeekBar.ProgressListener() {
                @Override
                public void currentProgress(int current) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        mediaPlayer.seekTo(current, MediaPlayer.SEEK_CLOSEST);
                    } else {
                        mediaPlayer.seekTo(current);
                    }

                    tvCurrentTime.setText(DateUtils.generateTime(current));
                    currentPosition = current;
                    showImageOrSurfaceView(R.id.surfaceView);
                }

                @Override
                public void sureProgress(int progress) {

                }
            });
            videoSeekBar.initVideoSeekBar(videoPath);
            //媒体加载器
            MediaMetadataRetriever media = new MediaMetadataRetriever();
            //设置文件路径
            media.setDataSource(videoPath);
            //获取视频封面
            Bitmap bitmap = media.getFrameAtTime();
            Glide.with(VideoToImageActivity.this).load(bitmap).into(ivVideoCover);
            // A file with no duration metadata counts as 0 ms long.
            duration = VideoPlayControls.parseInt(media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));//资源总时长
            // The preview starts in the middle, e.g. a 90,000 ms video starts at 45,000 ms,
            // matching the time label set below.
            currentPosition = duration / 2;
            //释放资源
            try {
                media.release();
            } catch (java.io.IOException e) {
                // Since Android 10 release() may throw; the duration is already read.
            }
            tvCurrentTime.setText(DateUtils.generateTime(duration / 2));
            tvTotalTime.setText(DateUtils.generateTime(duration));
            // The cover image is shown first; the surface appears only after a drag.
            showImageOrSurfaceView(R.id.iv_video_cover);
        } else {
            finish();
        }
    }

    /**
     * Shows exactly one of the two views for the two known ids; any other id hides both.
     */
    private void showImageOrSurfaceView(int id) {
        linearVideoView.setVisibility(id == R.id.surfaceView ? View.VISIBLE : View.GONE);
        ivVideoCover.setVisibility(id == R.id.iv_video_cover ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player holds decoder resources, so it is released here and set to null so later
        // callbacks skip it.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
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


    @OnClick({R.id.rl_back, R.id.btn_collect_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both cache folders are deleted on the UI thread before MainActivity opens; this
            // activity is not finished.
            case R.id.rl_back:
                FileUtils.delete(FileSDCardUtil.getDiskCacheDir(this, "movie"));
                FileUtils.delete(FileSDCardUtil.getDiskCacheDir(this, "picture"));
                startMainActivity();
                break;
            case R.id.btn_collect_image:
                // isTrimEmpty also rejects a path made only of spaces.
                if(!StringUtils.isTrimEmpty(videoPath)){
                    saveCover(videoPath);
                }
                break;
        }
    }

    public void startMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }


    /**
     * 关闭DialogEditorMaterial
     */
    public void dismissDialogEditorMaterial() {
        dialogEditorMaterial.dismiss();
    }


    /**
     * 显示编辑素材Dialog
     */
    public void showDialogEditorMaterial(String title) {
        // The built dialog is kept so it can be dismissed later.
        dialogEditorMaterial = new DialogGetMaterial.Builder(this).setContent(title).create();
        dialogEditorMaterial.show();
    }


    /**
     * 从视频当中抽出封面
     */
    public void saveCover(String videoPath) {
        //媒体加载器
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        //设置文件路径
        media.setDataSource(videoPath);
        //获取当前位置的帧（单位微秒）
        Bitmap bitmap = media.getFrameAtTime(currentPosition * 1000L, MediaMetadataRetriever.OPTION_CLOSEST);
        try {
            media.release();
        } catch (java.io.IOException e) {
            // Since Android 10 release() may throw; the frame is already read.
        }
        // getFrameAtTime takes microseconds, hence currentPosition * 1000L. An int product would
        // overflow past 2,147,483 ms, about 35.8 minutes. OPTION_CLOSEST takes the frame that the
        // preview seeks to, not the nearest sync frame. A null frame means nothing could be
        // decoded at that time.
        if (bitmap != null) {
            // Writing the file is kept off the UI thread; the result is posted back because toasts
            // and the next step start from the UI thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    File file = com.garmebex.android.util.FileUtils.getImageGalleryFile(VideoToImageActivity.this, bitmap);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A null file means getImageGalleryFile produced no file; otherwise
                            // its path goes on to the gallery copy.
                            if (file == null) {
                                onErrorToast("导出失败");
                            } else {
                                saveImageDicm(file.getPath());
                            }
                        }
                    });
                }
            }).start();
        } else {
            onErrorToast("保存图片失败");
        }
    }

    //保存到相册
    private void saveImageDicm(String path){
        new Thread(new Runnable() {
            @Override
            public void run() {
                com.garmebex.android.util.FileUtils.saveImageToDICM(VideoToImageActivity.this, path, new DownLoadListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onProgress(int progress) {

                    }

                    @Override
                    public void onFinish(String path) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                onSuccessToast("保存图片成功");
                            }
                        });
                    }

                    @Override
                    public void onFail(String errorInfo) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                onErrorToast("保存图片失败");
                            }
                        });
                    }
                });
            }
        }).start();
    }
}
