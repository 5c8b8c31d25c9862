package com.garmebex.android.view.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garmebex.android.R;
import com.garmebex.android.base.BaseActivity;
import com.garmebex.android.config.MediaConfig;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.di.canvas.CanvasModule;
import com.garmebex.android.di.canvas.DaggerCanvasComponent;
import com.garmebex.android.model.entity.bean.BgColorBean;
import com.garmebex.android.model.entity.bean.BgImageBean;
import com.garmebex.android.model.entity.bean.CropRatioBean;
import com.garmebex.android.persenter.CanvasContract;
import com.garmebex.android.util.FileUtils;
import com.garmebex.android.util.ImageGaussianUtil;
import com.garmebex.android.util.MToast;
import com.garmebex.android.util.PxUtils;
import com.garmebex.android.view.ui.adapter.CanvasBgColorAdapter;
import com.garmebex.android.view.ui.adapter.CanvasBgImageAdapter;
import com.garmebex.android.view.ui.adapter.CanvasSizeAdapter;
import com.garmebex.android.view.ui.recycleview.SizeSpacingItemDecoration;
import com.garmebex.android.view.widget.canvas.GestureCropImageView;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 智能画布页面: the picture whose path arrives in the "path" extra is placed on a canvas of a
 * chosen ratio, moved and scaled by hand or snapped to an edge, over a background of a colour, an
 * image or the picture itself blurred. The canvas is saved as a JPEG and PreviewActivity opens.
 */
public class CanvasActivity extends BaseActivity implements CanvasContract.CanvasView {

    @Inject
    CanvasContract.CanvasPresenter canvasPresenter;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_ratio)
    TextView tvRatio;
    @BindView(R.id.v_ratio)
    View vRatio;
    @BindView(R.id.rl_ratio)
    RelativeLayout rlRatio;
    @BindView(R.id.tv_scale)
    TextView tvScale;
    @BindView(R.id.v_scale)
    View vScale;
    @BindView(R.id.rl_scale)
    RelativeLayout rlScale;
    @BindView(R.id.tv_canvas_bg)
    TextView tvCanvasBg;
    @BindView(R.id.v_canvas_bg)
    View vCanvasBg;
    @BindView(R.id.rl_canvas_bg)
    RelativeLayout rlCanvasBg;
    @BindView(R.id.rl_editor_btn)
    RelativeLayout rlEditorBtn;
    @BindView(R.id.recyclerview_ratio)
    RecyclerView recyclerviewRatio;
    @BindView(R.id.iv_center)
    ImageView ivCenter;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.iv_bottom)
    ImageView ivBottom;
    @BindView(R.id.rl_scale_btn)
    RelativeLayout rlScaleBtn;
    @BindView(R.id.iv_menu_vague)
    ImageView ivMenuVague;
    @BindView(R.id.iv_menu_color)
    ImageView ivMenuColor;
    @BindView(R.id.iv_menu_style)
    ImageView ivMenuStyle;
    @BindView(R.id.iv_menu_initial)
    ImageView ivMenuInitial;
    @BindView(R.id.rl_canvas_item_bg)
    RelativeLayout rlCanvasItemBg;
    @BindView(R.id.tv_vague)
    TextView tvVague;
    @BindView(R.id.iv_vague_close)
    ImageView ivVagueClose;
    @BindView(R.id.ci_vague_zero)
    ImageView ciVagueZero;
    @BindView(R.id.ci_vague_one)
    ImageView ciVagueOne;
    @BindView(R.id.ci_vague_two)
    ImageView ciVagueTwo;
    @BindView(R.id.ci_vague_three)
    ImageView ciVagueThree;
    @BindView(R.id.ci_vague_four)
    ImageView ciVagueFour;
    @BindView(R.id.rl_vague)
    RelativeLayout rlVague;
    @BindView(R.id.tv_color)
    TextView tvColor;
    @BindView(R.id.iv_color_close)
    ImageView ivColorClose;
    @BindView(R.id.recycle_color)
    RecyclerView recycleColor;
    @BindView(R.id.rl_color)
    RelativeLayout rlColor;
    @BindView(R.id.tv_style)
    TextView tvStyle;
    @BindView(R.id.iv_style_close)
    ImageView ivStyleClose;
    @BindView(R.id.recycle_style)
    RecyclerView recycleStyle;
    @BindView(R.id.rl_style)
    RelativeLayout rlStyle;
    @BindView(R.id.tv_initial)
    TextView tvInitial;
    @BindView(R.id.iv_initial_close)
    ImageView ivInitialClose;
    @BindView(R.id.recycle_initial)
    RecyclerView recycleInitial;
    @BindView(R.id.rl_initial)
    RelativeLayout rlInitial;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.zoom)
    GestureCropImageView zoom;
    @BindView(R.id.rl_canvas_view)
    RelativeLayout rlCanvasView;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    private Unbinder unbinder;

    /**
     * Longest side of the picture as it is decoded for the canvas, and of the copy the blurred
     * backgrounds are made from.
     */
    private static final int MAX_PICTURE_SIZE = 2048;
    private static final int MAX_BLUR_SIZE = 720;
    /**
     * Longest side of the saved canvas.
     */
    private static final int MAX_OUTPUT_SIZE = 4096;
    /**
     * Blur radius of each 模糊 level, ci_vague_zero to ci_vague_four. Level zero is the picture
     * itself, unblurred. RenderScript allows at most 25.
     */
    private static final int[] VAGUE_RADIUS = {0, 6, 12, 18, 25};

    private static final int BG_COLOR = 0;
    private static final int BG_VAGUE = 1;
    private static final int BG_IMAGE = 2;

    private String path = "";
    private Bitmap pictureBitmap;
    private Bitmap blurSourceBitmap;

    private CanvasSizeAdapter canvasSizeAdapter;
    private List<CropRatioBean> ratioList = new ArrayList<>();
    private List<BgColorBean> colorList = new ArrayList<>();
    private List<BgImageBean> styleList = new ArrayList<>();
    private List<BgImageBean> initialList = new ArrayList<>();
    private List<ImageView> vagueViewList = new ArrayList<>();

    /**
     * The area the canvas may take, read from the first layout of rl_canvas_view (its height again
     * whenever rl_bottom moves), and the margins it had then.
     */
    private int canvasMaxWidth = 0;
    private int canvasMaxHeight = 0;
    private int canvasLeftMargin = 0;
    private int canvasTopMargin = 0;

    private int ratioPosition = 0;
    /**
     * The edge the picture is snapped to: iv_center, iv_left, iv_right, iv_top or iv_bottom.
     */
    private int pictureGravity = R.id.iv_center;

    private int bgType = BG_COLOR;
    /**
     * A colour resource for BG_COLOR, a blur level for BG_VAGUE, an image resource for BG_IMAGE.
     */
    private int bgValue = R.color.colorBlack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor_canvas);
        // The lists must be filled before initView() builds the adapters over them.
        initRatioData();
        initBgData();
        unbinder = ButterKnife.bind(this);
        path = getIntent().getStringExtra("path");
        initView();
        initListener();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCanvasComponent.builder().appComponent(appComponent).canvasModule(new CanvasModule(this)).build().inject(this);
    }

    @Override
    public void initView() {
        // Horizontal scrolling is disabled, so the six ratio entries sit in one fixed row.
        LinearLayoutManager ratioLayout = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        canvasSizeAdapter = new CanvasSizeAdapter(this, ratioList, new CanvasSizeAdapter.CropSizeListener() {
            @Override
            public void onClick(int lastPosition, int position) {
                ratioList.get(lastPosition).setSelect(false);
                ratioList.get(position).setSelect(true);
                canvasSizeAdapter.notifyDataSetChanged();
                ratioPosition = position;
                updateCanvasSize();
            }
        });
        recyclerviewRatio.addItemDecoration(new SizeSpacingItemDecoration(PxUtils.dip2px(this, 19), 0, PxUtils.dip2px(this, 19), 0));
        recyclerviewRatio.setLayoutManager(ratioLayout);
        recyclerviewRatio.setAdapter(canvasSizeAdapter);

        recycleColor.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        recycleColor.setAdapter(new CanvasBgColorAdapter(this, colorList, new CanvasBgColorAdapter.CheckedListener() {
            @Override
            public void onClick(int lastPosition, int position) {
                setCanvasBg(BG_COLOR, colorList.get(position).getColorImage());
            }
        }));
        recycleStyle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        recycleStyle.setAdapter(new CanvasBgImageAdapter(this, styleList, new CanvasBgImageAdapter.CheckedListener() {
            @Override
            public void onClick(int lastPosition, int position) {
                selectBgImage(styleList, lastPosition, position);
            }
        }));
        recycleInitial.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        recycleInitial.setAdapter(new CanvasBgImageAdapter(this, initialList, new CanvasBgImageAdapter.CheckedListener() {
            @Override
            public void onClick(int lastPosition, int position) {
                selectBgImage(initialList, lastPosition, position);
            }
        }));

        vagueViewList.add(ciVagueZero);
        vagueViewList.add(ciVagueOne);
        vagueViewList.add(ciVagueTwo);
        vagueViewList.add(ciVagueThree);
        vagueViewList.add(ciVagueFour);

        showMenu(R.id.rl_ratio);
        showBgMenu(0);
        initPicture();

        // Posted so the canvas has been laid out; before that getWidth and getHeight return 0.
        rlCanvasView.post(new Runnable() {
            @Override
            public void run() {
                canvasMaxWidth = rlCanvasView.getWidth();
                canvasMaxHeight = rlCanvasView.getHeight();
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlCanvasView.getLayoutParams();
                canvasLeftMargin = params.leftMargin;
                canvasTopMargin = params.topMargin;
                // Hung below the title only, so the height set for a ratio is kept instead of
                // being stretched down to the menu.
                params.removeRule(RelativeLayout.ABOVE);
                updateCanvasSize();
            }
        });
        // The bottom panel grows with the background panels, so the height is measured again
        // whenever its top moves, and the canvas stays above it.
        rlBottom.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (top != oldTop && canvasMaxWidth != 0) {
                    canvasMaxHeight = top - rlTitle.getBottom() - canvasTopMargin;
                    // Posted: the canvas is laid out after the bottom panel in this same pass.
                    rlCanvasView.post(new Runnable() {
                        @Override
                        public void run() {
                            updateCanvasSize();
                        }
                    });
                }
            }
        });
    }

    @Override
    public void initListener() {

    }

    /**
     * 初始化画布图片: decoded at most MAX_PICTURE_SIZE on its longer side, so the saved canvas
     * keeps the picture's detail without holding a full camera picture twice.
     */
    private void initPicture() {
        pictureBitmap = ToolScreens.decodePicture(path, MAX_PICTURE_SIZE);
        if (pictureBitmap == null) {
            MToast.showImageErrorToast(this, "图片加载失败");
            return;
        }
        zoom.setImageBitmap(pictureBitmap);
        float sample = Math.max(pictureBitmap.getWidth(), pictureBitmap.getHeight()) * 1.0f / MAX_BLUR_SIZE;
        if (sample > 1) {
            blurSourceBitmap = Bitmap.createScaledBitmap(pictureBitmap, (int) (pictureBitmap.getWidth() / sample),
                    (int) (pictureBitmap.getHeight() / sample), true);
        } else {
            blurSourceBitmap = pictureBitmap;
        }
        // Each 模糊 level shows the picture blurred as it would be behind the canvas.
        Bitmap thumbnail = Bitmap.createScaledBitmap(blurSourceBitmap, Math.max(1, blurSourceBitmap.getWidth() / 4),
                Math.max(1, blurSourceBitmap.getHeight() / 4), true);
        for (int i = 0; i < vagueViewList.size(); i++) {
            vagueViewList.get(i).setImageBitmap(blur(thumbnail, VAGUE_RADIUS[i] / 4));
        }
    }

    @OnClick({R.id.tv_next, R.id.rl_ratio, R.id.rl_scale, R.id.rl_canvas_bg, R.id.iv_center, R.id.iv_left,
            R.id.iv_right, R.id.iv_top, R.id.iv_bottom, R.id.iv_menu_vague, R.id.iv_menu_color, R.id.iv_menu_style,
            R.id.iv_menu_initial, R.id.iv_vague_close, R.id.ci_vague_zero, R.id.ci_vague_one, R.id.ci_vague_two,
            R.id.ci_vague_three, R.id.ci_vague_four, R.id.rl_vague, R.id.iv_color_close, R.id.rl_color,
            R.id.iv_style_close, R.id.rl_style, R.id.iv_initial_close, R.id.rl_initial, R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_next: //保存并预览
                if (pictureBitmap == null || canvasMaxWidth == 0) {
                    return;
                }
                ToolScreens.withStoragePermission(this, new Runnable() {
                    @Override
                    public void run() {
                        saveCanvas();
                    }
                });
                MobclickAgent.onEvent(this, "export");
                break;
            case R.id.rl_ratio: //比例
            case R.id.rl_scale: //缩放
            case R.id.rl_canvas_bg: //背景
                showMenu(view.getId());
                break;
            case R.id.iv_center:
            case R.id.iv_left:
            case R.id.iv_right:
            case R.id.iv_top:
            case R.id.iv_bottom:
                pictureGravity = view.getId();
                updatePicturePosition();
                break;
            case R.id.iv_menu_vague:
            case R.id.iv_menu_color:
            case R.id.iv_menu_style:
            case R.id.iv_menu_initial:
                showBgMenu(view.getId());
                break;
            case R.id.iv_vague_close:
            case R.id.iv_color_close:
            case R.id.iv_style_close:
            case R.id.iv_initial_close:
                showBgMenu(0);
                break;
            case R.id.ci_vague_zero:
            case R.id.ci_vague_one:
            case R.id.ci_vague_two:
            case R.id.ci_vague_three:
            case R.id.ci_vague_four:
                setCanvasBg(BG_VAGUE, vagueViewList.indexOf(view));
                break;
            case R.id.rl_vague:
            case R.id.rl_color:
            case R.id.rl_style:
            case R.id.rl_initial:
                // The panels take their own taps, so nothing under them is touched.
                break;
        }
    }

    /**
     * 编辑界面比例，缩放，背景
     */
    private void showMenu(int id) {
        recyclerviewRatio.setVisibility(id == R.id.rl_ratio ? View.VISIBLE : View.GONE);
        vRatio.setVisibility(id == R.id.rl_ratio ? View.VISIBLE : View.GONE);
        tvRatio.setTextColor(id == R.id.rl_ratio ? getResources().getColor(R.color.color232323) : getResources().getColor(R.color.color666666));
        rlScaleBtn.setVisibility(id == R.id.rl_scale ? View.VISIBLE : View.GONE);
        vScale.setVisibility(id == R.id.rl_scale ? View.VISIBLE : View.GONE);
        tvScale.setTextColor(id == R.id.rl_scale ? getResources().getColor(R.color.color232323) : getResources().getColor(R.color.color666666));
        rlCanvasItemBg.setVisibility(id == R.id.rl_canvas_bg ? View.VISIBLE : View.GONE);
        vCanvasBg.setVisibility(id == R.id.rl_canvas_bg ? View.VISIBLE : View.GONE);
        tvCanvasBg.setTextColor(id == R.id.rl_canvas_bg ? getResources().getColor(R.color.color232323) : getResources().getColor(R.color.color666666));
        if (id != R.id.rl_canvas_bg) {
            showBgMenu(0);
        }
    }

    /**
     * Opens the background panel of the menu icon id (模糊、颜色、样式、初始); 0 closes them all.
     */
    private void showBgMenu(int id) {
        rlVague.setVisibility(id == R.id.iv_menu_vague ? View.VISIBLE : View.GONE);
        rlColor.setVisibility(id == R.id.iv_menu_color ? View.VISIBLE : View.GONE);
        rlStyle.setVisibility(id == R.id.iv_menu_style ? View.VISIBLE : View.GONE);
        rlInitial.setVisibility(id == R.id.iv_menu_initial ? View.VISIBLE : View.GONE);
    }

    /**
     * Fits the chosen ratio into the area the canvas may take, centred there. "自由" takes the
     * whole area.
     */
    private void updateCanvasSize() {
        if (canvasMaxWidth == 0 || canvasMaxHeight == 0) {
            return;
        }
        int width = canvasMaxWidth;
        int height = canvasMaxHeight;
        if (ratioPosition != 0) {
            CropRatioBean ratio = ratioList.get(ratioPosition);
            if (canvasMaxWidth * 1.0f / canvasMaxHeight > ratio.getWidth() * 1.0f / ratio.getHeight()) {
                width = canvasMaxHeight * ratio.getWidth() / ratio.getHeight();
            } else {
                height = canvasMaxWidth * ratio.getHeight() / ratio.getWidth();
            }
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) rlCanvasView.getLayoutParams();
        params.width = width;
        params.height = height;
        params.leftMargin = canvasLeftMargin + (canvasMaxWidth - width) / 2;
        params.topMargin = canvasTopMargin + (canvasMaxHeight - height) / 2;
        rlCanvasView.setLayoutParams(params);
        // The picture and the background follow the new size once it is laid out.
        rlCanvasView.post(new Runnable() {
            @Override
            public void run() {
                updatePicturePosition();
                updateCanvasBg();
            }
        });
    }

    /**
     * Snaps the fitted picture to an edge of the canvas. The picture view fits its picture into
     * the area inside its padding, so the padding on the other side moves it there. This also
     * drops the user's own scaling and moving.
     */
    private void updatePicturePosition() {
        if (pictureBitmap == null) {
            return;
        }
        int width = zoom.getWidth();
        int height = zoom.getHeight();
        if (width <= 0 || height <= 0) {
            return;
        }
        float fitScale = Math.min(width * 1.0f / pictureBitmap.getWidth(), height * 1.0f / pictureBitmap.getHeight());
        int spaceX = width - (int) (pictureBitmap.getWidth() * fitScale);
        int spaceY = height - (int) (pictureBitmap.getHeight() * fitScale);
        int left = 0;
        int top = 0;
        int right = 0;
        int bottom = 0;
        switch (pictureGravity) {
            case R.id.iv_left:
                right = spaceX;
                break;
            case R.id.iv_right:
                left = spaceX;
                break;
            case R.id.iv_top:
                bottom = spaceY;
                break;
            case R.id.iv_bottom:
                top = spaceY;
                break;
        }
        zoom.setPadding(left, top, right, bottom);
        // Setting the same picture again makes the view fit it into the new padding.
        zoom.setImageDrawable(zoom.getDrawable());
        for (ImageView imageView : new ImageView[]{ivCenter, ivLeft, ivRight, ivTop, ivBottom}) {
            imageView.setSelected(imageView.getId() == pictureGravity);
        }
    }

    private void selectBgImage(List<BgImageBean> list, int lastPosition, int position) {
        for (BgImageBean bean : styleList) {
            bean.setSelect(false);
        }
        for (BgImageBean bean : initialList) {
            bean.setSelect(false);
        }
        list.get(position).setSelect(true);
        recycleStyle.getAdapter().notifyDataSetChanged();
        recycleInitial.getAdapter().notifyDataSetChanged();
        setCanvasBg(BG_IMAGE, list.get(position).getImageMax());
    }

    private void setCanvasBg(int type, int value) {
        bgType = type;
        bgValue = value;
        for (int i = 0; i < vagueViewList.size(); i++) {
            vagueViewList.get(i).setSelected(type == BG_VAGUE && value == i);
        }
        updateCanvasBg();
    }

    /**
     * Paints the canvas background. The blurred picture and the background images are cut to the
     * canvas's shape from their centre, so they fill it without being stretched.
     */
    private void updateCanvasBg() {
        int width = rlCanvasView.getWidth();
        int height = rlCanvasView.getHeight();
        if (bgType == BG_COLOR) {
            rlCanvasView.setBackgroundColor(getResources().getColor(bgValue));
            return;
        }
        if (width <= 0 || height <= 0) {
            return;
        }
        Bitmap source;
        if (bgType == BG_VAGUE) {
            if (blurSourceBitmap == null) {
                return;
            }
            source = centerCrop(blurSourceBitmap, width, height);
            source = blur(source, VAGUE_RADIUS[bgValue]);
        } else {
            Bitmap image = BitmapFactory.decodeResource(getResources(), bgValue);
            if (image == null) {
                return;
            }
            source = centerCrop(image, width, height);
        }
        Drawable drawable = new BitmapDrawable(getResources(), source);
        rlCanvasView.setBackground(drawable);
    }

    /**
     * The largest centred part of the bitmap that has the shape width:height.
     */
    private Bitmap centerCrop(Bitmap bitmap, int width, int height) {
        int cropWidth = bitmap.getWidth();
        int cropHeight = bitmap.getHeight();
        if (cropWidth * 1.0f / cropHeight > width * 1.0f / height) {
            cropWidth = Math.max(1, cropHeight * width / height);
        } else {
            cropHeight = Math.max(1, cropWidth * height / width);
        }
        return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - cropWidth) / 2, (bitmap.getHeight() - cropHeight) / 2,
                cropWidth, cropHeight);
    }

    /**
     * 高斯模糊 with RenderScript. Where RenderScript is not available, shrinking the bitmap and
     * stretching it back blurs it instead.
     */
    private Bitmap blur(Bitmap bitmap, int radius) {
        if (radius <= 0) {
            return bitmap;
        }
        try {
            return ImageGaussianUtil.rsBlur(this, bitmap, Math.min(25, radius));
        } catch (RuntimeException | LinkageError e) {
            Bitmap small = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() / radius),
                    Math.max(1, bitmap.getHeight() / radius), true);
            return Bitmap.createScaledBitmap(small, bitmap.getWidth(), bitmap.getHeight(), true);
        }
    }

    /**
     * Draws the canvas, background and picture as they are shown, at the picture's own detail: one
     * canvas pixel per picture pixel, within MAX_OUTPUT_SIZE.
     */
    private void saveCanvas() {
        int width = rlCanvasView.getWidth();
        int height = rlCanvasView.getHeight();
        if (width <= 0 || height <= 0) {
            return;
        }
        float fitScale = Math.min(zoom.getWidth() * 1.0f / pictureBitmap.getWidth(), zoom.getHeight() * 1.0f / pictureBitmap.getHeight());
        float outScale = Math.max(1f, 1 / fitScale);
        outScale = Math.min(outScale, MAX_OUTPUT_SIZE * 1.0f / Math.max(width, height));
        Bitmap bitmap = Bitmap.createBitmap((int) (width * outScale), (int) (height * outScale), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(outScale, outScale);
        rlCanvasView.draw(canvas);
        new Thread(new Runnable() {
            @Override
            public void run() {
                File file = FileUtils.getImageGalleryFile(CanvasActivity.this, bitmap);
                // The result is handled back on the UI thread. A null file means saving failed
                // and shows a toast instead of opening the preview.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (file == null) {
                            MToast.showImageErrorToast(CanvasActivity.this, "预览加载失败");
                        } else {
                            startPreviewActivity(file.getPath());
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * 画布比例
     */
    private void initRatioData() {
        // The first entry is the free mode, the whole area; its 1,1 values are not a ratio.
        ratioList.add(new CropRatioBean(R.mipmap.scb_editor_free_nor, R.mipmap.scb_editor_free_select, "自由",
                1, 1, true));
        ratioList.add(new CropRatioBean(R.mipmap.scb_editor_1_1_nor, R.mipmap.scb_editor_1_1_select, "1:1",
                1, 1, false));
        ratioList.add(new CropRatioBean(R.mipmap.scb_editor_3_4_nor, R.mipmap.scb_editor_3_4_select, "3:4",
                3, 4, false));
        ratioList.add(new CropRatioBean(R.mipmap.scb_editor_4_3_nor, R.mipmap.scb_editor_4_3_select, "4:3",
                4, 3, false));
        ratioList.add(new CropRatioBean(R.mipmap.scb_editor_9_16_nor, R.mipmap.scb_editor_9_16_select, "9:16",
                9, 16, false));
        ratioList.add(new CropRatioBean(R.mipmap.scb_editor_16_9_nor, R.mipmap.scb_editor_16_9_select, "16:9",
                16, 9, false));
    }

    /**
     * 画布背景颜色、样式、初始
     */
    private void initBgData() {
        // The same colours as the watermark colour row; each swatch is a colour resource.
        int[] colors = {R.color.colorWhite, R.color.colorBlack, R.color.colorFF2C1C, R.color.colorFF7232,
                R.color.colorFF9B17, R.color.colorFFC600, R.color.colorFFF600, R.color.color59BD11,
                R.color.color009B2F, R.color.color00A29D, R.color.color006CC9, R.color.color00319F,
                R.color.color6A188A, R.color.colorCA1A91};
        for (int color : colors) {
            colorList.add(new BgColorBean(color));
        }
        styleList.add(new BgImageBean(R.mipmap.scb_canvas_style_1_min, R.mipmap.scb_canvas_style_1_max, false));
        styleList.add(new BgImageBean(R.mipmap.scb_canvas_style_2_min, R.mipmap.scb_canvas_style_2_max, false));
        styleList.add(new BgImageBean(R.mipmap.scb_canvas_style_3_min, R.mipmap.scb_canvas_style_3_max, false));
        initialList.add(new BgImageBean(R.mipmap.scb_canvas_initial_1_min, R.mipmap.scb_canvas_initial_1_max, false));
        initialList.add(new BgImageBean(R.mipmap.scb_canvas_initial_2_min, R.mipmap.scb_canvas_initial_2_max, false));
        initialList.add(new BgImageBean(R.mipmap.scb_canvas_initial_3_min, R.mipmap.scb_canvas_initial_3_max, false));
    }

    private void startPreviewActivity(String path) {
        Intent intent = new Intent(this, PreviewActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("menuPosition", MediaConfig.IMAGE_CHANGE_CANVAS);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
