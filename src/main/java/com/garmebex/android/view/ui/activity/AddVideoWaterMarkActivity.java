/*
 * Plays the video named by the "path" extra, fits the video box to its aspect ratio once the
 * player is prepared, and stacks two full-size layers over it: the sticker layer, then the doodle
 * layer. The text panel and the doodle panel are mutually exclusive. Opening one closes the other,
 * pauses playback and hides the play controls. Closing is guarded by isTextEditor and
 * isChickenTracksEditor, so it is a no-op when the panel is not open. Album picks return through
 * onActivityResult, are decoded downsampled and handed to the editor as stickers. Saving flattens
 * both layers at video resolution to a PNG, and the presenter receives the video and PNG paths
 * only if saveOverlay reports success.
 */
package com.garmebex.android.view.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.TextKeyListener;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.garmebex.android.R;
import com.garmebex.android.base.BaseActivity;
import com.garmebex.android.config.MediaConfig;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.di.video.AddVideoWaterMarkModule;
import com.garmebex.android.di.video.DaggerAddVideoWaterMarkComponent;
import com.garmebex.android.persenter.AddVideoWaterMarkContract;
import com.garmebex.android.util.DateUtils;
import com.garmebex.android.util.FileSDCardUtil;
import com.garmebex.android.util.MToast;
import com.garmebex.android.util.PxUtils;
import com.garmebex.android.view.ui.dialog.DialogGetMaterial;
import com.garmebex.android.view.widget.AddWaterMarkFrameView;
import com.garmebex.android.view.widget.StrokeTextView;
import com.garmebex.android.view.widget.TuyaView;
import com.garmebex.android.view.widget.VideoPlaySeekBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.IOException;
import java.io.InputStream;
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

    /**
     * initView reads this presenter's colour lists, so injection through setupActivityComponent
     * has to happen before initView runs.
     */
    @Inject
    AddVideoWaterMarkContract.AddVideoWaterMarkPresenter addVideoWaterMarkPresenter;

    /**
     * Request code of the album pick for a picture watermark.
     */
    private static final int CHOOSE_IMAGE = 1002;
    /**
     * Released in onDestroy, after the seek bar is destroyed.
     */
    private Unbinder unbinder;
    /**
     * showDialogGetMaterial replaces this reference on every call, so dismissDialogGetMaterial
     * reaches only the most recently created dialog.
     */
    private DialogGetMaterial videoHandleDialog;
    /**
     * Stays the source path for the whole screen: it is overlaid on save, passed on to the
     * preview, and handed to goHome on back.
     */
    private String videoPath = "";
    /**
     * Also holds the video's size in pixels; the watermark image is drawn at that size.
     */
    private VideoPlayControls player;
    private WaterMarkEditor editor;
    /**
     * Stays true until videoPrepared has both a positive video size and a laid-out container, so a
     * later prepare can still size the box.
     */
    private boolean isFirstLoad = true;

    /**
     * Layer over the video that holds the text and picture stickers, and the doodle layer above it.
     */
    private AddWaterMarkFrameView waterMarkFrameView;
    private TuyaView tuyaView;
    /**
     * Set only by openTextEditor; closeTextEditor checks it first, so saveWaterMark and the
     * picture button can call it unconditionally.
     */
    private boolean isTextEditor = false;
    /**
     * Set only by openChickenTracks; closeChickenTracks returns at once when it is false, so
     * strokes are neither kept nor cancelled twice.
     */
    private boolean isChickenTracksEditor = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_video_watermark);
        unbinder = ButterKnife.bind(this);
        // getStringExtra gives null when the extra is absent; StringUtils.isEmpty in initView
        // treats that like an empty path.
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
        // Created before the empty-path check, so onPause, which calls player.pause()
        // unconditionally, finds a player even when the activity finishes straight away.
        player = VideoPlayControls.withSeekBar(videoView, ivPlayStop, new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                videoPrepared(mp);
            }
        }, videoPlaySeekBar, tvCurrentTime);
        if (StringUtils.isEmpty(videoPath)) {
            finish();
            // Returning here skips the layers and the editor, which stay unset for the finishing
            // activity.
            return;
        }
        player.open(videoPath);
        tvEndTime.setText(DateUtils.generateTime(player.totalTime));
        tvCurrentTime.setText(DateUtils.generateTime(player.position));
        videoPlaySeekBar.setVideoUri(videoPath, true, true, false);

        // Both layers fill the video box, so their pixels map onto the video by one scale.
        RelativeLayout.LayoutParams layerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // The doodle view is added after the sticker layer, so it is drawn on top and receives
        // touches before it.
        waterMarkFrameView = new AddWaterMarkFrameView(this);
        rlVideoView.addView(waterMarkFrameView, layerParams);
        tuyaView = new TuyaView(this);
        rlVideoView.addView(tuyaView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

        // The text is typed straight into the styled preview: a key listener makes it editable.
        // The layout's sample text becomes the hint.
        tvEditText.setHint(tvEditText.getText());
        tvEditText.setKeyListener(TextKeyListener.getInstance());
        tvEditText.setFocusableInTouchMode(true);
        // The text keeps the layout's colour; the unselected style tabs are dark grey.
        editor = new WaterMarkEditor(this, addVideoWaterMarkPresenter.initColorList(), addVideoWaterMarkPresenter.initColorList(),
                tvEditText.getCurrentTextColor(), getResources().getColor(R.color.color333333), PxUtils.dip2px(this, 2) * 2);
        // The editor works on these two layers; addSticker, completeDoodle and hasWaterMark are
        // all used only after this point.
        editor.setLayers(waterMarkFrameView, tuyaView);
    }

    @Override
    public void initListener() {

    }

    /**
     * Fits the video box inside its container, keeping the aspect ratio; the watermark layers fill
     * the box, so they cover exactly the picture.
     */
    private void videoPrepared(MediaPlayer mp) {
        // Sizes already held by the player are kept; the MediaPlayer's own size is read only when
        // either is missing.
        if (player.videoWidth <= 0 || player.videoHeight <= 0) {
            player.videoWidth = mp.getVideoWidth();
            player.videoHeight = mp.getVideoHeight();
        }
        int videoWidth = player.videoWidth;
        int videoHeight = player.videoHeight;
        // Example: container 1080x1600, video 1920x1080. 0.675 < 1.78 selects the width-bound
        // branch: box 1080 wide, 1080 * 1080 / 1920 = 607 high. A 720x1280 video instead has 0.675
        // >= 0.5625, so the box is 1600 high and 900 wide.
        if (isFirstLoad && videoWidth > 0 && videoHeight > 0) {
            // Read once: the box is resized below, and the panels later shrink the container.
            int screenWidth = linearVideoView.getWidth();
            int screenHeight = linearVideoView.getHeight();
            // The container may not be laid out yet; isFirstLoad then stays true, and a later
            // prepare call retries.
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
                // The video view fills the box, so it takes the fitted size and not its own
                // measured one.
                videoView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                isFirstLoad = false;
            }
        }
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
                // Deletes the local copy.
                ToolScreens.goHome(this, videoPath);
                break;
            case R.id.tv_next:
                saveWaterMark();
                break;
            case R.id.iv_start:
                player.seekTo(0);
                break;
            case R.id.iv_end:
                // totalTime is the value the player had right after open in initView.
                player.seekTo(player.totalTime);
                break;
            case R.id.iv_play_stop:
                player.playOrPause();
                break;
            case R.id.rl_text:
                //文字水印
                openTextEditor();
                break;
            case R.id.rl_picture:
                //图片水印
                closeTextEditor();
                closeChickenTracks(false);
                ToolScreens.pickPicture(this, CHOOSE_IMAGE);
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
            case R.id.tv_text_frame_color:
            case R.id.tv_text_ground_color:
            case R.id.tv_text_shadow:
                editor.selectStyle(view);
                break;
            case R.id.iv_reset_color:
                editor.resetStyleColor();
                break;
            case R.id.rl_cancel:
                closeTextEditor();
                break;
            case R.id.rl_complete:
                // Whitespace-only text is rejected as empty, and the panel stays open so the user
                // can keep typing.
                if (StringUtils.isTrimEmpty(tvEditText.getText().toString())) {
                    MToast.showImageErrorToast(this, "请输入水印文字");
                    return;
                }
                editor.hideKeyboard();
                tvEditText.clearFocus();
                // The styled preview is rendered into a bitmap while the panel is still shown;
                // only afterwards does closeTextEditor hide it.
                editor.addSticker(editor.textBitmap());
                closeTextEditor();
                break;
            case R.id.iv_back_chicken_tracks:
                tuyaView.backPath();
                break;
            case R.id.iv_add_chicken_tracks:
                tuyaView.addPath();
                break;
            case R.id.iv_reset_chicken_tracks_color:
                editor.resetDoodleColor();
                break;
            case R.id.iv_chicken_tracks_cancel:
                closeChickenTracks(false);
                break;
            case R.id.iv_chicken_tracks_complete:
                closeChickenTracks(true);
                // The next button is refreshed after the strokes are kept, since a finished doodle
                // now counts as a watermark.
                editor.updateNextButton();
                break;
            case R.id.rl_text_style:
            case R.id.rl_set_chicken_tracks:
                // The panels take their own taps so that nothing under them reacts.
                break;
            default:
                break;
        }
    }

    /**
     * The play controls give way to an editing panel, and come back when it closes.
     */
    private void showPlayMenu(boolean isShow) {
        // Progress row and play buttons always switch together.
        rlPlayProgress.setVisibility(isShow ? View.VISIBLE : View.GONE);
        rlPlayMenu.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    private void openTextEditor() {
        closeChickenTracks(false);
        player.pause();
        // Playback is paused so the frame under the text stays still while editing.
        editor.showHelpBox(null);
        showPlayMenu(false);
        rlEdit.setVisibility(View.VISIBLE);
        // Every opening starts from empty text, so the hint shows; stickers already added are not
        // touched.
        tvEditText.setText("");
        isTextEditor = true;
        editor.showStyle();
        showKeyboardMenu(true);
    }

    private void closeTextEditor() {
        if (!isTextEditor) {
            return;
        }
        isTextEditor = false;
        editor.hideKeyboard();
        tvEditText.clearFocus();
        rlEdit.setVisibility(View.GONE);
        showPlayMenu(true);
    }

    private void openChickenTracks() {
        closeTextEditor();
        player.pause();
        editor.showHelpBox(null);
        showPlayMenu(false);
        rlSetChickenTracks.setVisibility(View.VISIBLE);
        // Both stroke buttons start at 0.4 alpha each time the panel opens.
        ivBackChickenTracks.setAlpha(0.4f);
        ivAddChickenTracks.setAlpha(0.4f);
        // Drawing is on only while this panel is open; closeChickenTracks turns it off on both the
        // keep and the discard paths.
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
            // The keep path goes through the editor; discarding is left to the doodle view itself.
            editor.completeDoodle();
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
        // The selected tab is blue with its underline visible; the other tab is grey with its
        // underline invisible.
        int selectColor = getResources().getColor(R.color.color2F73FA);
        int normalColor = getResources().getColor(R.color.color333333);
        tvTextKeyboard.setTextColor(isKeyboard ? selectColor : normalColor);
        vTextKeyboardLine.setVisibility(isKeyboard ? View.VISIBLE : View.INVISIBLE);
        tvTextStyle.setTextColor(isKeyboard ? normalColor : selectColor);
        vTextStyleLine.setVisibility(isKeyboard ? View.INVISIBLE : View.VISIBLE);
        rlTextStyle.setVisibility(isKeyboard ? View.GONE : View.VISIBLE);
        if (isKeyboard) {
            editor.showKeyboard();
            // The cursor goes to the end of the text.
            CharSequence text = tvEditText.getText();
            // Selection works only on Spannable text; the guard skips the cursor move for any
            // other CharSequence.
            if (text instanceof Spannable) {
                Selection.setSelection((Spannable) text, text.length());
            }
        } else {
            editor.hideKeyboard();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Parsed before the request code is checked. Other codes, and picks that return no items,
        // leave without any effect.
        List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
        if (requestCode != CHOOSE_IMAGE || result == null || result.size() == 0) {
            return;
        }
        // The picked file's real path is turned into a content Uri. A null result makes
        // decodeImage return null, which shows the load-failure toast.
        Uri uri = com.garmebex.android.util.FileUtils.getImageContentUri(this, result.get(0).getRealPath());
        Bitmap bitmap = decodeImage(uri);
        if (bitmap == null) {
            MToast.showImageErrorToast(this, "加载图片失败");
            return;
        }
        editor.addSticker(bitmap);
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
            // The first pass reads only the dimensions and allocates no pixels.
            options.inJustDecodeBounds = true;
            try (InputStream inputStream = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(inputStream, null, options);
            }
            int sampleSize = 1;
            // Example: a 4000x3000 picture. 4000 / 2 = 2000 >= 1024 doubles the size to 2; 4000 /
            // 4 = 1000 stops the loop, so the decode is about 2000x1500. If the bounds pass fails,
            // outWidth is -1 and the size stays 1.
            while (Math.max(options.outWidth, options.outHeight) / (sampleSize * 2) >= 1024) {
                sampleSize *= 2;
            }
            // A fresh Options object, so inJustDecodeBounds is false again and this pass decodes
            // the pixels.
            options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            // The first stream was consumed and closed by try-with-resources, so the Uri is opened
            // a second time.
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
        // Refreshed after both panels close, because closing the doodle panel with isSave true may
        // just have added strokes.
        editor.updateNextButton();
        if (!editor.hasWaterMark()) {
            MToast.showImageErrorToast(this, "你还没有添加水印");
            return;
        }
        player.pause();
        editor.showHelpBox(null);
        int boxWidth = rlVideoView.getWidth();
        int boxHeight = rlVideoView.getHeight();
        // Scaling needs a laid-out box and a known video size; with either missing, a zero divisor
        // or a zero-size bitmap would result.
        if (boxWidth <= 0 || boxHeight <= 0 || player.videoWidth <= 0 || player.videoHeight <= 0) {
            onErrorToast("添加失败");
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(player.videoWidth, player.videoHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Example: video 1920x1080, box 1080x607. The scale is 1.778 by 1.779, so the layers drawn
        // at box size fill the full video frame.
        canvas.scale(1f * player.videoWidth / boxWidth, 1f * player.videoHeight / boxHeight);
        waterMarkFrameView.draw(canvas);
        // Drawn in screen order: stickers first, then the doodle on top.
        tuyaView.draw(canvas);
        showDialogGetMaterial("视频处理中...");
        // The file is named by the current time in milliseconds and placed in the "movie" cache
        // directory.
        final String imagePath = FileSDCardUtil.getDiskCacheDir(this, "movie") + "/" + TimeUtils.date2Millis(TimeUtils.getNowDate()) + ".png";
        // The progress dialog is already showing. Only the failure path dismisses it here; the
        // success path hands the paths straight to the presenter.
        editor.saveOverlay(bitmap, imagePath, new Runnable() {
            @Override
            public void run() {
                addVideoWaterMarkPresenter.addWaterMark(videoPath, imagePath);
            }
        }, new Runnable() {
            @Override
            public void run() {
                dismissDialogGetMaterial();
                onErrorToast("添加失败");
            }
        });
    }

    @Override
    public void startPreviewActivity(String path) {
        // Both the untouched source path and the watermarked result go to the preview, tagged with
        // ADD_WATERMARK.
        ToolScreens.startVideoPreview(this, videoPath, path, MediaConfig.ADD_WATERMARK);
    }

    @Override
    public void showDialogGetMaterial(String msg) {
        // A new dialog is built on every call.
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
        return event.getKeyCode() == KeyEvent.KEYCODE_BACK || super.dispatchKeyEvent(event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback stops whenever the screen leaves the foreground.
        player.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The seek bar's own resources are released before the views are unbound.
        videoPlaySeekBar.destroy();
        unbinder.unbind();
    }
}
