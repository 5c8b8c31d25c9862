/*
 * Lets the user choose a crop rectangle over a local video and encodes the cropped clip. onCreate
 * fills the ratio list, binds views, reads the "path" extra and calls initView, which reads the
 * duration and wires the seek bar and ratio picker. When the VideoView is prepared, videoPrepared
 * fits the play area to the video's aspect, records the view-to-video scale and adds the CutView
 * once. Play and pause start and stop a UIHandler polling loop that mirrors the position on the
 * seek bar and time label. Next divides the cut rectangle by scale and hands it to EpEditor; on
 * success the preview screen opens with both paths.
 */
package com.garmebex.android.view.ui.activity;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;
import VideoHandle.OnEditorListener;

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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.garmebex.android.R;
import com.garmebex.android.base.BaseActivity;
import com.garmebex.android.config.MediaConfig;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.model.entity.bean.CropRatioBean;
import com.garmebex.android.util.DateUtils;
import com.garmebex.android.util.FileSDCardUtil;
import com.garmebex.android.util.PxUtils;
import com.garmebex.android.view.ui.adapter.CropSizeAdapter;
import com.garmebex.android.view.ui.dialog.DialogGetMaterial;
import com.garmebex.android.view.ui.recycleview.SizeSpacingItemDecoration;
import com.garmebex.android.view.widget.VideoPlaySeekBar;
import com.garmebex.android.view.widget.video.CutView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：视频裁剪
 */
public class CropVideoSizeActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.rl_video_view)
    RelativeLayout rlVideoView;
    @BindView(R.id.video_view)
    VideoView videoView;
    @BindView(R.id.video_bg)
    ImageView videoBg;
    @BindView(R.id.iv_start)
    ImageView ivStart;
    @BindView(R.id.iv_play_stop)
    ImageView ivPlayStop;
    @BindView(R.id.iv_end)
    ImageView ivEnd;
    @BindView(R.id.rl_play_menu)
    RelativeLayout rlPlayMenu;
    @BindView(R.id.tv_current_time)
    TextView tvCurrentTime;
    @BindView(R.id.videoPlaySeekBar)
    VideoPlaySeekBar videoPlaySeekBar;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.rl_play_progress)
    RelativeLayout rlPlayProgress;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.recyclerview_ratio)
    RecyclerView recyclerviewRatio;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;

    /**
     * Index 0 is the free entry and the only one selected at start; the adapter reports clicks as
     * indices into this list.
     */
    private List<CropRatioBean> cropList = new ArrayList<>();//裁剪比例
    private CropSizeAdapter cropSizeAdapter;

    private String videoPath = "";//视频本地地址
    /**
     * Milliseconds; the end button seeks here and sets the seek bar to it.
     */
    private int totalTime = 0;//视频时长
    /**
     * Message id for the handler's polling loop; removing it stops the loop.
     */
    public static final int UPDATE_UI = 1;

    private DialogGetMaterial videoHandleDialog;
    private CutView cutView;
    private boolean isEditor = false;//是否编辑过裁剪视图
    private float scale = 0;//显示尺寸与视频原始尺寸的比例
    private Unbinder unbinder;
    /**
     * Stays true until the first onPrepared, which freezes the measured container size and creates
     * the single CutView.
     */
    private boolean isFirstLoad = true;
    private int screenWidth = 0, screenHeight = 0;
    /**
     * Milliseconds; starts at 5, is overwritten by each poll, and videoPrepared seeks to it on
     * every prepare, so a later prepare shows the last polled frame.
     */
    private int currentPosition = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_video_size);
        // Fills the list before initView passes it to the adapter.
        initCropSizeData();
        // Binding must come before initView, which uses the bound views.
        unbinder = ButterKnife.bind(this);
        // A missing extra leaves this null, and initView then skips all video setup.
        videoPath = getIntent().getStringExtra("path");
        initView();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 初始化View
     */
    @Override
    public void initView() {
        if (!StringUtils.isEmpty(videoPath)) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(videoPath);
            // A file with no duration metadata counts as 0 ms long.
            totalTime = VideoPlayControls.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));//获得视频总时长
            tvEndTime.setText(DateUtils.generateTime(totalTime));
            tvCurrentTime.setText(DateUtils.generateTime(currentPosition));
            // release can declare a checked exception; sneakyThrow rethrows any throwable as is
            // without declaring it.
            try {
                retriever.release();
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
            videoView.setVideoPath(videoPath);
            videoPlaySeekBar.setVideoUri(videoPath, true, true, false);
            // A drag seeks and pauses and stops polling, so the handler cannot overwrite the
            // dragged position.
            videoPlaySeekBar.setProgressListener(new VideoPlaySeekBar.ProgressListener() {
                @Override
                public void currentProgress(int progress) {
                    videoView.seekTo(progress);
                    videoView.pause();
                    updatePlay(false);
                    UIHandler.removeMessages(UPDATE_UI);
                }

                @Override
                public void sureProgress(int progress) {

                }
            });
            updatePlay(false);
        }
        // Horizontal scrolling is disabled, so all six entries have to fit on the row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        cropSizeAdapter = new CropSizeAdapter(this, cropList, new CropSizeAdapter.CropSizeListener() {
            @Override
            public void onClick(int provPosition, int position) {
                // Clearing the old index and setting the new one keeps exactly one entry selected,
                // as long as provPosition is the previously selected index.
                cropList.get(provPosition).setSelect(false);
                cropList.get(position).setSelect(true);
                // Aspect is width / height. The free entry is 1 and -1, so it passes -1, the only
                // non-positive aspect in the list. Before the video is prepared there is no cut
                // view yet, and nothing is edited.
                if (cutView != null) {
                    cutView.setAspect(cropList.get(position).getWidth() * 1f / cropList.get(position).getHeight());
                    changeNextBtn();
                }
                // Rebinds every row so both the old and the new icons are redrawn.
                cropSizeAdapter.notifyDataSetChanged();
            }

        });
        // Adds 19 dp of horizontal spacing on both sides of each item.
        recyclerviewRatio.addItemDecoration(new SizeSpacingItemDecoration(PxUtils.dip2px(this, 19), 0, PxUtils.dip2px(this, 19), 0));
        recyclerviewRatio.setLayoutManager(layoutManager);
        recyclerviewRatio.setAdapter(cropSizeAdapter);
    }

    @Override
    public void initListener() {
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                videoPrepared(mediaPlayer);
            }
        });
        // At the end of playback the icon goes back to play and polling stops.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                updatePlay(false);
                UIHandler.removeMessages(UPDATE_UI);
            }
        });
    }

    /**
     * 按视频宽高比调整播放区域，并在首次加载时添加裁剪视图
     */
    private void videoPrepared(MediaPlayer videoPlay) {
        // These are the video's pixel dimensions, not the view's.
        int viewWidth = videoPlay.getVideoWidth();
        int viewHeight = videoPlay.getVideoHeight();
        if (isFirstLoad) {
            screenWidth = rlVideoView.getWidth();
            screenHeight = rlVideoView.getHeight();
        }
        int width = screenWidth;
        int height = screenHeight;
        int leftMargin;
        int topMargin;
        // Compares aspect ratios. A 1920x1080 video in a 1080x1440 area is wider, so height =
        // 1080/1920*1080 = 607, scale = 0.5625 and topMargin = 416. A 720x1280 video gives width =
        // 0.5625*1440 = 810, scale = 810/720 = 1.125 and leftMargin = 135.
        if ((screenWidth * 1f / screenHeight) < (viewWidth * 1f / viewHeight)) {
            height = (int) (viewHeight * 1f / viewWidth * screenWidth);
            scale = screenWidth * 1f / viewWidth;
            topMargin = (screenHeight - height) / 2;//适用于高度不够宽度够时,模拟手机竖屏
            leftMargin = 0;
        } else {
            width = (int) (viewWidth * 1f / viewHeight * screenHeight);
            scale = width / (float) viewWidth;
            leftMargin = (screenWidth - width) / 2;//适用于宽度不够高度够时,模拟手机竖屏
            topMargin = 0;
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        params.leftMargin = leftMargin;
        params.topMargin = topMargin;
        // The bottom margin takes up the rest, so top margin, height and bottom margin add up to
        // screenHeight.
        params.bottomMargin = screenHeight - topMargin - height;
        rlVideoView.setLayoutParams(params);
        // VideoView and CutView both fill the resized container, so cut-view coordinates start at
        // the video frame's top-left corner.
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        videoView.setLayoutParams(layoutParams1);
        // Runs only once; a later prepare keeps the existing cut view and its rectangle.
        if (isFirstLoad) {
            cutView = new CutView(this);
            rlVideoView.addView(cutView, layoutParams1);
            cutView.setCutViewChangeListener(new CutView.CutViewChangeListener() {
                @Override
                public void isEditor(boolean b) {
                    changeNextBtn();
                }
            });
            isFirstLoad = false;
        }
        // Only seeks to show the frame; playback is not started.
        videoView.seekTo(currentPosition);
    }

    /**
     * Marks the crop as edited and highlights the next button. Nothing sets the flag back to
     * false.
     */
    private void changeNextBtn() {
        isEditor = true;
        tvNext.setBackground(getResources().getDrawable(R.drawable.shape_video_image_tv_next_bg_select));
    }

    /**
     * 修改图标
     */
    private void updatePlay(boolean isPlay) {
        if (isPlay) {
            ivPlayStop.setImageResource(R.mipmap.scb_video_stop);
        } else {
            ivPlayStop.setImageResource(R.mipmap.scb_video_play);
        }
    }

    /**
     * 跳转预览页面
     *
     * @param newVideoPath 修改后地址
     */
    public void startPreviewActivity(String newVideoPath) {
        // The preview receives the source path, the cropped path and the crop menu id.
        Intent intent = new Intent(this, PreviewVideoActivity.class);
        intent.putExtra("oldPath", videoPath);
        intent.putExtra("newPath", newVideoPath);
        intent.putExtra("menuPosition", MediaConfig.VIDEO_CROP_SIZE);
        startActivity(intent);
    }

    private void initCropSizeData() {
        // The width and height arguments set the aspect ratio; the free entry uses 1 and -1 and
        // starts out selected.
        cropList.add(new CropRatioBean(R.mipmap.scb_editor_free_nor, R.mipmap.scb_editor_free_select, "自由", 1, -1, true));
        cropList.add(new CropRatioBean(R.mipmap.scb_editor_1_1_nor, R.mipmap.scb_editor_1_1_select, "1:1", 1, 1, false));
        cropList.add(new CropRatioBean(R.mipmap.scb_editor_3_4_nor, R.mipmap.scb_editor_3_4_select, "3:4", 3, 4, false));
        cropList.add(new CropRatioBean(R.mipmap.scb_editor_4_3_nor, R.mipmap.scb_editor_4_3_select, "4:3", 4, 3, false));
        cropList.add(new CropRatioBean(R.mipmap.scb_editor_9_16_nor, R.mipmap.scb_editor_9_16_select, "9:16", 9, 16, false));
        cropList.add(new CropRatioBean(R.mipmap.scb_editor_16_9_nor, R.mipmap.scb_editor_16_9_select, "16:9", 16, 9, false));
    }

    @OnClick({R.id.iv_start, R.id.iv_play_stop, R.id.iv_end, R.id.rl_back, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_start:
                // Goes back to the start and stays paused, with polling stopped so the label keeps
                // showing 0.
                videoView.seekTo(0);
                videoPlaySeekBar.setProgress(0);
                tvCurrentTime.setText(DateUtils.generateTime(0));
                UIHandler.removeMessages(UPDATE_UI);
                videoView.pause();
                updatePlay(false);
                break;
            case R.id.iv_play_stop:
                // Toggles the state. Starting playback also starts the polling loop, and pausing
                // removes its pending message.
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
            case R.id.iv_end:
                // Moves the seek bar and label to the full duration and pauses there.
                videoView.seekTo(totalTime);
                videoPlaySeekBar.setProgress(totalTime);
                videoView.pause();
                tvCurrentTime.setText(DateUtils.generateTime(totalTime));
                UIHandler.removeMessages(UPDATE_UI);
                updatePlay(false);
                break;
            case R.id.rl_back:
                // Deletes the source file on a background thread, then opens the main screen.
                if (!StringUtils.isEmpty(videoPath)) {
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
                // Without a ratio choice or a cut-view change this does nothing.
                if (isEditor) {
                    // The array holds left, top, right and bottom in view pixels, and dividing by
                    // scale gives video pixels. With scale 0.5625 and a rectangle from (100,50) to
                    // (640,410), the crop is 960x640 at (177.8, 88.9).
                    float[] cutArr = cutView.getCutArr();
                    float viewLeft = cutArr[0];
                    float viewTop = cutArr[1];
                    float viewRight = cutArr[2];
                    float viewBottom = cutArr[3];
                    float w = viewRight - viewLeft;
                    float h = viewBottom - viewTop;
                    float x = viewLeft;
                    float y = viewTop;
                    crop(videoPath, w / scale, h / scale, x / scale, y / scale);
                }
                break;
        }
    }

    /**
     * 启动主页面
     */
    private void startMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
    }


    /**
     * 隐藏dialog
     */
    public void dismissDialogGetMaterial() {
        // This expects showDialogGetMaterial to have run first; otherwise the field is still null.
        videoHandleDialog.dismiss();
    }

    /**
     * 显示dialog
     */
    public void showDialogGetMaterial(String content) {
        // Each call builds a new dialog and replaces the field's earlier one.
        videoHandleDialog = new DialogGetMaterial.Builder(this)
                .setContent(content)
                .create();
        videoHandleDialog.show();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Consumes both down and up events for back, so the hardware back key does nothing here
        // and only rl_back leaves.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * 视频裁剪
     */
    private void crop(String videoPath, float w, float h, float x, float y) {
        showDialogGetMaterial("视频处理中...");
        // Output goes to the "movie" cache directory, named by the current time in milliseconds.
        String outVideoPath = FileSDCardUtil.getDiskCacheDir(this, "movie") + "/" + TimeUtils.date2Millis(TimeUtils.getNowDate()) + ".mp4";
        EpVideo epVideo = new EpVideo(videoPath);
        epVideo.crop(w, h, x, y);//裁剪
        EpEditor.exec(epVideo, new EpEditor.OutputOption(outVideoPath), new OnEditorListener() {
            @Override
            public void onSuccess() {
                dismissDialogGetMaterial();
                startPreviewActivity(outVideoPath);
            }

            @Override
            public void onFailure() {
                // On failure the dialog closes and the user stays on this screen with no message.
                dismissDialogGetMaterial();
            }

            @Override
            public void onProgress(float v) {

            }
        });
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * Created without a looper argument, so it uses the looper of the thread that builds the
     * activity.
     */
    private Handler UIHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATE_UI:
                    // Reads the live position so a later prepare or pause keeps the last shown
                    // time.
                    currentPosition = videoView.getCurrentPosition();
                    videoPlaySeekBar.setProgress(currentPosition);
                    tvCurrentTime.setText(DateUtils.generateTime(currentPosition));
                    // Reposts itself every 1 ms until UPDATE_UI messages are removed by pause,
                    // iv_start, iv_end, seek bar drag, completion or onPause.
                    UIHandler.sendEmptyMessageDelayed(UPDATE_UI, 1);
                    break;
            }
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen pauses playback and stops polling, so no messages run while the
        // screen is in the background.
        videoView.pause();
        updatePlay(false);
        UIHandler.removeMessages(UPDATE_UI);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the seek bar's resources before the views are unbound.
        videoPlaySeekBar.destroy();
        unbinder.unbind();
    }

    /**
     * 原样抛出受检异常，不做包装
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased, so the checked throwable passes through unchecked; the
        // RuntimeException return type lets callers write "throw sneakyThrow(t)".
        throw (T) throwable;
    }
}
