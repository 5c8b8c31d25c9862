/*
 * Lets the user choose a new cover for the video named by the "path" intent extra, then hands that
 * choice to the injected presenter. onCreate opens a MediaPlayer on the path and attaches it to
 * the SurfaceView once the surface exists. Dragging VideoCoverSeekBar seeks the player and shows
 * that frame, while an album pick comes back through onActivityResult and the presenter's copy.
 * The state these paths share is currentPosition and coverPath: a drag clears coverPath, and a
 * non-empty coverPath takes precedence when tv_next is pressed. Otherwise tv_next grabs a bitmap
 * at currentPosition and gives it to the presenter.
 */
package com.garmebex.android.view.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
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
import com.garmebex.android.config.MediaConfig;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.di.video.ChangeVideoCoverModule;
import com.garmebex.android.di.video.DaggerChangeVideoCoverComponent;
import com.garmebex.android.persenter.ChangeVideoCoverContract;
import com.garmebex.android.util.DateUtils;
import com.garmebex.android.view.ui.dialog.DialogGetMaterial;
import com.garmebex.android.view.widget.VideoCoverSeekBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

/**
 * 视频换封面: the cover is either a frame the user scrubs to, or a picture from the album. The
 * presenter writes it into the video as the attached picture.
 */
public class ChangeVideoCoverActivity extends BaseActivity implements ChangeVideoCoverContract.ChangeVideoCoverView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_in_dicm)
    ImageView ivInDicm;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.iv_video_cover)
    ImageView ivVideoCover;
    @BindView(R.id.rl_video_view)
    RelativeLayout rlVideoView;
    @BindView(R.id.video_seek_bar)
    VideoCoverSeekBar videoSeekBar;
    @BindView(R.id.tv_current_time)
    TextView tvCurrentTime;
    @BindView(R.id.tv_trip)
    TextView tvTrip;
    @BindView(R.id.tv_total_time)
    TextView tvTotalTime;
    @BindView(R.id.surfaceView)
    SurfaceView surfaceView;
    @BindView(R.id.linear_video_view)
    LinearLayout linearVideoView;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;

    /**
     * Filled by the component built in setupActivityComponent; every button action and
     * onActivityResult use it.
     */
    @Inject
    ChangeVideoCoverContract.ChangeVideoCoverPresenter changeVideoCoverPresenter;

    /**
     * Request code of the album pick.
     */
    private static final int CHOOSE_COVER = 1001;

    Unbinder unbinder;
    /**
     * Kept so dismissDialogEditorMaterial can close the dialog opened by showDialogEditorMaterial;
     * null until the first show.
     */
    private DialogGetMaterial dialogEditorMaterial;
    /**
     * Read from the intent in onCreate. A path that is empty or cannot be opened ends the screen
     * in initPlayer or initView.
     */
    private String videoPath = "";
    /**
     * The album picture, copied into the "movie" cache as a JPEG; empty while the cover is a
     * frame of the video.
     */
    private String coverPath = "";
    /**
     * Total length in milliseconds, read from the metadata and used only for the tvTotalTime text.
     */
    private int duration = 0;
    /**
     * Position of the chosen frame in milliseconds.
     */
    private int currentPosition = 2;
    /**
     * True once a frame or a picture is chosen; tv_next does nothing until then.
     */
    private boolean isEditor = false;
    /**
     * Created in initPlayer, then released and nulled in onDestroy, which is why surfaceCreated
     * checks it for null.
     */
    private MediaPlayer mediaPlayer = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // videoPath must be set before initPlayer opens it, and initPlayer must run before
        // initSurfaceView, which hands the player its surface.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actiivty_video_change_cover);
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

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the video-cover component with this activity as the view of
        // ChangeVideoCoverModule and injects changeVideoCoverPresenter.
        DaggerChangeVideoCoverComponent.builder()
                .appComponent(appComponent)
                .changeVideoCoverModule(new ChangeVideoCoverModule(this))
                .build()
                .inject(this);
    }

    private void initSurfaceView() {
        // Keeps the display awake while the surface is showing.
        surfaceView.getHolder().setKeepScreenOn(true);
        surfaceView.setZOrderOnTop(false);
        surfaceView.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {

            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // Attaches the player to the new surface and seeks again, so the chosen frame is
                // drawn on it.
                if (mediaPlayer != null) {
                    mediaPlayer.setDisplay(holder);
                    seekPlayer(currentPosition);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

            }

            // Nothing detaches the player here; surfaceCreated sets a new display when a surface
            // exists again.
            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
            }
        });
    }

    private void initPlayer() {
        //播放器
        mediaPlayer = new MediaPlayer();
        // Because prepareAsync is used below, the first seek has to wait for this callback. At
        // that point currentPosition is still its default of 2 ms, near the start.
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                seekPlayer(currentPosition);
            }
        });
        // Runs after every seek, including each drag, so the fit below is recomputed each time.
        mediaPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(MediaPlayer mediaPlayer) {
                // Fits the video inside linearVideoView, keeping its aspect ratio and centring it.
                int w = mediaPlayer.getVideoWidth();
                int h = mediaPlayer.getVideoHeight();
                int mLayoutHeight = linearVideoView.getHeight();
                int mLayoutWidth = linearVideoView.getWidth();
                // Skips the fit until the video size is known and the container has been laid out;
                // a zero height would give an infinite or NaN ratio below.
                if (w <= 0 || h <= 0 || mLayoutWidth <= 0 || mLayoutHeight <= 0) {
                    return;
                }
                int leftMargin;
                int topMargin;
                float videoProportion = (float) w / (float) h;
                float screenProportion = (float) mLayoutWidth / (float) mLayoutHeight;
                int rlWidth;
                int rlHeight;
                // Example: a 1080x1920 video (0.5625) in a 1080x1500 box (0.72) takes this branch.
                // rlWidth = 1500*0.5625 = 843.75, which truncates to 843, and leftMargin =
                // (1080-843)/2 = 118.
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
                    // Example: a 1920x1080 video (1.778) in a 1080x1500 box gives rlHeight =
                    // 1080/1920*1080 = 607.5, which truncates to 607, and topMargin = (1500-607)/2
                    // = 446.
                    rlHeight = (int) ((float) h / (float) w * (float) mLayoutWidth);
                    topMargin = (mLayoutHeight - rlHeight) / 2;
                }
                LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(rlWidth, rlHeight);
                layout.leftMargin = leftMargin;
                layout.topMargin = topMargin;
                // Takes the pixel lost to integer halving, so top, height and bottom sum to
                // mLayoutHeight: 446 + 607 + 447 = 1500.
                layout.bottomMargin = mLayoutHeight - topMargin - rlHeight;
                rlVideoView.setLayoutParams(layout);
                // MATCH_PARENT makes the surface fill its RelativeLayout parent after that parent
                // is resized.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                surfaceView.setLayoutParams(params);
            }
        });
        try {
            // RuntimeException is caught along with IOException, so illegal-argument and
            // illegal-state failures from these calls also end in finish rather than a crash.
            mediaPlayer.setDataSource(videoPath);
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            finish();
        }
    }

    /**
     * SEEK_CLOSEST (API 26+) lands on the exact frame rather than the nearest sync frame.
     */
    private void seekPlayer(int position) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mediaPlayer.seekTo(position, MediaPlayer.SEEK_CLOSEST);
        } else {
            mediaPlayer.seekTo(position);
        }
    }

    @Override
    public void initView() {
        // Blankj's StringUtils.isEmpty counts null as empty, so a missing extra also finishes
        // here.
        if (!StringUtils.isEmpty(videoPath)) {
            videoSeekBar.initVideoSeekBar(videoPath);
            //媒体加载器
            MediaMetadataRetriever media = new MediaMetadataRetriever();
            media.setDataSource(videoPath);
            //获取视频封面
            Bitmap bitmap = media.getFrameAtTime();
            Glide.with(this).load(bitmap).into(ivVideoCover);
            // A file with no duration metadata counts as 0 ms long.
            duration = VideoPlayControls.parseInt(media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));//资源总时长
            try {
                media.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            tvCurrentTime.setText(DateUtils.generateTime(0));
            tvTotalTime.setText(DateUtils.generateTime(duration));
            // The current cover stays visible until the user drags the bar or picks a picture.
            showImageOrSurfaceView(R.id.iv_video_cover);
        } else {
            finish();
        }
    }

    @Override
    public void initListener() {
        // The bar reports positions in milliseconds, the same unit that seekTo and currentPosition
        // use.
        videoSeekBar.setProgressListener(new VideoCoverSeekBar.ProgressListener() {
            @Override
            public void currentProgress(int current) {
                seekPlayer(current);
                tvCurrentTime.setText(DateUtils.generateTime(current));
                // The frame at this position becomes the cover; an album picture chosen before is
                // dropped.
                currentPosition = current;
                if (!StringUtils.isEmpty(coverPath)) {
                    FileUtils.delete(coverPath);
                    coverPath = "";
                }
                showImageOrSurfaceView(R.id.surfaceView);
                // The empty title leaves coverPath as cleared above and only enables tv_next.
                changeNextBtn("", true);
            }

            @Override
            public void sureProgress(int progress) {

            }
        });
    }

    /**
     * Shows exactly one of the player container and the cover image; any other id hides both.
     */
    private void showImageOrSurfaceView(int id) {
        linearVideoView.setVisibility(id == R.id.surfaceView ? View.VISIBLE : View.GONE);
        ivVideoCover.setVisibility(id == R.id.iv_video_cover ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.tv_next, R.id.iv_in_dicm, R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                // Deletes the local copy and the copied picture.
                ToolScreens.goHome(this, videoPath, coverPath);
                break;
            case R.id.iv_in_dicm:
                //从相册导入
                ToolScreens.pickPicture(this, CHOOSE_COVER);
                break;
            case R.id.tv_next:
                if (!isEditor) {
                    onErrorToast("你还没选取封面");
                    return;
                }
                // coverPath is non-empty only after changeNextBtn received a path with no drag
                // after it, so the album picture is used in that case.
                if (!StringUtils.isEmpty(coverPath)) {
                    changeVideoCoverPresenter.ChangeVideoCover(videoPath, coverPath);
                } else {
                    // getFrameAtTime takes microseconds.
                    MediaMetadataRetriever media = new MediaMetadataRetriever();
                    media.setDataSource(videoPath);
                    // The 1000L keeps the product a long: 2,200,000 ms times 1000 would overflow
                    // an int. OPTION_CLOSEST takes the nearest frame even if it is not a sync
                    // frame, which matches the SEEK_CLOSEST preview.
                    Bitmap bitmap = media.getFrameAtTime(currentPosition * 1000L, MediaMetadataRetriever.OPTION_CLOSEST);
                    try {
                        media.release();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // getFrameAtTime returns null when no frame can be decoded, so nothing is sent
                    // to the presenter in that case.
                    if (bitmap != null) {
                        changeVideoCoverPresenter.saveCover(bitmap, videoPath);
                    } else {
                        onErrorToast("获取封面失败");
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are read before requestCode is checked. Any result without items, or from
        // another request, returns here, and resultCode is never looked at.
        List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
        if (requestCode != CHOOSE_COVER || result == null || result.size() == 0) {
            return;
        }
        // The presenter copies the picture as a JPEG and deletes the previous one, then calls
        // changeNextBtn with the new path.
        Uri uri = com.garmebex.android.util.FileUtils.getImageContentUri(this, result.get(0).getRealPath());
        changeVideoCoverPresenter.copyImageToPrivate(uri, coverPath);
    }

    @Override
    public void startPreviewActivity(String path) {
        // Opens the preview with the original video, the path the presenter supplies, and the
        // VIDEO_CHANGE_COVER tag.
        ToolScreens.startVideoPreview(this, videoPath, path, MediaConfig.VIDEO_CHANGE_COVER);
    }

    /**
     * A non-empty title is the path of the album picture that becomes the cover; it is shown in
     * place of the video.
     */
    @Override
    public void changeNextBtn(String title, boolean isCanClick) {
        // An empty title keeps coverPath as it is, so after a drag, which has already cleared it,
        // the frame stays the cover.
        if (!StringUtils.isEmpty(title)) {
            coverPath = title;
            Glide.with(this).load(title).into(ivVideoCover);
            showImageOrSurfaceView(R.id.iv_video_cover);
        }
        // isCanClick sets both the tv_next guard in onViewClicked and the button's background
        // below.
        isEditor = isCanClick;
        if (isCanClick) {
            tvNext.setBackground(getResources().getDrawable(R.drawable.shape_video_image_tv_next_bg_select));
        } else {
            tvNext.setBackground(getResources().getDrawable(R.drawable.shape_video_image_tv_next_bg_nor));
        }
    }

    @Override
    public void showDialogEditorMaterial(String title) {
        dialogEditorMaterial = new DialogGetMaterial.Builder(this).setContent(title).create();
        dialogEditorMaterial.show();
    }

    @Override
    public void dismissDialogEditorMaterial() {
        if (dialogEditorMaterial != null) {
            dialogEditorMaterial.dismiss();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Consumes every back-key event, down and up, so the system back key does nothing and the
        // only way out is rl_back.
        return event.getKeyCode() == KeyEvent.KEYCODE_BACK || super.dispatchKeyEvent(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulling after release lets the null check in surfaceCreated skip a player that has been
        // released.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        unbinder.unbind();
    }
}
