package com.garmebex.android.view.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.garmebex.android.R;
import com.garmebex.android.base.BaseActivity;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.model.entity.bean.VideoTextStyleColorBean;
import com.garmebex.android.model.repertory.picture.AddImageWaterMarkModule;
import com.garmebex.android.model.repertory.picture.DaggerAddImageWaterMarkComponent;
import com.garmebex.android.persenter.AddImageWaterMarkContract;
import com.garmebex.android.util.FileSDCardUtil;
import com.garmebex.android.util.PxUtils;
import com.garmebex.android.view.ui.adapter.TextStyleColorAdapter;
import com.garmebex.android.view.ui.dialog.DialogGetMaterial;
import com.garmebex.android.view.ui.dialog.TripsDialog;
import com.garmebex.android.view.widget.AddWaterMarkFrameView;
import com.garmebex.android.view.widget.GlideEngine;
import com.garmebex.android.view.widget.ImagesWaterMarkView;
import com.garmebex.android.view.widget.StrokeTextView;
import com.garmebex.android.view.widget.TuyaView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 添加图片水印页面: text, image and doodle watermarks are laid over the picture whose path
 * arrives in the "path" extra. The layers are drawn into one transparent PNG of the picture's
 * size, which the presenter overlays onto the picture with FFmpeg before PreviewActivity opens.
 */
public class AddImageWaterMarkActivity extends BaseActivity implements AddImageWaterMarkContract.AddImageWaterMarkView {

    @Inject
    AddImageWaterMarkContract.AddImageWaterMarkPresenter addImageWaterMarkPresenter;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_chicken_tracks)
    ImageView ivChickenTracks;
    @BindView(R.id.tv_chicken_tracks)
    TextView tvChickenTracks;
    @BindView(R.id.rl_chicken_tracks)
    RelativeLayout rlChickenTracks;
    @BindView(R.id.iv_text)
    ImageView ivText;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.rl_text)
    RelativeLayout rlText;
    @BindView(R.id.iv_iamge)
    ImageView ivIamge;
    @BindView(R.id.tv_picture)
    TextView tvPicture;
    @BindView(R.id.rl_picture)
    RelativeLayout rlPicture;
    @BindView(R.id.rl_menu)
    RelativeLayout rlMenu;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.iv_picture)
    ImageView ivPicture;
    @BindView(R.id.rl_picture_view)
    RelativeLayout rlPictureView;
    @BindView(R.id.linear_picture_view)
    RelativeLayout linearPictureView;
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
    @BindView(R.id.rl_chicken_tracks_color)
    RelativeLayout rlChickenTracksColor;
    @BindView(R.id.tv_chicken_tracks_color_alpha)
    TextView tvChickenTracksColorAlpha;
    @BindView(R.id.chicken_tracks_color_alphaBar)
    SeekBar chickenTracksColorAlphaBar;
    @BindView(R.id.rl_set_chicken_tracks)
    RelativeLayout rlSetChickenTracks;
    @BindView(R.id.iv_cancel)
    ImageView ivCancel;
    @BindView(R.id.rl_cancel)
    RelativeLayout rlCancel;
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
    @BindView(R.id.rl_complete)
    RelativeLayout rlComplete;
    @BindView(R.id.rl_text_menu)
    RelativeLayout rlTextMenu;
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
    @BindView(R.id.iv_reset_color)
    ImageView ivResetColor;
    @BindView(R.id.recycle_color)
    RecyclerView recycleColor;
    @BindView(R.id.rl_color)
    RelativeLayout rlColor;
    @BindView(R.id.tv_alpha)
    TextView tvAlpha;
    @BindView(R.id.progressBar)
    SeekBar progressBar;
    @BindView(R.id.rl_text_style)
    RelativeLayout rlTextStyle;
    @BindView(R.id.tv_edit_text)
    StrokeTextView tvEditText;
    @BindView(R.id.rl_edit)
    RelativeLayout rlEdit;
    @BindView(R.id.rl_text_editor)
    RelativeLayout rlTextEditor;
    private Unbinder unbinder;

    /**
     * Request code of the album picker for an image watermark.
     */
    private static final int REQUEST_WATERMARK_IMAGE = 1001;

    /**
     * Which text colour the colour row edits: 文字颜色、描边颜色、背景颜色、阴影颜色.
     */
    private static final int TEXT_COLOR = 0;
    private static final int FRAME_COLOR = 1;
    private static final int GROUND_COLOR = 2;
    private static final int SHADOW_COLOR = 3;

    private static final int DEFAULT_TEXT_COLOR = Color.WHITE;
    private static final int DEFAULT_CHICKEN_TRACKS_COLOR = Color.WHITE;

    private String path = "";
    private int bitWidth = 0;
    private int bitHeight = 0;
    /**
     * Displayed pixels per picture pixel, set once the picture view is fitted. The overlay is drawn
     * at 1/scale so it matches the picture's own size.
     */
    private float scale = 0;
    private boolean isEditor = false;

    /**
     * Holds every watermark layer over the picture: the doodle view first, the text and image
     * watermarks above it. Its size is the fitted picture's size.
     */
    private AddWaterMarkFrameView addWaterMarkFrameView;
    private TuyaView tuyaView;
    private List<ImagesWaterMarkView> waterMarkViewList = new ArrayList<>();
    /**
     * True once a doodle has been completed; TuyaView counts only the strokes not yet saved.
     */
    private boolean hasChickenTracks = false;

    private List<VideoTextStyleColorBean> textColorList;
    private List<VideoTextStyleColorBean> chickenTracksColorList;
    private TextStyleColorAdapter textStyleColorAdapter;
    private TextStyleColorAdapter chickenTracksColorAdapter;

    private int colorType = TEXT_COLOR;
    private int textColor = DEFAULT_TEXT_COLOR;
    private int frameColor = Color.TRANSPARENT;
    private int groundColor = Color.TRANSPARENT;
    private int shadowColor = Color.TRANSPARENT;
    private int chickenTracksColor = DEFAULT_CHICKEN_TRACKS_COLOR;

    private DialogGetMaterial.Builder videoHandleDialog;
    TripsDialog.Builder tripDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_picture_watermark);
        unbinder = ButterKnife.bind(this);
        path = getIntent().getStringExtra("path");
        getImageWidthHeight(path);
        initView();
        initListener();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAddImageWaterMarkComponent.builder().appComponent(appComponent).addImageWaterMarkModule(new AddImageWaterMarkModule(this)).build().inject(this);
    }

    @Override
    public void initView() {
        Glide.with(this).load(path).into(ivPicture);
        showMainMenu();

        // The text typed with the keyboard goes straight into the styled preview.
        tvEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        tvEditText.setFocusableInTouchMode(true);
        tvEditText.setStrokeColor(frameColor);
        tvEditText.setTextColor(textColor);

        textColorList = addImageWaterMarkPresenter.initColorList();
        textStyleColorAdapter = new TextStyleColorAdapter(textColorList, this);
        recycleColor.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        recycleColor.setAdapter(textStyleColorAdapter);

        chickenTracksColorList = addImageWaterMarkPresenter.initColorList();
        chickenTracksColorAdapter = new TextStyleColorAdapter(chickenTracksColorList, this);
        recycleChickenTracksColor.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        recycleChickenTracksColor.setAdapter(chickenTracksColorAdapter);
        chickenTracksColorAdapter.updateSelect(chickenTracksColor);

        // 透明度 0-100, fully opaque at start.
        progressBar.setMax(100);
        progressBar.setProgress(100);
        chickenTracksColorAlphaBar.setMax(100);
        chickenTracksColorAlphaBar.setProgress(100);

        // Posted so the container has been laid out; before that getWidth and getHeight return 0.
        linearPictureView.post(new Runnable() {
            @Override
            public void run() {
                fitPictureView();
            }
        });
    }

    @Override
    public void initListener() {
        textStyleColorAdapter.setColorClickListener(new TextStyleColorAdapter.ColorClickListener() {
            @Override
            public void colorClick(String color) {
                setTextStyleColor(Color.parseColor(color));
            }
        });
        chickenTracksColorAdapter.setColorClickListener(new TextStyleColorAdapter.ColorClickListener() {
            @Override
            public void colorClick(String color) {
                chickenTracksColor = Color.parseColor(color);
                updateChickenTracksPaint();
                chickenTracksColorAdapter.updateSelect(chickenTracksColor);
            }
        });
        progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                tvEditText.setAlpha(progress / 100f);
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
                if (tuyaView != null) {
                    tuyaView.setNewPaintAlpha(progress * 255 / 100);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Letterbox fit of the picture into its container, as on the clear-watermark screen, then puts
     * the watermark layers over the fitted picture.
     */
    private void fitPictureView() {
        int screenWidth = linearPictureView.getWidth();
        int screenHeight = linearPictureView.getHeight();
        // outWidth is -1 when the bounds decode failed; nothing can be laid over such a file.
        if (screenWidth <= 0 || screenHeight <= 0 || bitWidth <= 0 || bitHeight <= 0) {
            return;
        }
        float screenWidthVsHeight = screenWidth * 1.0f / screenHeight;
        float imageWidthVsHeight = bitWidth * 1.0f / bitHeight;
        int leftMargin = 0;
        int topMargin = 0;
        int width;
        int hight;
        if (screenWidthVsHeight < imageWidthVsHeight) {
            width = screenWidth;
            hight = (int) (width * (bitHeight * 1.0f / bitWidth));
            topMargin = (screenHeight - hight) / 2;
        } else {
            hight = screenHeight;
            width = (int) (hight * (bitWidth * 1.0f / bitHeight));
            leftMargin = (screenWidth - width) / 2;
        }
        scale = width * 1.0f / bitWidth;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlPictureView.getLayoutParams();
        params.width = width;
        params.height = hight;
        params.leftMargin = leftMargin;
        params.topMargin = topMargin;
        rlPictureView.setLayoutParams(params);

        if (addWaterMarkFrameView == null) {
            addWaterMarkFrameView = new AddWaterMarkFrameView(this);
            rlPictureView.addView(addWaterMarkFrameView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            tuyaView = new TuyaView(this);
            addWaterMarkFrameView.addView(tuyaView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            updateChickenTracksPaint();
            tuyaView.setOnLineChangeListener(new TuyaView.OnLineChangeListener() {
                @Override
                public void onDeleteLine(int size) {
                    // 可恢复的笔画
                    ivAddChickenTracks.setAlpha(size > 0 ? 1f : 0.4f);
                }

                @Override
                public void onDrawLine(int size) {
                    // 可撤销的笔画
                    ivBackChickenTracks.setAlpha(size > 0 ? 1f : 0.4f);
                }
            });
            ivAddChickenTracks.setAlpha(0.4f);
            ivBackChickenTracks.setAlpha(0.4f);
        }
    }

    @OnClick({R.id.rl_back, R.id.tv_next, R.id.rl_chicken_tracks, R.id.rl_text, R.id.rl_picture,
            R.id.iv_chicken_tracks_cancel, R.id.iv_back_chicken_tracks, R.id.iv_add_chicken_tracks,
            R.id.iv_chicken_tracks_complete, R.id.iv_reset_chicken_tracks_color, R.id.rl_set_chicken_tracks,
            R.id.rl_cancel, R.id.rl_text_keyboard_menu, R.id.rl_text_style_menu, R.id.rl_complete,
            R.id.tv_text_color, R.id.tv_text_frame_color, R.id.tv_text_ground_color, R.id.tv_text_shadow,
            R.id.iv_reset_color, R.id.rl_text_style})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_next: //生成水印并预览
                if (rlSetChickenTracks.getVisibility() == View.VISIBLE) {
                    completeChickenTracks();
                }
                if (isEditor && addWaterMarkFrameView != null && scale > 0) {
                    addWaterMark();
                }
                break;
            case R.id.rl_chicken_tracks: //涂鸦
                if (tuyaView == null) {
                    return;
                }
                hideHelpBox();
                // The doodle layer goes on top while drawing, so its strokes get every touch.
                tuyaView.bringToFront();
                tuyaView.setDrawMode(true);
                rlMenu.setVisibility(View.GONE);
                rlSetChickenTracks.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_chicken_tracks_cancel: //取消本次涂鸦
                tuyaView.cancel();
                closeChickenTracks();
                break;
            case R.id.iv_back_chicken_tracks: //撤销
                tuyaView.backPath();
                break;
            case R.id.iv_add_chicken_tracks: //恢复
                tuyaView.addPath();
                break;
            case R.id.iv_chicken_tracks_complete: //完成涂鸦
                completeChickenTracks();
                break;
            case R.id.iv_reset_chicken_tracks_color:
                chickenTracksColor = DEFAULT_CHICKEN_TRACKS_COLOR;
                chickenTracksColorAlphaBar.setProgress(100);
                updateChickenTracksPaint();
                chickenTracksColorAdapter.updateSelect(chickenTracksColor);
                break;
            case R.id.rl_text: //文字水印
                if (addWaterMarkFrameView == null) {
                    return;
                }
                hideHelpBox();
                tvEditText.setText("");
                rlMenu.setVisibility(View.GONE);
                rlTextEditor.setVisibility(View.VISIBLE);
                rlTextMenu.setVisibility(View.VISIBLE);
                showTextMenu(R.id.rl_text_keyboard_menu);
                break;
            case R.id.rl_cancel: //取消文字
                closeTextEditor();
                break;
            case R.id.rl_text_keyboard_menu: //键盘
                showTextMenu(R.id.rl_text_keyboard_menu);
                break;
            case R.id.rl_text_style_menu: //样式
                showTextMenu(R.id.rl_text_style_menu);
                break;
            case R.id.rl_complete: //完成文字
                addTextWaterMark();
                break;
            case R.id.tv_text_color:
                updateColorType(TEXT_COLOR);
                break;
            case R.id.tv_text_frame_color:
                updateColorType(FRAME_COLOR);
                break;
            case R.id.tv_text_ground_color:
                updateColorType(GROUND_COLOR);
                break;
            case R.id.tv_text_shadow:
                updateColorType(SHADOW_COLOR);
                break;
            case R.id.iv_reset_color: //恢复默认颜色
                setTextStyleColor(colorType == TEXT_COLOR ? DEFAULT_TEXT_COLOR : Color.TRANSPARENT);
                break;
            case R.id.rl_picture: //图片水印
                if (addWaterMarkFrameView == null) {
                    return;
                }
                hideHelpBox();
                choosePicture();
                break;
            case R.id.rl_set_chicken_tracks:
            case R.id.rl_text_style:
                // The panels take their own taps, so nothing under them is touched.
                break;
        }
    }

    /**
     * Bottom menu only; the doodle and text panels are closed.
     */
    private void showMainMenu() {
        rlMenu.setVisibility(View.VISIBLE);
        rlSetChickenTracks.setVisibility(View.GONE);
        rlTextEditor.setVisibility(View.GONE);
        rlTextMenu.setVisibility(View.GONE);
        rlTextStyle.setVisibility(View.GONE);
    }

    private void completeChickenTracks() {
        // Strokes not yet saved are what this doodle session drew.
        if (tuyaView.getPathSum() > 0) {
            hasChickenTracks = true;
        }
        tuyaView.savePath();
        closeChickenTracks();
    }

    private void closeChickenTracks() {
        tuyaView.setDrawMode(false);
        showMainMenu();
        changeNextBtn();
    }

    private void updateChickenTracksPaint() {
        if (tuyaView == null) {
            return;
        }
        // A new colour carries full alpha, so the chosen 透明度 is applied again after it.
        tuyaView.setNewPaintColor(chickenTracksColor);
        tuyaView.setNewPaintAlpha(chickenTracksColorAlphaBar.getProgress() * 255 / 100);
    }

    /**
     * 文字编辑界面键盘、样式
     */
    private void showTextMenu(int id) {
        boolean keyboard = id == R.id.rl_text_keyboard_menu;
        tvTextKeyboard.setTextColor(keyboard ? getResources().getColor(R.color.color2F73FA) : getResources().getColor(R.color.color999999));
        vTextKeyboardLine.setVisibility(keyboard ? View.VISIBLE : View.GONE);
        tvTextStyle.setTextColor(!keyboard ? getResources().getColor(R.color.color2F73FA) : getResources().getColor(R.color.color999999));
        vTextStyleLine.setVisibility(!keyboard ? View.VISIBLE : View.GONE);
        rlTextStyle.setVisibility(keyboard ? View.GONE : View.VISIBLE);
        if (keyboard) {
            showKeyboard();
        } else {
            hideKeyboard();
            updateColorType(colorType);
        }
    }

    /**
     * Picks which of the four colours the colour row edits and marks that colour in the row.
     */
    private void updateColorType(int type) {
        colorType = type;
        tvTextColor.setTextColor(type == TEXT_COLOR ? getResources().getColor(R.color.color2F73FA) : getResources().getColor(R.color.color999999));
        tvTextFrameColor.setTextColor(type == FRAME_COLOR ? getResources().getColor(R.color.color2F73FA) : getResources().getColor(R.color.color999999));
        tvTextGroundColor.setTextColor(type == GROUND_COLOR ? getResources().getColor(R.color.color2F73FA) : getResources().getColor(R.color.color999999));
        tvTextShadow.setTextColor(type == SHADOW_COLOR ? getResources().getColor(R.color.color2F73FA) : getResources().getColor(R.color.color999999));
        textStyleColorAdapter.updateSelect(getTextStyleColor());
    }

    private int getTextStyleColor() {
        switch (colorType) {
            case FRAME_COLOR:
                return frameColor;
            case GROUND_COLOR:
                return groundColor;
            case SHADOW_COLOR:
                return shadowColor;
            default:
                return textColor;
        }
    }

    /**
     * Sets the colour that colorType names on the text preview. A transparent colour turns the
     * outline, the background or the shadow off.
     */
    private void setTextStyleColor(int color) {
        switch (colorType) {
            case TEXT_COLOR:
                textColor = color;
                tvEditText.setTextColor(color);
                break;
            case FRAME_COLOR:
                frameColor = color;
                tvEditText.setStrokeColor(color);
                break;
            case GROUND_COLOR:
                groundColor = color;
                tvEditText.setBackgroundColor(color);
                break;
            case SHADOW_COLOR:
                shadowColor = color;
                if (Color.alpha(color) == 0) {
                    tvEditText.setShadowLayer(0, 0, 0, Color.TRANSPARENT);
                } else {
                    float offset = PxUtils.dip2px(this, 2);
                    tvEditText.setShadowLayer(offset, offset, offset, color);
                }
                break;
        }
        textStyleColorAdapter.updateSelect(color);
    }

    private void closeTextEditor() {
        hideKeyboard();
        tvEditText.clearFocus();
        showMainMenu();
    }

    /**
     * Draws the styled text into a bitmap, with the 透明度 applied, and lays it over the picture
     * as a movable watermark.
     */
    private void addTextWaterMark() {
        if (StringUtils.isEmpty(tvEditText.getText().toString().trim())) {
            onErrorToast("请输入文字");
            return;
        }
        int width = tvEditText.getWidth();
        int height = tvEditText.getHeight();
        if (width <= 0 || height <= 0) {
            closeTextEditor();
            return;
        }
        // Drawn while the editor is still laid out; the cursor is left out of the watermark.
        tvEditText.setCursorVisible(false);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // View.draw leaves out the view's own alpha, which only its parent applies.
        canvas.saveLayerAlpha(0, 0, width, height, progressBar.getProgress() * 255 / 100);
        tvEditText.draw(canvas);
        canvas.restore();
        tvEditText.setCursorVisible(true);
        closeTextEditor();
        addWaterMarkView(bitmap);
    }

    private void addWaterMarkView(Bitmap bitmap) {
        final ImagesWaterMarkView waterMarkView = new ImagesWaterMarkView(this, null);
        waterMarkView.setDrawable(bitmap);
        waterMarkView.setOnEditClickListener(new ImagesWaterMarkView.OnEditClickListener() {
            @Override
            public void onEditClick(View v) {
                waterMarkView.setShowHelpBox(true);
            }

            @Override
            public void onDeleteView(View view) {
                addWaterMarkFrameView.removeView(view);
                waterMarkViewList.remove(view);
                changeNextBtn();
            }

            @Override
            public void onHideHelpBox() {
                // Only the touched watermark keeps its frame.
                hideHelpBox();
                waterMarkView.setShowHelpBox(true);
            }
        });
        hideHelpBox();
        addWaterMarkFrameView.addView(waterMarkView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        waterMarkViewList.add(waterMarkView);
        changeNextBtn();
    }

    private void hideHelpBox() {
        for (ImagesWaterMarkView waterMarkView : waterMarkViewList) {
            waterMarkView.setShowHelpBox(false);
        }
    }

    private void choosePicture() {
        if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            selectPicture();
        } else {
            showPop();
            PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            dismissPop();
                            selectPicture();
                        }

                        @Override
                        public void onDenied() {
                            dismissPop();
                            showTripDialog();
                        }
                    }).request();
        }
    }

    private void selectPicture() {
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
                .forResult(REQUEST_WATERMARK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_WATERMARK_IMAGE) {
            return;
        }
        List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
        if (result == null || result.size() == 0) {
            return;
        }
        Bitmap bitmap = decodeWaterMarkImage(result.get(0).getRealPath());
        if (bitmap == null) {
            onErrorToast("图片加载失败");
            return;
        }
        addWaterMarkView(bitmap);
    }

    /**
     * Decodes the watermark image at most 1080 px on its longer side; null when it cannot be read.
     */
    private Bitmap decodeWaterMarkImage(String imagePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > 1080) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(imagePath, options);
    }

    /**
     * Draws the layers, without their frames, into a transparent PNG of the picture's size and
     * hands it to the presenter as the overlay.
     */
    private void addWaterMark() {
        hideHelpBox();
        showDialogGetMaterial("水印添加中...");
        final Bitmap overlay = Bitmap.createBitmap(bitWidth, bitHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(overlay);
        canvas.scale(1 / scale, 1 / scale);
        addWaterMarkFrameView.draw(canvas);
        final String overlayPath = FileSDCardUtil.getDiskCacheDir(this, "picture") + "/" + System.currentTimeMillis() + ".png";
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean saved = false;
                try (FileOutputStream fos = new FileOutputStream(new File(overlayPath))) {
                    saved = overlay.compress(Bitmap.CompressFormat.PNG, 100, fos);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                overlay.recycle();
                final boolean result = saved;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (result) {
                            addImageWaterMarkPresenter.addWaterMark(path, overlayPath);
                        } else {
                            dismissDialogGetMaterial();
                            onErrorToast("添加失败");
                        }
                    }
                });
            }
        }).start();
    }

    private void changeNextBtn() {
        isEditor = waterMarkViewList.size() != 0 || hasChickenTracks;
        if (isEditor) {
            tvNext.setBackground(getResources().getDrawable(R.drawable.shape_video_image_tv_next_bg_select));
        } else {
            tvNext.setBackground(getResources().getDrawable(R.drawable.shape_video_image_tv_next_bg_nor));
        }
    }

    public void getImageWidthHeight(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Reads only the header dimensions, without allocating pixels for the image.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        bitWidth = options.outWidth;
        bitHeight = options.outHeight;
    }

    private void showKeyboard() {
        tvEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(tvEditText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(tvEditText.getWindowToken(), 0);
        }
    }

    /**
     * The cancel button has no action of its own. The confirm button opens this app's details page
     * in system settings so storage access can be granted there.
     */
    private void showTripDialog() {
        tripDialog = new TripsDialog.Builder(this)
                .setContent("该功能需要开启存储权限才能使用")
                .setBtnCancelText("取消")
                .setBtnSureText("去设置")
                .cancelButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .sureButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PermissionUtils.launchAppDetailsSettings();
                    }
                });
        tripDialog.show();
    }

    /**
     * 显示Material
     */
    @Override
    public void showDialogGetMaterial(String msg) {
        videoHandleDialog = new DialogGetMaterial.Builder(this).setContent(msg);
        videoHandleDialog.create().show();
    }

    /**
     * 消失Material
     */
    @Override
    public void dismissDialogGetMaterial() {
        if (videoHandleDialog != null) {
            videoHandleDialog.dismiss();
        }
    }

    @Override
    public void startPreviewActivity(String path) {
        Intent intent = new Intent(this, PreviewActivity.class);
        intent.putExtra("path", path);
        // The tile id 21 (添加水印): 继续编辑 reopens the picker for a picture or a video.
        intent.putExtra("menuPosition", 21);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
