/*
 * Hosts the screen that crops, rotates and flips the image whose path comes in the launching
 * intent, then saves the result and hands it to the preview screen. onCreate builds the six ratio
 * entries, binds the views, reads the path and calls initView, which wires the ratio strip and
 * loads the image into the crop view. All buttons route through onViewClicked: the two tabs swap
 * the bottom panels with showMenu, the rotate and flip icons act on the crop view, and "next"
 * checks storage permission before saving. Key and touch dispatch are overridden to swallow the
 * back key and to hide the keyboard on outside taps.
 */
package com.garmebex.android.view.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.PermissionUtils;
import com.garmebex.android.R;
import com.garmebex.android.base.BaseActivity;
import com.garmebex.android.config.MediaConfig;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.model.entity.bean.CropRatioBean;
import com.garmebex.android.util.FileUtils;
import com.garmebex.android.util.MToast;
import com.garmebex.android.util.PxUtils;
import com.garmebex.android.view.ui.adapter.CropSizeAdapter;
import com.garmebex.android.view.ui.dialog.TripsDialog;
import com.garmebex.android.view.ui.recycleview.SizeSpacingItemDecoration;
import com.garmebex.android.view.widget.CropImageView;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CropActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_crop)
    TextView tvCrop;
    @BindView(R.id.v_crop)
    View vCrop;
    @BindView(R.id.rl_crop)
    RelativeLayout rlCrop;
    @BindView(R.id.tv_rotate)
    TextView tvRotate;
    @BindView(R.id.v_rotate)
    View vRotate;
    @BindView(R.id.rl_rotate)
    RelativeLayout rlRotate;
    @BindView(R.id.rl_editor_btn)
    RelativeLayout rlEditorBtn;
    @BindView(R.id.recyclerview_ratio)
    RecyclerView recyclerviewRatio;
    @BindView(R.id.iv_rotate_left)
    ImageView ivRotateLeft;
    @BindView(R.id.iv_rotate_right)
    ImageView ivRotateRight;
    @BindView(R.id.iv_flip_top_bottom)
    ImageView ivFlipTopBottom;
    @BindView(R.id.iv_flip_left_right)
    ImageView ivFlipLeftRight;
    @BindView(R.id.linear_rotate)
    LinearLayout linearRotate;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.ci_cropview)
    CropImageView ciCropview;
    @BindView(R.id.rl_crop_view)
    RelativeLayout rlCropView;
    @BindView(R.id.rl_crop_size)
    RelativeLayout rlCropSize;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    private CropSizeAdapter cropSizeAdapter;
    /**
     * Backs the ratio strip; the adapter and the click callback both index into it, and exactly
     * one entry is kept selected.
     */
    private List<CropRatioBean> cropList = new ArrayList<>();
    TripsDialog.Builder tripDialog = null;
    private Unbinder unbinder;
    /**
     * Replaced in onCreate by the "path" extra, which is null if the intent lacks it; initCrop
     * passes the value on as is.
     */
    private String path = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_picture);
        // Runs before initView so the adapter sees all six entries when it is created;
        // ButterKnife.bind must precede initView because initView touches bound views, and path
        // must be read first because initCrop loads it.
        initCropSizeData();
        unbinder = ButterKnife.bind(this);
        path = getIntent().getStringExtra("path");
        initView();
    }

    @Override
    public void initView() {
        // Horizontal scrolling is switched off, so the six entries sit in one fixed row and cannot
        // be dragged.
        LinearLayoutManager linearLayout = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };

        // old is the previously selected index and current the tapped one; the crop frame changes
        // before the flags so the view and the list stay in step.
        cropSizeAdapter = new CropSizeAdapter(this, cropList, new CropSizeAdapter.CropSizeListener() {
            @Override
            public void onClick(int old, int current) {
                // Only index 0, the free entry, passes true. Tapping "3:4" at index 2 calls
                // updateCrop(3, 4, false).
                if (current == 0) {
                    ciCropview.updateCrop(cropList.get(current).getWidth(), cropList.get(current).getHeight(), true);
                } else {
                    ciCropview.updateCrop(cropList.get(current).getWidth(), cropList.get(current).getHeight(), false);
                }
                // Clearing old before setting current means tapping the already selected entry
                // (old == current) still leaves it selected.
                cropList.get(old).setSelect(false);
                cropList.get(current).setSelect(true);
                cropSizeAdapter.notifyDataSetChanged();
            }
        });
        // 19dp is converted to pixels for the first and third arguments; the other two are zero.
        recyclerviewRatio.addItemDecoration(new SizeSpacingItemDecoration(PxUtils.dip2px(this, 19), 0, PxUtils.dip2px(this, 19), 0));
        recyclerviewRatio.setLayoutManager(linearLayout);
        recyclerviewRatio.setAdapter(cropSizeAdapter);
        initCrop();
    }

    @OnClick({R.id.iv_flip_left_right, R.id.rl_back, R.id.rl_crop, R.id.tv_next, R.id.rl_rotate, R.id.iv_rotate_left, R.id.iv_rotate_right, R.id.iv_flip_top_bottom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_crop:
                showMenu(R.id.rl_crop);
                break;
            case R.id.tv_next: //保存并预览
                // Runtime permissions only exist from API 23, so older devices go straight to
                // saving; all three branches then run the same save sequence.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!com.blankj.utilcode.util.PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        com.blankj.utilcode.util.PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                .callback(new com.blankj.utilcode.util.PermissionUtils.SimpleCallback() {
                                    @Override
                                    public void onGranted() {
                                        // The crop bitmap is taken on the UI thread from the view,
                                        // then written to a file on a worker thread; the result
                                        // returns to the UI thread because a toast and starting an
                                        // activity need it.
                                        Bitmap scb_bitmap = ciCropview.getCropImage();
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                File file = FileUtils.getImageGalleryFile(CropActivity.this, scb_bitmap);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (file == null) {
                                                            MToast.showImageErrorToast(CropActivity.this, "预览加载失败");
                                                        } else {
                                                            startPreviewActivity(file.getPath());
                                                        }

                                                    }
                                                });
                                            }
                                        }).start();
                                    }

                                    @Override
                                    public void onDenied() {
                                        // Reached when the user refuses the request; nothing is
                                        // saved and the dialog offers a route to the app settings.
                                        showTripDialog();
                                    }
                                }).request();
                    } else {
                        Bitmap scb_bitmap = ciCropview.getCropImage();
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                File file = FileUtils.getImageGalleryFile(CropActivity.this, scb_bitmap);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (file == null) {
                                            MToast.showImageErrorToast(CropActivity.this, "预览加载失败");
                                        } else {
                                            startPreviewActivity(file.getPath());
                                        }

                                    }
                                });
                            }
                        }).start();
                    }
                } else {
                    Bitmap scb_bitmap = ciCropview.getCropImage();
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            File file = FileUtils.getImageGalleryFile(CropActivity.this, scb_bitmap);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (file == null) {
                                        MToast.showImageErrorToast(CropActivity.this, "预览加载失败");
                                    } else {
                                        startPreviewActivity(file.getPath());
                                    }

                                }
                            });
                        }
                    }).start();
                }

                // Logged as soon as "next" is tapped, before the save finishes and even while a
                // permission request is still pending or later refused.
                MobclickAgent.onEvent(this, "export");
                break;
            case R.id.rl_rotate:
                showMenu(R.id.rl_rotate);
                MobclickAgent.onEvent(this, "spin");
                break;
            case R.id.iv_rotate_left:  //向左旋转
                // Negative degrees turn left and positive turn right, 90 degrees per tap.
                ciCropview.setRotation(-90f);
                break;
            case R.id.iv_rotate_right:   //向右旋转
                ciCropview.setRotation(90f);
                break;
            case R.id.iv_flip_top_bottom:  //顶底翻转
                ciCropview.topBottomFlip();
                break;
            case R.id.iv_flip_left_right:  //镜像翻转
                ciCropview.leftRightFlip();
                break;

        }
    }

    /**
     * The cancel listener does nothing, so that button only closes the dialog; the confirm button
     * opens this app's system settings page so storage permission can be granted by hand.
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

    @Override
    public void initListener() {

    }

    /**
     * 初始化裁剪图片
     */
    private void initCrop() {
        ciCropview.setDrawable(path);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * 裁剪图片比例
     */
    private void initCropSizeData() {
        cropList.add(new CropRatioBean(R.mipmap.scb_editor_free_nor, R.mipmap.scb_editor_free_select, "自由",
                1, 1, true));
        cropList.add(new CropRatioBean(R.mipmap.scb_editor_1_1_nor, R.mipmap.scb_editor_1_1_select, "1:1",
                1, 1, false));
        cropList.add(new CropRatioBean(R.mipmap.scb_editor_3_4_nor, R.mipmap.scb_editor_3_4_select, "3:4",
                3, 4, false));
        cropList.add(new CropRatioBean(R.mipmap.scb_editor_4_3_nor, R.mipmap.scb_editor_4_3_select, "4:3",
                4, 3, false));
        cropList.add(new CropRatioBean(R.mipmap.scb_editor_9_16_nor, R.mipmap.scb_editor_9_16_select, "9:16",
                9, 16, false));
        cropList.add(new CropRatioBean(R.mipmap.scb_editor_16_9_nor, R.mipmap.scb_editor_16_9_select, "16:9",
                16, 9, false));
    }

    /**
     * 编辑界面裁剪，旋转
     */
    private void showMenu(int id) {
        // Each flag compares id with one of the two tab ids, so one call shows that tab's panel,
        // underline and dark text and hides the other; an id matching neither would hide both
        // panels.
        rlCropSize.setVisibility(id == R.id.rl_crop ? View.VISIBLE : View.GONE);
        vCrop.setVisibility(id == R.id.rl_crop ? View.VISIBLE : View.GONE);
        tvCrop.setTextColor(id == R.id.rl_crop ? getResources().getColor(R.color.color232323) : getResources().getColor(R.color.color666666));
        linearRotate.setVisibility(id == R.id.rl_rotate ? View.VISIBLE : View.GONE);
        tvRotate.setTextColor(id == R.id.rl_rotate ? getResources().getColor(R.color.color232323) : getResources().getColor(R.color.color666666));
        vRotate.setVisibility(id == R.id.rl_rotate ? View.VISIBLE : View.GONE);
    }

    /**
     * Gives the preview screen the saved file path and a menu position constant so it knows the
     * image came from cropping.
     */
    private void startPreviewActivity(String path) {
        Intent intent = new Intent(this, PreviewActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("menuPosition", MediaConfig.IMAGE_CROP_SIZE);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears every bound view field and click listener; it runs after super.onDestroy, so
        // nothing after this point may touch the views.
        unbinder.unbind();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Both the down and up events of the back key are consumed, so the system back action
        // never reaches the activity and the screen closes only through rl_back.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // v can be null when nothing has focus; isShouldHideInput returns false for null, so
            // v.getWindowToken is only reached with a real view.
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    @Override
    public boolean isShouldHideInput(View view, MotionEvent ev) {
        // Returns true only when the focused view is an EditText and the touch falls outside its
        // window rectangle; any other view never hides the keyboard.
        if (view != null && (view instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            view.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            // Bounds are strict, so a touch exactly on an edge counts as outside. An EditText at
            // (40, 200) sized 300 by 100 spans x 40 to 340 and y 200 to 300: a touch at (100, 250)
            // keeps the keyboard, one at (100, 350) hides it.
            if (ev.getX() > left && ev.getX() < right
                    && ev.getY() > top && ev.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }
}
