package com.garmebex.android.view.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.TextKeyListener;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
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
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.di.video.AddVideoWaterMarkModule;
import com.garmebex.android.di.video.DaggerAddVideoWaterMarkComponent;
import com.garmebex.android.model.entity.bean.VideoTextStyleColorBean;
import com.garmebex.android.persenter.AddVideoWaterMarkContract;
import com.garmebex.android.util.DateUtils;
import com.garmebex.android.util.FileSDCardUtil;
import com.garmebex.android.util.MToast;
import com.garmebex.android.util.PxUtils;
import com.garmebex.android.view.ui.adapter.TextStyleColorAdapter;
import com.garmebex.android.view.ui.dialog.DialogGetMaterial;
import com.garmebex.android.view.widget.AddWaterMarkFrameView;
import com.garmebex.android.view.widget.GlideEngine;
import com.garmebex.android.view.widget.ImagesWaterMarkView;
import com.garmebex.android.view.widget.StrokeTextView;
import com.garmebex.android.view.widget.TuyaView;
import com.garmebex.android.view.widget.VideoPlaySeekBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 视频加水印: text, picture and doodle watermarks are laid over the playing video. Text and
 * pictures become movable stickers (ImagesWaterMarkView) in a layer over the video, the doodle is a
 * TuyaView above them. Saving draws both layers at the video's size into a PNG, which the
 * presenter overlays on the video with FFmpeg.
 */
public class AddVideoWaterMarkActivity extends BaseActivity implements AddVideoWaterMarkContract.AddVideoWaterMarkView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_start)
    ImageView ivStart;
    @BindView(R.id.iv_play_stop)
    ImageView ivPlayStop;
    @BindView(R.id.iv_end)
    ImageView ivEnd;
    @BindView(R.id.rl_play_menu)
    RelativeLayout rlPlayMenu;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.rl_video_view)
    RelativeLayout rlVideoView;
    @BindView(R.id.video_view)
    VideoView videoView;
    @BindView(R.id.tv_current_time)
    TextView tvCurrentTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.videoPlaySeekBar)
    VideoPlaySeekBar videoPlaySeekBar;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_play_progress)
    RelativeLayout rlPlayProgress;
    @BindView(R.id.video_bg)
    ImageView videoBg;
    @BindView(R.id.recycle_color)
    RecyclerView recycleColor;
    @BindView(R.id.rl_text)
    RelativeLayout rlText;
    @BindView(R.id.tv_chicken_tracks)
    TextView tvChickenTracks;
    @BindView(R.id.rl_chicken_tracks)
    RelativeLayout rlChickenTracks;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.tv_picture)
    TextView tvPicture;
    @BindView(R.id.rl_picture)
    RelativeLayout rlPicture;
    @BindView(R.id.linear_video_view)
    RelativeLayout linearVideoView;
    @BindView(R.id.tv_text_color)
    TextView tvTextColor;
    @BindView(R.id.tv_text_frame_color)
    TextView tvTextFrameColor;
    @BindView(R.id.tv_text_ground_color)
    TextView tvTextGroundColor;
    @BindView(R.id.tv_text_shadow)
    TextView tvTextShadow;
    @BindView(R.id.linear_text_menu)
    LinearLayout linearTextMenu;
    @BindView(R.id.tv_alpha)
    TextView tvAlpha;
    @BindView(R.id.progressBar)
    SeekBar progressBar;
    @BindView(R.id.rl_text_style)
    RelativeLayout rlTextStyle;
    @BindView(R.id.iv_cancel)
    ImageView ivCancel;
    @BindView(R.id.tv_text_keyboard)
    TextView tvTextKeyboard;
    @BindView(R.id.v_text_keyboard_line)
    View vTextKeyboardLine;
    @BindView(R.id.rl_text_keyboard_menu)
    RelativeLayout rlTextKeyboardMenu;
    @BindView(R.id.tv_text_style)
    TextView tvTextStyle;
    @BindView(R.id.v_text_style_line)
    View vTextStyleLine;
    @BindView(R.id.rl_text_style_menu)
    RelativeLayout rlTextStyleMenu;
    @BindView(R.id.iv_complete)
    ImageView ivComplete;
    @BindView(R.id.rl_text_menu)
    RelativeLayout rlTextMenu;
    @BindView(R.id.rl_text_editor)
    RelativeLayout rlTextEditor;
    @BindView(R.id.rl_edit)
    RelativeLayout rlEdit;
    @BindView(R.id.tv_edit_text)
    StrokeTextView tvEditText;
    @BindView(R.id.iv_chicken_tracks_cancel)
    ImageView ivChickenTracksCancel;
    @BindView(R.id.iv_back_chicken_tracks)
    ImageView ivBackChickenTracks;
    @BindView(R.id.iv_add_chicken_tracks)
    ImageView ivAddChickenTracks;
    @BindView(R.id.iv_chicken_tracks_complete)
    ImageView ivChickenTracksComplete;
    @BindView(R.id.iv_reset_chicken_tracks_color)
    ImageView ivResetChickenTracksColor;
    @BindView(R.id.recycle_chicken_tracks_color)
    RecyclerView recycleChickenTracksColor;
    @BindView(R.id.chicken_tracks_color_alphaBar)
    SeekBar chickenTracksColorAlphaBar;
    @BindView(R.id.rl_set_chicken_tracks)
    RelativeLayout rlSetChickenTracks;
    @BindView(R.id.rl_cancel)
    RelativeLayout rlCancel;
    @BindView(R.id.rl_complete)
    RelativeLayout rlComplete;

    @Inject
    AddVideoWaterMarkContract.AddVideoWaterMarkPresenter addVideoWaterMarkPresenter;

    /**
     * Request code of the album pick for a picture watermark.
     */
    private static final int CHOOSE_IMAGE = 1002;
    /**
     * Which text property the colour row edits.
     */
    private static final int STYLE_TEXT_COLOR = 0;
    private static final int STYLE_FRAME_COLOR = 1;
    private static final int STYLE_GROUND_COLOR = 2;
    private static final int STYLE_SHADOW = 3;

    public static final int UPDATE_UI = 1;

    private Unbinder unbinder;
    private DialogGetMaterial videoHandleDialog;
    private String videoPath = "";
    private int totalTime = 0;
    private int currentPosition = 5;
    /**
     * The video's shown size in pixels; the watermark image is drawn at this size.
     */
    private int videoWidth = 0;
    private int videoHeight = 0;
    private boolean isFirstLoad = true;

    /**
     * Layer over the video that holds the text and picture stickers, and the doodle layer above it.
     */
    private AddWaterMarkFrameView waterMarkFrameView;
    private TuyaView tuyaView;
    private List<ImagesWaterMarkView> waterMarkViewList = new ArrayList<>();
    /**
     * True once a doodle was completed; doodles cannot be removed one by one after that.
     */
    private boolean isChickenTracks = false;
    private boolean isTextEditor = false;
    private boolean isChickenTracksEditor = false;

    private TextStyleColorAdapter textColorAdapter;
    private TextStyleColorAdapter chickenTracksColorAdapter;
    private int styleMode = STYLE_TEXT_COLOR;
    private int defaultTextColor;
    private int textColor;
    private int frameColor = Color.TRANSPARENT;
    private int groundColor = Color.TRANSPARENT;
    private int shadowColor = Color.TRANSPARENT;

    /**
     * Moves the progress bar and time label while playing; it re-posts itself until UPDATE_UI
     * messages are removed.
     */
    private Handler UIHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == UPDATE_UI) {
                currentPosition = videoView.getCurrentPosition();
                videoPlaySeekBar.setProgress(currentPosition);
                tvCurrentTime.setText(DateUtils.generateTime(currentPosition));
                UIHandler.sendEmptyMessageDelayed(UPDATE_UI, 100);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_video_watermark);
        unbinder = ButterKnife.bind(this);
        videoPath = getIntent().getStringExtra("path");
        initView();
        initListener();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAddVideoWaterMarkComponent.builder()
                .appComponent(appComponent)
                .addVideoWaterMarkModule(new AddVideoWaterMarkModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        if (StringUtils.isEmpty(videoPath)) {
            finish();
            return;
        }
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
        // A portrait video is stored sideways with a rotation tag; FFmpeg turns it upright, so the
        // watermark is drawn at the upright size.
        if (rotation == 90 || rotation == 270) {
            int width = videoWidth;
            videoWidth = videoHeight;
            videoHeight = width;
        }
        tvEndTime.setText(DateUtils.generateTime(totalTime));
        tvCurrentTime.setText(DateUtils.generateTime(currentPosition));
        videoView.setVideoPath(videoPath);
        videoPlaySeekBar.setVideoUri(videoPath, true, true, false);
        updatePlay(false);

        // Both layers fill the video box, so their pixels map onto the video by one scale.
        RelativeLayout.LayoutParams layerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        waterMarkFrameView = new AddWaterMarkFrameView(this);
        rlVideoView.addView(waterMarkFrameView, layerParams);
        tuyaView = new TuyaView(this);
        rlVideoView.addView(tuyaView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

        // The text is typed straight into the styled preview: a key listener makes it editable.
        // The layout's sample text becomes the hint.
        tvEditText.setHint(tvEditText.getText());
        tvEditText.setKeyListener(TextKeyListener.getInstance());
        tvEditText.setFocusableInTouchMode(true);
        tvEditText.setStrokeColor(Color.TRANSPARENT);
        defaultTextColor = tvEditText.getCurrentTextColor();
        textColor = defaultTextColor;

        textColorAdapter = new TextStyleColorAdapter(addVideoWaterMarkPresenter.initColorList(), this);
        recycleColor.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recycleColor.setAdapter(textColorAdapter);
        chickenTracksColorAdapter = new TextStyleColorAdapter(addVideoWaterMarkPresenter.initColorList(), this);
        recycleChickenTracksColor.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recycleChickenTracksColor.setAdapter(chickenTracksColorAdapter);
        chickenTracksColorAdapter.updateSelect(tuyaView.getNewPaintColor());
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
        if (tuyaView == null) {
            return;
        }
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                videoPrepared(mp);
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                UIHandler.removeMessages(UPDATE_UI);
                updatePlay(false);
            }
        });
        videoPlaySeekBar.setProgressListener(new VideoPlaySeekBar.ProgressListener() {
            @Override
            public void currentProgress(int progress) {
                videoView.seekTo(progress);
                videoView.pause();
                updatePlay(false);
            }

            @Override
            public void sureProgress(int progress) {

            }
        });
        textColorAdapter.setColorClickListener(new TextStyleColorAdapter.ColorClickListener() {
            @Override
            public void colorClick(String color) {
                setStyleColor(Color.parseColor(color));
            }
        });
        chickenTracksColorAdapter.setColorClickListener(new TextStyleColorAdapter.ColorClickListener() {
            @Override
            public void colorClick(String color) {
                // A new colour comes with full alpha, so the chosen transparency is applied again.
                tuyaView.setNewPaintColor(Color.parseColor(color));
                tuyaView.setNewPaintAlpha(chickenTracksColorAlphaBar.getProgress() * 255 / chickenTracksColorAlphaBar.getMax());
                chickenTracksColorAdapter.updateSelect(Color.parseColor(color));
            }
        });
        progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                tvEditText.setAlpha(1f * progress / seekBar.getMax());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        chickenTracksColorAlphaBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                tuyaView.setNewPaintAlpha(progress * 255 / seekBar.getMax());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        tuyaView.setOnLineChangeListener(new TuyaView.OnLineChangeListener() {
            @Override
            public void onDeleteLine(int size) {
                // Redo is live while there are undone strokes.
                ivAddChickenTracks.setAlpha(size > 0 ? 1f : 0.4f);
            }

            @Override
            public void onDrawLine(int size) {
                // Undo is live while there are unsaved strokes.
                ivBackChickenTracks.setAlpha(size > 0 ? 1f : 0.4f);
            }
        });
    }

    /**
     * Fits the video box inside its container, keeping the aspect ratio; the watermark layers fill
     * the box, so they cover exactly the picture.
     */
    private void videoPrepared(MediaPlayer mp) {
        if (videoWidth <= 0 || videoHeight <= 0) {
            videoWidth = mp.getVideoWidth();
            videoHeight = mp.getVideoHeight();
        }
        if (isFirstLoad && videoWidth > 0 && videoHeight > 0) {
            // Read once: the box is resized below, and the panels later shrink the container.
            int screenWidth = linearVideoView.getWidth();
            int screenHeight = linearVideoView.getHeight();
            if (screenWidth > 0 && screenHeight > 0) {
                int targetW;
                int targetH;
                if (1.0f * screenWidth / screenHeight < 1.0f * videoWidth / videoHeight) {
                    targetW = screenWidth;
                    targetH = (int) (1.0f * videoHeight / videoWidth * targetW);
                } else {
                    targetH = screenHeight;
                    targetW = (int) (1.0f * videoWidth / videoHeight * targetH);
                }
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(targetW, targetH);
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                rlVideoView.setLayoutParams(layoutParams);
                videoView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                isFirstLoad = false;
            }
        }
        videoView.seekTo(currentPosition);
    }

    @OnClick({R.id.tv_next, R.id.iv_start, R.id.iv_play_stop, R.id.iv_end, R.id.rl_back, R.id.rl_text,
            R.id.rl_chicken_tracks, R.id.rl_picture, R.id.tv_text_color, R.id.tv_text_frame_color,
            R.id.tv_text_ground_color, R.id.tv_text_shadow, R.id.rl_text_style, R.id.rl_text_keyboard_menu,
            R.id.rl_text_style_menu, R.id.iv_chicken_tracks_cancel, R.id.iv_back_chicken_tracks,
            R.id.iv_add_chicken_tracks, R.id.iv_chicken_tracks_complete, R.id.iv_reset_chicken_tracks_color,
            R.id.rl_set_chicken_tracks, R.id.rl_cancel, R.id.rl_complete, R.id.iv_reset_color})
    public void onViewClicked(View view) {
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
                saveWaterMark();
                break;
            case R.id.iv_start:
                videoView.seekTo(0);
                videoPlaySeekBar.setProgress(0);
                tvCurrentTime.setText(DateUtils.generateTime(0));
                pauseVideo();
                break;
            case R.id.iv_end:
                videoView.seekTo(totalTime);
                videoPlaySeekBar.setProgress(totalTime);
                tvCurrentTime.setText(DateUtils.generateTime(totalTime));
                pauseVideo();
                break;
            case R.id.iv_play_stop:
                if (videoView.isPlaying()) {
                    pauseVideo();
                } else {
                    videoView.start();
                    updatePlay(true);
                    UIHandler.sendEmptyMessage(UPDATE_UI);
                }
                break;
            case R.id.rl_text:
                //文字水印
                openTextEditor();
                break;
            case R.id.rl_picture:
                //图片水印
                closeTextEditor();
                closeChickenTracks(false);
                selectImage();
                break;
            case R.id.rl_chicken_tracks:
                //涂鸦
                openChickenTracks();
                break;
            case R.id.rl_text_keyboard_menu:
                showKeyboardMenu(true);
                break;
            case R.id.rl_text_style_menu:
                showKeyboardMenu(false);
                break;
            case R.id.tv_text_color:
                selectStyle(STYLE_TEXT_COLOR);
                break;
            case R.id.tv_text_frame_color:
                selectStyle(STYLE_FRAME_COLOR);
                break;
            case R.id.tv_text_ground_color:
                selectStyle(STYLE_GROUND_COLOR);
                break;
            case R.id.tv_text_shadow:
                selectStyle(STYLE_SHADOW);
                break;
            case R.id.iv_reset_color:
                // The text goes back to its own colour; outline, background and shadow go away.
                setStyleColor(styleMode == STYLE_TEXT_COLOR ? defaultTextColor : Color.TRANSPARENT);
                break;
            case R.id.rl_cancel:
                closeTextEditor();
                break;
            case R.id.rl_complete:
                if (StringUtils.isTrimEmpty(tvEditText.getText().toString())) {
                    MToast.showImageErrorToast(this, "请输入水印文字");
                    return;
                }
                addWaterMarkView(getTextBitmap());
                closeTextEditor();
                break;
            case R.id.iv_back_chicken_tracks:
                tuyaView.backPath();
                break;
            case R.id.iv_add_chicken_tracks:
                tuyaView.addPath();
                break;
            case R.id.iv_reset_chicken_tracks_color:
                tuyaView.setNewPaintColor(Color.WHITE);
                chickenTracksColorAlphaBar.setProgress(chickenTracksColorAlphaBar.getMax());
                tuyaView.setNewPaintAlpha(255);
                chickenTracksColorAdapter.updateSelect(Color.WHITE);
                break;
            case R.id.iv_chicken_tracks_cancel:
                closeChickenTracks(false);
                break;
            case R.id.iv_chicken_tracks_complete:
                closeChickenTracks(true);
                changeNextBtn();
                break;
            case R.id.rl_text_style:
            case R.id.rl_set_chicken_tracks:
                // The panels take their own taps so that nothing under them reacts.
                break;
            default:
                break;
        }
    }

    private void pauseVideo() {
        UIHandler.removeMessages(UPDATE_UI);
        videoView.pause();
        updatePlay(false);
    }

    /**
     * The play controls give way to an editing panel, and come back when it closes.
     */
    private void showPlayMenu(boolean isShow) {
        rlPlayProgress.setVisibility(isShow ? View.VISIBLE : View.GONE);
        rlPlayMenu.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    private void openTextEditor() {
        closeChickenTracks(false);
        pauseVideo();
        hideHelpBox(null);
        showPlayMenu(false);
        rlEdit.setVisibility(View.VISIBLE);
        tvEditText.setText("");
        isTextEditor = true;
        selectStyle(styleMode);
        showKeyboardMenu(true);
    }

    private void closeTextEditor() {
        if (!isTextEditor) {
            return;
        }
        isTextEditor = false;
        hideSoftInput();
        tvEditText.clearFocus();
        rlEdit.setVisibility(View.GONE);
        showPlayMenu(true);
    }

    private void openChickenTracks() {
        closeTextEditor();
        pauseVideo();
        hideHelpBox(null);
        showPlayMenu(false);
        rlSetChickenTracks.setVisibility(View.VISIBLE);
        ivBackChickenTracks.setAlpha(0.4f);
        ivAddChickenTracks.setAlpha(0.4f);
        tuyaView.setDrawMode(true);
        isChickenTracksEditor = true;
    }

    /**
     * Leaves the doodle panel, keeping the new strokes (isSave) or dropping them.
     */
    private void closeChickenTracks(boolean isSave) {
        if (!isChickenTracksEditor) {
            return;
        }
        isChickenTracksEditor = false;
        if (isSave) {
            if (tuyaView.getPathSum() > 0) {
                isChickenTracks = true;
            }
            tuyaView.savePath();
        } else {
            tuyaView.cancel();
        }
        tuyaView.setDrawMode(false);
        rlSetChickenTracks.setVisibility(View.GONE);
        showPlayMenu(true);
    }

    /**
     * Switches the text panel between typing (keyboard up) and the style settings.
     */
    private void showKeyboardMenu(boolean isKeyboard) {
        int selectColor = getResources().getColor(R.color.color2F73FA);
        int normalColor = getResources().getColor(R.color.color333333);
        tvTextKeyboard.setTextColor(isKeyboard ? selectColor : normalColor);
        vTextKeyboardLine.setVisibility(isKeyboard ? View.VISIBLE : View.INVISIBLE);
        tvTextStyle.setTextColor(isKeyboard ? normalColor : selectColor);
        vTextStyleLine.setVisibility(isKeyboard ? View.INVISIBLE : View.VISIBLE);
        rlTextStyle.setVisibility(isKeyboard ? View.GONE : View.VISIBLE);
        if (isKeyboard) {
            showSoftInput();
        } else {
            hideSoftInput();
        }
    }

    private void showSoftInput() {
        tvEditText.requestFocus();
        CharSequence text = tvEditText.getText();
        if (text instanceof Spannable) {
            Selection.setSelection((Spannable) text, text.length());
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(tvEditText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(tvEditText.getWindowToken(), 0);
        }
    }

    /**
     * Chooses which property the colour row edits, and marks that property's colour in the row.
     */
    private void selectStyle(int mode) {
        styleMode = mode;
        int selectColor = getResources().getColor(R.color.color2F73FA);
        int normalColor = getResources().getColor(R.color.color333333);
        tvTextColor.setTextColor(mode == STYLE_TEXT_COLOR ? selectColor : normalColor);
        tvTextFrameColor.setTextColor(mode == STYLE_FRAME_COLOR ? selectColor : normalColor);
        tvTextGroundColor.setTextColor(mode == STYLE_GROUND_COLOR ? selectColor : normalColor);
        tvTextShadow.setTextColor(mode == STYLE_SHADOW ? selectColor : normalColor);
        textColorAdapter.updateSelect(getStyleColor());
    }

    private int getStyleColor() {
        switch (styleMode) {
            case STYLE_FRAME_COLOR:
                return frameColor;
            case STYLE_GROUND_COLOR:
                return groundColor;
            case STYLE_SHADOW:
                return shadowColor;
            default:
                return textColor;
        }
    }

    /**
     * Applies a colour to the property being edited; a transparent colour turns outline,
     * background or shadow off.
     */
    private void setStyleColor(int color) {
        switch (styleMode) {
            case STYLE_FRAME_COLOR:
                frameColor = color;
                tvEditText.setStrokeColor(color);
                break;
            case STYLE_GROUND_COLOR:
                groundColor = color;
                tvEditText.setBackgroundColor(color);
                break;
            case STYLE_SHADOW:
                shadowColor = color;
                if (color == Color.TRANSPARENT) {
                    tvEditText.setShadowLayer(0, 0, 0, Color.TRANSPARENT);
                } else {
                    int offset = PxUtils.dip2px(this, 2);
                    tvEditText.setShadowLayer(offset * 2, offset, offset, color);
                }
                break;
            default:
                textColor = color;
                tvEditText.setTextColor(color);
                break;
        }
        textColorAdapter.updateSelect(color);
    }

    /**
     * Draws the styled text, with its transparency, into a bitmap for a text sticker.
     */
    private Bitmap getTextBitmap() {
        hideSoftInput();
        tvEditText.clearFocus();
        int width = Math.max(tvEditText.getWidth(), 1);
        int height = Math.max(tvEditText.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // draw() leaves out the view's own alpha, so the layer applies it.
        canvas.saveLayerAlpha(0, 0, width, height, (int) (tvEditText.getAlpha() * 255));
        tvEditText.draw(canvas);
        canvas.restore();
        return bitmap;
    }

    /**
     * Adds a movable, scalable sticker over the video. Touching one shows only its frame.
     */
    private void addWaterMarkView(Bitmap bitmap) {
        final ImagesWaterMarkView waterMarkView = new ImagesWaterMarkView(this, (Typeface) null);
        waterMarkView.setDrawable(bitmap);
        waterMarkView.setOnEditClickListener(new ImagesWaterMarkView.OnEditClickListener() {
            @Override
            public void onEditClick(View v) {
                hideHelpBox(waterMarkView);
            }

            @Override
            public void onDeleteView(View view) {
                waterMarkFrameView.removeView(view);
                waterMarkViewList.remove(view);
                changeNextBtn();
            }

            @Override
            public void onHideHelpBox() {
                hideHelpBox(waterMarkView);
            }
        });
        waterMarkFrameView.addView(waterMarkView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        waterMarkViewList.add(waterMarkView);
        hideHelpBox(waterMarkView);
        changeNextBtn();
    }

    /**
     * Hides the frame of every sticker except the given one (null hides all).
     */
    private void hideHelpBox(ImagesWaterMarkView showView) {
        for (ImagesWaterMarkView waterMarkView : waterMarkViewList) {
            waterMarkView.setShowHelpBox(waterMarkView == showView);
        }
    }

    private void changeNextBtn() {
        if (isEditor()) {
            tvNext.setBackground(getResources().getDrawable(R.drawable.shape_video_image_tv_next_bg_select));
        } else {
            tvNext.setBackground(getResources().getDrawable(R.drawable.shape_video_image_tv_next_bg_nor));
        }
    }

    private boolean isEditor() {
        return waterMarkViewList.size() > 0 || isChickenTracks;
    }

    /**
     * Opens a single-choice picture picker; onActivityResult receives the choice.
     */
    private void selectImage() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_WeChat_style)
                .selectionMode(PictureConfig.SINGLE)
                .imageSpanCount(3)
                .isCamera(false)
                .isZoomAnim(false)
                .isEnableCrop(false)
                .isCompress(false)
                .isGif(false)
                .isWeChatStyle(true)
                .forResult(CHOOSE_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
        if (requestCode != CHOOSE_IMAGE || result == null || result.size() == 0) {
            return;
        }
        Uri uri = com.garmebex.android.util.FileUtils.getImageContentUri(this, result.get(0).getRealPath());
        Bitmap bitmap = decodeImage(uri);
        if (bitmap == null) {
            MToast.showImageErrorToast(this, "加载图片失败");
            return;
        }
        addWaterMarkView(bitmap);
    }

    /**
     * Reads a picture at most about 1024 px on its longer side; a sticker never needs more.
     */
    private Bitmap decodeImage(Uri uri) {
        if (uri == null) {
            return null;
        }
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream inputStream = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(inputStream, null, options);
            }
            int sampleSize = 1;
            while (Math.max(options.outWidth, options.outHeight) / (sampleSize * 2) >= 1024) {
                sampleSize *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            try (InputStream inputStream = getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(inputStream, null, options);
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Draws the sticker layer and the doodle layer at the video's size into a PNG in the "movie"
     * cache, then has the presenter lay it over the video.
     */
    private void saveWaterMark() {
        // Strokes being drawn count as done; text being typed is dropped.
        closeChickenTracks(true);
        closeTextEditor();
        changeNextBtn();
        if (!isEditor()) {
            MToast.showImageErrorToast(this, "你还没有添加水印");
            return;
        }
        pauseVideo();
        hideHelpBox(null);
        int boxWidth = rlVideoView.getWidth();
        int boxHeight = rlVideoView.getHeight();
        if (boxWidth <= 0 || boxHeight <= 0 || videoWidth <= 0 || videoHeight <= 0) {
            onErrorToast("添加失败");
            return;
        }
        final Bitmap bitmap = Bitmap.createBitmap(videoWidth, videoHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(1f * videoWidth / boxWidth, 1f * videoHeight / boxHeight);
        waterMarkFrameView.draw(canvas);
        tuyaView.draw(canvas);
        showDialogGetMaterial("视频处理中...");
        final String imagePath = FileSDCardUtil.getDiskCacheDir(this, "movie") + "/" + TimeUtils.date2Millis(TimeUtils.getNowDate()) + ".png";
        // Compressing a full-size PNG takes a while, so it runs off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean isSuccess = false;
                try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(imagePath))) {
                    isSuccess = bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
                    bos.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                    isSuccess = false;
                } finally {
                    bitmap.recycle();
                }
                final boolean finalIsSuccess = isSuccess;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (finalIsSuccess) {
                            addVideoWaterMarkPresenter.addWaterMark(videoPath, imagePath);
                        } else {
                            dismissDialogGetMaterial();
                            onErrorToast("添加失败");
                        }
                    }
                });
            }
        }).start();
    }

    private void updatePlay(boolean isPlay) {
        if (isPlay) {
            ivPlayStop.setImageResource(R.mipmap.scb_video_stop);
        } else {
            ivPlayStop.setImageResource(R.mipmap.scb_video_play);
        }
    }

    private void startMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public void startPreviewActivity(String path) {
        Intent intent = new Intent(this, PreviewVideoActivity.class);
        intent.putExtra("oldPath", videoPath);
        intent.putExtra("newPath", path);
        intent.putExtra("menuPosition", 24);
        startActivity(intent);
    }

    @Override
    public void showDialogGetMaterial(String msg) {
        videoHandleDialog = new DialogGetMaterial.Builder(this)
                .setContent(msg)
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
        videoView.pause();
        updatePlay(false);
        UIHandler.removeMessages(UPDATE_UI);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UIHandler.removeMessages(UPDATE_UI);
        videoPlaySeekBar.destroy();
        unbinder.unbind();
    }
}
