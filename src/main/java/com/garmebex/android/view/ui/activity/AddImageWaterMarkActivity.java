/*
 * Lets the user place doodle, text and album-image watermarks over one picture, then exports them
 * as a single overlay. onCreate reads the picture's size before initView, because the posted
 * fitPictureView needs that size to letterbox the picture and to create the watermark layers once.
 * Until that fit has run, scale stays 0 and the layers are null, so the tool tiles and the export
 * do nothing. Clicks hand the editing work to the shared WaterMarkEditor. On export, the overlay
 * file is saved, the presenter is called, and the presenter reports back through the dialog and
 * startPreviewActivity methods.
 */
package com.garmebex.android.view.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.ExifInterface;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.garmebex.android.R;
import com.garmebex.android.base.BaseActivity;
import com.garmebex.android.config.MediaConfig;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.model.repertory.picture.AddImageWaterMarkModule;
import com.garmebex.android.model.repertory.picture.DaggerAddImageWaterMarkComponent;
import com.garmebex.android.persenter.AddImageWaterMarkContract;
import com.garmebex.android.util.FileSDCardUtil;
import com.garmebex.android.util.PxUtils;
import com.garmebex.android.view.ui.dialog.DialogGetMaterial;
import com.garmebex.android.view.widget.AddWaterMarkFrameView;
import com.garmebex.android.view.widget.StrokeTextView;
import com.garmebex.android.view.widget.TuyaView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import javax.inject.Inject;

/**
 * 添加图片水印页面: text, image and doodle watermarks are laid over the picture whose path
 * arrives in the "path" extra. The layers are drawn into one transparent PNG of the picture's
 * size, which the presenter overlays onto the picture with FFmpeg before PreviewActivity opens.
 */
public class AddImageWaterMarkActivity extends BaseActivity implements AddImageWaterMarkContract.AddImageWaterMarkView {

    /**
     * Used in initView for the editor's color lists and in addWaterMark for the export, so
     * injection has to be done before either runs.
     */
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
    /**
     * Kept from ButterKnife.bind in onCreate and released in onDestroy.
     */
    private Unbinder unbinder;

    /**
     * Request code of the album picker for an image watermark.
     */
    private static final int REQUEST_WATERMARK_IMAGE = 1001;

    /**
     * Source picture path from the "path" extra; it is both the image Glide shows and the input
     * the presenter receives.
     */
    private String path = "";
    /**
     * Picture size in the orientation it is displayed in; it stays non-positive when the header
     * could not be read, which fitPictureView rejects.
     */
    private int bitWidth = 0;
    private int bitHeight = 0;
    /**
     * Displayed pixels per picture pixel, set once the picture view is fitted. The overlay is drawn
     * at 1/scale so it matches the picture's own size.
     */
    private float scale = 0;

    /**
     * Holds every watermark layer over the picture: the doodle view first, the text and image
     * watermarks above it. Its size is the fitted picture's size.
     */
    private AddWaterMarkFrameView addWaterMarkFrameView;
    /**
     * Doodle layer, created in fitPictureView; it is null until then, which is why the doodle tile
     * checks it first.
     */
    private TuyaView tuyaView;
    /**
     * Shared helper that the click handlers call for keyboard, style colors, stickers, doodle and
     * saving.
     */
    private WaterMarkEditor editor;

    /**
     * Replaced on every showDialogGetMaterial call, so dismissDialogGetMaterial only closes the
     * most recent dialog.
     */
    private DialogGetMaterial.Builder videoHandleDialog;

    /**
     * The order matters: path must be read and measured before initView, whose posted fit uses
     * bitWidth and bitHeight.
     */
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
        // Builds the Dagger component with a module that wraps this activity as the view, which
        // fills addImageWaterMarkPresenter.
        DaggerAddImageWaterMarkComponent.builder().appComponent(appComponent).addImageWaterMarkModule(new AddImageWaterMarkModule(this)).build().inject(this);
    }

    /**
     * Shows the picture and the main menu, then creates the editor; the 2 dp it receives becomes 6
     * px at density 3.0 (2 × 3 + 0.5 = 6.5, truncated to 6).
     */
    @Override
    public void initView() {
        Glide.with(this).load(path).into(ivPicture);
        showMainMenu();

        // The text typed with the keyboard goes straight into the styled preview.
        tvEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        tvEditText.setFocusableInTouchMode(true);
        // White text; the unselected style tabs are grey.
        editor = new WaterMarkEditor(this, addImageWaterMarkPresenter.initColorList(), addImageWaterMarkPresenter.initColorList(),
                Color.WHITE, getResources().getColor(R.color.color999999), PxUtils.dip2px(this, 2));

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

    }

    /**
     * Letterbox fit of the picture into its container, as on the clear-watermark screen, then puts
     * the watermark layers over the fitted picture.
     */
    private void fitPictureView() {
        // The container's laid-out size is the area the picture has to fit into.
        int screenWidth = linearPictureView.getWidth();
        int screenHeight = linearPictureView.getHeight();
        // outWidth is -1 when the bounds decode failed; nothing can be laid over such a file.
        if (screenWidth <= 0 || screenHeight <= 0 || bitWidth <= 0 || bitHeight <= 0) {
            return;
        }
        // Comparing aspect ratios decides which side of the container the picture fills.
        float screenWidthVsHeight = screenWidth * 1.0f / screenHeight;
        float imageWidthVsHeight = bitWidth * 1.0f / bitHeight;
        int leftMargin = 0;
        int topMargin = 0;
        int width;
        int hight;
        // A picture wider than the container fills its width: container 1080x1500 (0.72) and
        // picture 4000x3000 (1.33) give 1080x810 with topMargin (1500 - 810) / 2 = 345.
        if (screenWidthVsHeight < imageWidthVsHeight) {
            width = screenWidth;
            hight = (int) (width * (bitHeight * 1.0f / bitWidth));
            topMargin = (screenHeight - hight) / 2;
        } else {
            hight = screenHeight;
            width = (int) (hight * (bitWidth * 1.0f / bitHeight));
            leftMargin = (screenWidth - width) / 2;
        }
        // Both branches keep the aspect ratio, so the width ratio serves for both axes: 1080 /
        // 4000 = 0.27 in the first example and 750 / 1000 = 0.75 in the second.
        scale = width * 1.0f / bitWidth;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlPictureView.getLayoutParams();
        params.width = width;
        params.height = hight;
        params.leftMargin = leftMargin;
        params.topMargin = topMargin;
        rlPictureView.setLayoutParams(params);

        // The layers are built only on the first fit, so fitting again never stacks a second frame
        // or doodle view.
        if (addWaterMarkFrameView == null) {
            addWaterMarkFrameView = new AddWaterMarkFrameView(this);
            rlPictureView.addView(addWaterMarkFrameView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Added as the frame view's first child, so stickers added later lie above the
            // strokes.
            tuyaView = new TuyaView(this);
            addWaterMarkFrameView.addView(tuyaView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            editor.setLayers(addWaterMarkFrameView, tuyaView);
            // Undo and redo start at 40% opacity, before any stroke exists.
            ivAddChickenTracks.setAlpha(0.4f);
            ivBackChickenTracks.setAlpha(0.4f);
        }
    }

    /**
     * One handler for every clickable id; the three tool tiles return early until fitPictureView
     * has created the layers.
     */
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
                // An open doodle panel is completed first, so its strokes are committed before
                // hasWaterMark is asked.
                if (rlSetChickenTracks.getVisibility() == View.VISIBLE) {
                    completeChickenTracks();
                }
                // With nothing to add, or before the fit, the button does nothing; scale > 0 also
                // keeps the 1/scale factor in addWaterMark finite.
                if (editor.hasWaterMark() && addWaterMarkFrameView != null && scale > 0) {
                    addWaterMark();
                }
                break;
            case R.id.rl_chicken_tracks: //涂鸦
                if (tuyaView == null) {
                    return;
                }
                // showHelpBox(null) clears any selected layer's frame before a tool opens, the
                // same call the export makes.
                editor.showHelpBox(null);
                // The doodle layer goes on top while drawing, so its strokes get every touch.
                tuyaView.bringToFront();
                tuyaView.setDrawMode(true);
                rlMenu.setVisibility(View.GONE);
                rlSetChickenTracks.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_chicken_tracks_cancel: //取消本次涂鸦
                // Drops the strokes of this session before the panel closes.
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
                editor.resetDoodleColor();
                break;
            case R.id.rl_text: //文字水印
                if (addWaterMarkFrameView == null) {
                    return;
                }
                editor.showHelpBox(null);
                // Each new text watermark starts from an empty field.
                tvEditText.setText("");
                rlMenu.setVisibility(View.GONE);
                rlTextEditor.setVisibility(View.VISIBLE);
                rlTextMenu.setVisibility(View.VISIBLE);
                // The text editor always opens on the keyboard tab.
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
            case R.id.tv_text_frame_color:
            case R.id.tv_text_ground_color:
            case R.id.tv_text_shadow:
                // The four style tabs share one path; the editor tells them apart by the clicked
                // view.
                editor.selectStyle(view);
                break;
            case R.id.iv_reset_color: //恢复默认颜色
                editor.resetStyleColor();
                break;
            case R.id.rl_picture: //图片水印
                if (addWaterMarkFrameView == null) {
                    return;
                }
                editor.showHelpBox(null);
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
        // Shows the tool menu and hides every doodle and text panel.
        rlMenu.setVisibility(View.VISIBLE);
        rlSetChickenTracks.setVisibility(View.GONE);
        rlTextEditor.setVisibility(View.GONE);
        rlTextMenu.setVisibility(View.GONE);
        rlTextStyle.setVisibility(View.GONE);
    }

    /**
     * Commits the strokes, then closes the panel the same way a cancel does.
     */
    private void completeChickenTracks() {
        editor.completeDoodle();
        closeChickenTracks();
    }

    /**
     * Leaves draw mode, returns to the tool menu and lets the editor refresh the next button after
     * the layers may have changed.
     */
    private void closeChickenTracks() {
        tuyaView.setDrawMode(false);
        showMainMenu();
        editor.updateNextButton();
    }

    /**
     * 文字编辑界面键盘、样式
     */
    private void showTextMenu(int id) {
        // One flag drives both tabs: the active one turns blue with its underline, the other turns
        // grey without it.
        boolean keyboard = id == R.id.rl_text_keyboard_menu;
        tvTextKeyboard.setTextColor(keyboard ? getResources().getColor(R.color.color2F73FA) : getResources().getColor(R.color.color999999));
        vTextKeyboardLine.setVisibility(keyboard ? View.VISIBLE : View.GONE);
        tvTextStyle.setTextColor(!keyboard ? getResources().getColor(R.color.color2F73FA) : getResources().getColor(R.color.color999999));
        vTextStyleLine.setVisibility(!keyboard ? View.VISIBLE : View.GONE);
        rlTextStyle.setVisibility(keyboard ? View.GONE : View.VISIBLE);
        // The keyboard tab shows the keyboard; the style tab hides it and opens the style panel.
        if (keyboard) {
            editor.showKeyboard();
        } else {
            editor.hideKeyboard();
            editor.showStyle();
        }
    }

    /**
     * Hides the keyboard and drops focus before returning to the tool menu, so the keyboard does
     * not stay up over the menu.
     */
    private void closeTextEditor() {
        editor.hideKeyboard();
        tvEditText.clearFocus();
        showMainMenu();
    }

    /**
     * Draws the styled text into a bitmap, with the 透明度 applied, and lays it over the picture
     * as a movable watermark.
     */
    private void addTextWaterMark() {
        // Text made only of spaces, such as "   ", trims to empty and is refused with a toast.
        if (StringUtils.isEmpty(tvEditText.getText().toString().trim())) {
            onErrorToast("请输入文字");
            return;
        }
        // A preview without size has nothing to draw, so the editor closes without adding a
        // watermark.
        if (tvEditText.getWidth() <= 0 || tvEditText.getHeight() <= 0) {
            closeTextEditor();
            return;
        }
        // Drawn while the editor is still laid out.
        Bitmap bitmap = editor.textBitmap();
        // The editor is closed before the sticker is added, so the new layer appears with the tool
        // menu back.
        closeTextEditor();
        editor.addSticker(bitmap);
    }

    private void choosePicture() {
        // The album picker opens only after the storage permission step lets it run, using the
        // request code that onActivityResult checks.
        ToolScreens.withStoragePermission(this, new Runnable() {
            @Override
            public void run() {
                ToolScreens.pickPicture(AddImageWaterMarkActivity.this, REQUEST_WATERMARK_IMAGE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for any other request code are ignored here.
        if (requestCode != REQUEST_WATERMARK_IMAGE) {
            return;
        }
        List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
        if (result == null || result.size() == 0) {
            return;
        }
        // At most 1080 px on its longer side.
        Bitmap bitmap = ToolScreens.decodePicture(result.get(0).getRealPath(), 1080);
        // A file that cannot be decoded shows a toast and adds nothing.
        if (bitmap == null) {
            onErrorToast("图片加载失败");
            return;
        }
        // The decoded picture becomes a movable layer like a text watermark.
        editor.addSticker(bitmap);
    }

    /**
     * Draws the layers, without their frames, into a transparent PNG of the picture's size and
     * hands it to the presenter as the overlay.
     */
    private void addWaterMark() {
        // Frames are cleared first so the layer selection is not drawn into the overlay.
        editor.showHelpBox(null);
        showDialogGetMaterial("水印添加中...");
        // Transparent bitmap at the picture's full size, so the overlay lines up pixel for pixel
        // with the source.
        Bitmap overlay = Bitmap.createBitmap(bitWidth, bitHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(overlay);
        // Scaling by 1/scale maps view pixels to picture pixels: with scale 0.27 the factor is
        // about 3.70, so the 1080 px wide layer covers 4000 px.
        canvas.scale(1 / scale, 1 / scale);
        addWaterMarkFrameView.draw(canvas);
        // A millisecond timestamp names each overlay, so repeated exports do not overwrite one
        // another in the cache folder.
        final String overlayPath = FileSDCardUtil.getDiskCacheDir(this, "picture") + "/" + System.currentTimeMillis() + ".png";
        // The first callback passes the source and overlay paths to the presenter; the second
        // closes the progress dialog and reports the failure.
        editor.saveOverlay(overlay, overlayPath, new Runnable() {
            @Override
            public void run() {
                addImageWaterMarkPresenter.addWaterMark(path, overlayPath);
            }
        }, new Runnable() {
            @Override
            public void run() {
                dismissDialogGetMaterial();
                onErrorToast("添加失败");
            }
        });
    }

    /**
     * Fills bitWidth and bitHeight as the picture appears on screen, which fitPictureView and
     * addWaterMark rely on.
     */
    public void getImageWidthHeight(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Reads only the header dimensions, without allocating pixels for the image.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        bitWidth = options.outWidth;
        bitHeight = options.outHeight;
        // The picture is shown with its orientation tag applied, so a quarter turn swaps the sides.
        try {
            // A missing tag counts as normal orientation, which leaves the sides as read.
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Each of these four tags includes a quarter turn, so a 4000x3000 file tagged
            // ROTATE_90 is treated as 3000x4000.
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90 || orientation == ExifInterface.ORIENTATION_ROTATE_270
                    || orientation == ExifInterface.ORIENTATION_TRANSPOSE || orientation == ExifInterface.ORIENTATION_TRANSVERSE) {
                int temp = bitWidth;
                bitWidth = bitHeight;
                bitHeight = temp;
            }
        } catch (Exception e) {
            // No readable tag: the header dimensions stand.
        }
    }

    /**
     * 显示Material
     */
    @Override
    public void showDialogGetMaterial(String msg) {
        // A new builder each time, which videoHandleDialog keeps for the later dismiss.
        videoHandleDialog = new DialogGetMaterial.Builder(this).setContent(msg);
        videoHandleDialog.create().show();
    }

    /**
     * 消失Material
     */
    @Override
    public void dismissDialogGetMaterial() {
        // The check lets a dismiss come before any dialog was shown.
        if (videoHandleDialog != null) {
            videoHandleDialog.dismiss();
        }
    }

    @Override
    public void startPreviewActivity(String path) {
        // The path here is the result the presenter passes back, not the source picture.
        Intent intent = new Intent(this, PreviewActivity.class);
        intent.putExtra("path", path);
        // The tile id 21 (添加水印): 继续编辑 reopens the picker for a picture or a video.
        intent.putExtra("menuPosition", MediaConfig.ADD_WATERMARK);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Views are unbound after the base class's teardown, at the end of the activity's life.
        super.onDestroy();
        unbinder.unbind();
    }
}
