/*
 * Shows two four-column grids of menu entries, the home-menu entries and the full list, and sends
 * a tapped entry to a media tool. initView uses the injected presenter at once, so
 * setupActivityComponent's injection must be done by the time super.onCreate returns. A tap checks
 * login and the membership setting, asks for storage permission, then opens a single-item picker
 * whose request code is the menu constant. onActivityResult turns the picked path into a content
 * Uri and hands it to the presenter with a menu code, and startMenuPosition takes a code and path
 * back to open the matching tool or run text extraction. A long press in either grid enters an
 * edit mode that save or cancel ends.
 */
package com.garmebex.android.view.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.GeneralBasicParams;
import com.baidu.ocr.sdk.model.GeneralResult;
import com.baidu.ocr.sdk.model.WordSimple;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.garmebex.android.R;
import com.garmebex.android.base.BaseActivity;
import com.garmebex.android.config.MediaConfig;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.di.moremenu.DaggerMoreMenuComponent;
import com.garmebex.android.di.moremenu.MoreMenuModule;
import com.garmebex.android.model.entity.bean.MenuBean;
import com.garmebex.android.persenter.MoreMenuContract;
import com.garmebex.android.util.FileSDCardUtil;
import com.garmebex.android.util.PxUtils;
import com.garmebex.android.view.ui.adapter.MoreAllMenuRecycleViewAdapter;
import com.garmebex.android.view.ui.adapter.MoreHomeMenuRecycleViewAdapter;
import com.garmebex.android.view.ui.dialog.DialogGetMaterial;
import com.garmebex.android.view.ui.dialog.TripsDialog;
import com.garmebex.android.view.ui.recycleview.DefaultItemCallback;
import com.garmebex.android.view.ui.recycleview.NoScrollGridLayoutManager;
import com.garmebex.android.view.ui.recycleview.SizeSpacingItemDecoration;
import com.garmebex.android.view.widget.GlideEngine;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

public class MoreMenuActivity extends BaseActivity implements MoreMenuContract.MoreMenuView {

    /**
     * Filled in by MoreMenuActivity_MembersInjector, which assigns this package-visible field
     * directly, so it must stay non-private.
     */
    @Inject
    MoreMenuContract.MoreMenuPresenter moreMenuPresenter;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.recyclerview_home_menu)
    RecyclerView recyclerviewHomeMenu;
    @BindView(R.id.recyclerview_all_menu)
    RecyclerView recyclerviewAllMenu;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    /**
     * Holds the ButterKnife binding made in onCreate so that onDestroy can release it.
     */
    Unbinder unbinder;
    private MoreAllMenuRecycleViewAdapter moreAllMenuRecycleViewAdapter;
    private MoreHomeMenuRecycleViewAdapter moreHomeMenuRecycleViewAdapter;
    /**
     * Replaced by a new builder on every showTripDialog call; only the latest one is kept.
     */
    TripsDialog.Builder tripDialog = null;
    /**
     * Stays null until showDialogGetMaterial runs. dismissDialogGetMaterial dereferences it
     * without a check, so the dialog must have been shown first.
     */
    private DialogGetMaterial.Builder dialogGetMaterial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_menu);
        // Binding has to come before initView, because the grid setup reads recyclerviewHomeMenu
        // and recyclerviewAllMenu and the listeners later touch rlBack, tvSave and tvCancel.
        unbinder = ButterKnife.bind(this);
        initView();
    }



    @Override
    public void initListener() {

    }

    /**
     * Builds the Dagger component with this activity as the module's view and injects
     * moreMenuPresenter into it.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMoreMenuComponent
                .builder()
                .appComponent(appComponent)
                .moreMenuModule(new MoreMenuModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        // Runs before either adapter is built, and those adapters are constructed from
        // getInitHomeMenu and getMoreMenu.
        moreMenuPresenter.getAllMenu();
        // The home grid is set up first, yet its delete listener also refreshes
        // moreAllMenuRecycleViewAdapter. That field is only assigned in initMoreAllRecycleView, so
        // both init calls must finish before any item event arrives.
        initMoreHomeRecycleView();

        initMoreAllRecycleView();
    }

    private void initMoreAllRecycleView() {
        // Four columns with scrolling turned off, so the grid lays out all its rows inside the
        // parent rather than scrolling by itself.
        NoScrollGridLayoutManager msreMenuHomeManager = new NoScrollGridLayoutManager(this, 4);
        msreMenuHomeManager.setScrollEnabled(false);
        // Uses the same spacing values as the home grid (10 and 13), passed through PxUtils.dip2px
        // so they scale with the screen.
        recyclerviewAllMenu.addItemDecoration(
                new SizeSpacingItemDecoration(PxUtils.dip2px(this,10.0f),
                        PxUtils.dip2px(this,13.0f),
                        PxUtils.dip2px(this,10.0f),
                        PxUtils.dip2px(this,13.0f))
        );
        recyclerviewAllMenu.setLayoutManager(msreMenuHomeManager);
        // The adapter is built from the presenter's current list, and every later edit goes
        // through the presenter and is followed by a refresh of both grids.
        moreAllMenuRecycleViewAdapter = new MoreAllMenuRecycleViewAdapter(this, moreMenuPresenter.getMoreMenu());
        // Adding an entry changes both grids, so after addMenu both adapters are redrawn.
        moreAllMenuRecycleViewAdapter.setItemAddListener(new MoreAllMenuRecycleViewAdapter.ItemAddListener() {
            @Override
            public void onAddClick(int position) {
                moreMenuPresenter.addMenu(position);
                moreAllMenuRecycleViewAdapter.notifyDataSetChanged();
                moreHomeMenuRecycleViewAdapter.notifyDataSetChanged();
            }
        });
        // A long press in either grid enters the same edit mode: back is hidden, save and cancel
        // are shown, and both adapters get the long-click flag.
        moreAllMenuRecycleViewAdapter.setItemLongClickListener(new MoreAllMenuRecycleViewAdapter.ItemLongClickListener() {
            @Override
            public void onLongClick() {
                rlBack.setVisibility((View.GONE));
                tvSave.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.VISIBLE);
                moreAllMenuRecycleViewAdapter.setLongClick(true);
                moreHomeMenuRecycleViewAdapter.setLongClick(true);
            }
        });
        // Logged-out users are sent to LoginActivity. Otherwise the entry's getName value is
        // passed to chooseMenu as its int menu code.
        moreAllMenuRecycleViewAdapter.setItemOnclickListener(new MoreAllMenuRecycleViewAdapter.ItemOnclickListener() {
            @Override
            public void onClick(MenuBean menuBean) {
                if (moreMenuPresenter.isLogin())
                    chooseMenu(menuBean.getName());
                else
                    startLoginActivity();
            }
        });
        recyclerviewAllMenu.setAdapter(moreAllMenuRecycleViewAdapter);
    }

    private void initMoreHomeRecycleView() {
        NoScrollGridLayoutManager msreMenuHomeManager = new NoScrollGridLayoutManager(this, 4);
        msreMenuHomeManager.setScrollEnabled(false);
        recyclerviewHomeMenu.addItemDecoration(
                new SizeSpacingItemDecoration(PxUtils.dip2px(this,10.0f),
                        PxUtils.dip2px(this,13.0f),
                        PxUtils.dip2px(this,10.0f),
                        PxUtils.dip2px(this,13.0f))
        );
        recyclerviewHomeMenu.setLayoutManager(msreMenuHomeManager);
        // Built from getInitHomeMenu; the same call is repeated on cancel and back in
        // onViewClicked.
        moreHomeMenuRecycleViewAdapter = new MoreHomeMenuRecycleViewAdapter(this, moreMenuPresenter.getInitHomeMenu());
        // Deleting from the home grid also changes the full list, so both adapters are refreshed
        // after deleteMenu.
        moreHomeMenuRecycleViewAdapter.setItemDeleteListener(new MoreHomeMenuRecycleViewAdapter.ItemDeleteListener() {
            @Override
            public void onDeleteClick(int position) {
                moreMenuPresenter.deleteMenu(position);
                moreAllMenuRecycleViewAdapter.notifyDataSetChanged();
                moreHomeMenuRecycleViewAdapter.notifyDataSetChanged();
            }
        });
        moreHomeMenuRecycleViewAdapter.setItemLongClickListener(new MoreHomeMenuRecycleViewAdapter.ItemLongClickListener() {
            @Override
            public void onLongClick() {
                moreAllMenuRecycleViewAdapter.setLongClick(true);
                moreHomeMenuRecycleViewAdapter.setLongClick(true);
                rlBack.setVisibility((View.GONE));
                tvSave.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.VISIBLE);
            }
        });
        // Same login gate as the full-list grid, so a tap acts the same in either grid.
        moreHomeMenuRecycleViewAdapter.setItemOnclickListener(new MoreHomeMenuRecycleViewAdapter.ItemOnclickListener() {
            @Override
            public void onClick(MenuBean menuBean) {
                if (moreMenuPresenter.isLogin())
                    chooseMenu(menuBean.getName());
                else
                    startLoginActivity();
            }
        });
        recyclerviewHomeMenu.setAdapter(moreHomeMenuRecycleViewAdapter);
        // Drag support is attached only to the home grid, through DefaultItemCallback acting on
        // its adapter.
        DefaultItemCallback itemCallback = new DefaultItemCallback(moreHomeMenuRecycleViewAdapter);
        ItemTouchHelper touchHelper = new ItemTouchHelper(itemCallback);
        touchHelper.attachToRecyclerView(recyclerviewHomeMenu);
    }

    //去授权，设置权限的Dialog
    private void showTripDialog() {

        // A new builder is made on each call; the cancel button only closes the popup.
        tripDialog = new TripsDialog.Builder(this);

        tripDialog.setContent("该功能需要开启存储权限才能使用");
        tripDialog.setBtnCancelText("取消");
        tripDialog.setBtnSureText("去设置");
        tripDialog.cancelButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPop();
            }
        });
        tripDialog.sureButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPop();
                // Closes the popup and opens the app's system settings page, where storage access
                // can be granted by hand after a denial.
                PermissionUtils.launchAppDetailsSettings();
            }
        });
        tripDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife views bound in onCreate.
        unbinder.unbind();
    }

    @OnClick({R.id.tv_save, R.id.tv_cancel, R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                // The home menu is stored only when the presenter reports a change. In both cases
                // the screen leaves edit mode and the buttons go back to normal.
                if (moreMenuPresenter.isUpdateHomeMenu()) {
                    moreMenuPresenter.saveHomeMenu();
                    onSuccessToast("保存成功");
                }
                moreHomeMenuRecycleViewAdapter.setLongClick(false);
                moreAllMenuRecycleViewAdapter.setLongClick(false);
                rlBack.setVisibility((View.VISIBLE));
                tvSave.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                break;
            case R.id.tv_cancel:
            case R.id.rl_back:
                // Back calls finish(), but the rest of the case still runs, so back and cancel
                // both reset the presenter lists and the button state.
                if(view.getId()==R.id.rl_back)
                    finish();
                moreMenuPresenter.getInitHomeMenu();
                moreMenuPresenter.getMoreMenu();
                moreHomeMenuRecycleViewAdapter.setLongClick(false);
                moreAllMenuRecycleViewAdapter.setLongClick(false);
                rlBack.setVisibility((View.VISIBLE));
                tvSave.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                break;
        }
    }

    //是否只有会员才能使用
    private void chooseMenu(int position) {
        // The membership gate applies only when a settings entity exists and isEditNeedVip is
        // true, and VIDEO_TO_TEXT is exempt. For example, with the setting on, a non-member
        // choosing IMAGE_CROP_SIZE gets a toast and the member screen, and nothing is picked.
        if (moreMenuPresenter.getSetEntity() != null) {
            //是否只有会员才能使用
            if (moreMenuPresenter.getSetEntity().isEditNeedVip()) {
                boolean isVip = moreMenuPresenter.isVip();
                if (position != MediaConfig.VIDEO_TO_TEXT && !isVip) {
                    onSuccessToast("请开通会员后使用");
                    startVipActivity();
                    return;
                }
            }
        }

        // Each tool picks its media kind: video tools use VIDEO_TYPE, image tools use IMAGE_TYPE,
        // and the two watermark tools use ALL_TYPE because onActivityResult later splits on MIME
        // type. VIDEO_TO_TEXT opens its own screen without a picker, and a code with no case does
        // nothing.
        switch (position) {
            case MediaConfig.VIDEO_CROP_SIZE:
                //视频裁剪-尺寸
                startChoose(MediaConfig.VIDEO_CROP_SIZE, MediaConfig.VIDEO_TYPE);
                break;
            case MediaConfig.VIDEO_TO_AUDIO:
                //视频转音频
                startChoose(MediaConfig.VIDEO_TO_AUDIO, MediaConfig.VIDEO_TYPE);
                break;
            case MediaConfig.VIDEO_TO_IMAGE:
                //视频转图片
                startChoose(MediaConfig.VIDEO_TO_IMAGE, MediaConfig.VIDEO_TYPE);
                break;
            case MediaConfig.VIDEO_CROP_TIME:
                //视频裁剪-时长
                startChoose(MediaConfig.VIDEO_CROP_TIME, MediaConfig.VIDEO_TYPE);
                break;
            case MediaConfig.VIDEO_CHANGE_SPEED:
                //视频调速
                startChoose(MediaConfig.VIDEO_CHANGE_SPEED, MediaConfig.VIDEO_TYPE);
                break;
            case MediaConfig.VIDEO_CHANGE_COVER:
                //视频换封面
                startChoose(MediaConfig.VIDEO_CHANGE_COVER, MediaConfig.VIDEO_TYPE);
                break;
            case MediaConfig.VIDEO_CHANGE_MD5:
                //MD5修改
                startChoose(MediaConfig.VIDEO_CHANGE_MD5, MediaConfig.VIDEO_TYPE);
                break;
            case MediaConfig.IMAGE_CHANGE_TYPE:
                //图片转格式
                startChoose(MediaConfig.IMAGE_CHANGE_TYPE, MediaConfig.IMAGE_TYPE);
                break;
            case MediaConfig.IMAGE_CHANGE_CANVAS:
                //智能画布
                startChoose(MediaConfig.IMAGE_CHANGE_CANVAS, MediaConfig.IMAGE_TYPE);
                break;
            case MediaConfig.IMAGE_CROP_SIZE:
                //图片裁剪
                startChoose(MediaConfig.IMAGE_CROP_SIZE, MediaConfig.IMAGE_TYPE);
                break;
            case MediaConfig.CLEAR_WATERMARK:
                //清除水印
                startChoose(MediaConfig.CLEAR_WATERMARK, MediaConfig.ALL_TYPE);
                break;
            case MediaConfig.ADD_WATERMARK:
                //视频水印
                startChoose(MediaConfig.ADD_WATERMARK, MediaConfig.ALL_TYPE);
                break;
            case MediaConfig.VIDEO_TO_TEXT:
                //视频转文字
                startActivity(new Intent(this, VideoToTextActivity.class));
                break;
            case MediaConfig.IMAGE_TO_TEXT:
                //文案提取
                startChoose(MediaConfig.IMAGE_TO_TEXT, MediaConfig.IMAGE_TYPE);
                break;
        }
    }

    private void startChoose(int position, int type) {
        // Runtime permission checks exist only from API 23. Below that, storage access comes with
        // the install and the picker opens at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                selectMedia(position, type);
            } else {
                // The popup shows while the system permission request runs. On grant it is
                // dismissed and the picker opens with the same code and type; on denial the
                // settings dialog appears.
                showPop();
                //权限未申请或被禁了
                PermissionUtils
                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .callback(new PermissionUtils.SimpleCallback() {
                            @Override
                            public void onGranted() {
                                dismissPop();
                                selectMedia(position, type);
                            }

                            @Override
                            public void onDenied() {
                                showTripDialog();
                            }
                        }).request();
            }

        } else {
            selectMedia(position, type);
        }
    }

    private void selectMedia(int position, int type) {
        // position becomes the picker's request code, which is how onActivityResult knows which
        // tool the selection belongs to.
        PictureSelector pictureSelector = PictureSelector.create(this);
        PictureSelectionModel pictureSelectionModel = null;
        // Any type other than VIDEO_TYPE or IMAGE_TYPE, such as ALL_TYPE for the watermark tools,
        // opens a gallery of every media kind.
        if (type == MediaConfig.VIDEO_TYPE)
            pictureSelectionModel = pictureSelector.openGallery(PictureMimeType.ofVideo());
        else if (type == MediaConfig.IMAGE_TYPE)
            pictureSelectionModel = pictureSelector.openGallery(PictureMimeType.ofImage());
        else
            pictureSelectionModel = pictureSelector.openGallery(PictureMimeType.ofAll());
        // A single selection with no camera, crop or GIFs, three items per row, and compression at
        // quality 90 into the disk-cache "movie" folder. forResult(position) ties the result back
        // to the menu code.
        pictureSelectionModel.imageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_WeChat_style)
                .selectionMode(PictureConfig.SINGLE)
                .imageSpanCount(3)
                .isCamera(false)
                .isZoomAnim(false)
                .isEnableCrop(false)
                .isCompress(true)
                .isGif(false)
                .compressQuality(90)
                .compressSavePath(FileSDCardUtil.getDiskCacheDir(this, "movie"))
                .isWeChatStyle(true)
                .minimumCompressSize(6000)// 小于6000kb的图片不压缩
                .isEnablePreviewAudio(false)
                .forResult(position);
    }

    private void startLoginActivity() {
        startActivity(new Intent(this, LoginActivity.class));

    }

    public void startVipActivity() {
        startActivity(new Intent(this, MemberActivity.class));
    }


    @Override
    public void dismissDialogGetMaterial() {
        // Depends on showDialogGetMaterial having set dialogGetMaterial first.
        dialogGetMaterial.dismiss();
    }

    @Override
    public void showDialogGetMaterial(String content) {
        // Each call replaces the stored builder, so later content updates and dismissals act on
        // the newest dialog.
        dialogGetMaterial = new DialogGetMaterial.Builder(this).setContent(content);
        dialogGetMaterial.create().show();
    }

    @Override
    public void setDialogGetMaterialContent(String content) {
        // Ignored until a dialog has been shown, so content updates that arrive early are dropped.
        if (dialogGetMaterial != null)
            dialogGetMaterial.setContent(content);
    }

    @Override
    public void startMenuPosition(int position, String path) {
        // Each tool screen gets the chosen file as the "path" extra, except IMAGE_TO_TEXT, which
        // runs OCR here. The watermark cases use the image- and video-specific codes that
        // onActivityResult substitutes, and the generic CLEAR_WATERMARK and ADD_WATERMARK codes
        // have no case.
        switch (position) {
            case MediaConfig.VIDEO_CROP_SIZE:
                //视频裁剪-尺寸
                Intent intent1 = new Intent(this, CropVideoSizeActivity.class);
                intent1.putExtra("path", path);
                startActivity(intent1);
                break;
            case MediaConfig.VIDEO_TO_AUDIO:
                //视频转音频
                Intent intent2 = new Intent(this, VideoToAudioActivity.class);
                intent2.putExtra("path", path);
                startActivity(intent2);
                break;
            case MediaConfig.VIDEO_TO_IMAGE:
                //视频转图片
                Intent intent3 = new Intent(this, VideoToImageActivity.class);
                intent3.putExtra("path", path);
                startActivity(intent3);
                break;
            case MediaConfig.VIDEO_CROP_TIME:
                //视频裁剪-时长
                Intent intent = new Intent(this, CropVideoTimeActivity.class);
                intent.putExtra("path", path);
                startActivity(intent);
                break;
            case MediaConfig.VIDEO_CHANGE_SPEED:
                //视频调速
                Intent intent4 = new Intent(this, ChangeVideoSpeedActivity.class);
                intent4.putExtra("path", path);
                startActivity(intent4);
                break;
            case MediaConfig.VIDEO_CHANGE_COVER:
                //视频换封面
                Intent intent5 = new Intent(this, ChangeVideoCoverActivity.class);
                intent5.putExtra("path", path);
                startActivity(intent5);
                break;
            case MediaConfig.VIDEO_CHANGE_MD5:
                //MD5修改
                Intent intent6 = new Intent(this, ChangeVideoMd5Activity.class);
                intent6.putExtra("path", path);
                startActivity(intent6);
                break;
            case MediaConfig.IMAGE_CHANGE_TYPE:
                //图片转格式
                Intent intent7 = new Intent(this, ChangeImageTypeActivity.class);
                intent7.putExtra("path", path);
                startActivity(intent7);
                break;
            case MediaConfig.IMAGE_CHANGE_CANVAS:
                //智能画布
                Intent intent8 = new Intent(this, CanvasActivity.class);
                intent8.putExtra("path", path);
                startActivity(intent8);
                break;
            case MediaConfig.IMAGE_CROP_SIZE:
                //图片裁剪
                Intent intent9 = new Intent(this, CropActivity.class);
                intent9.putExtra("path", path);
                startActivity(intent9);
                break;
            case MediaConfig.IMAGE_CLEAR_WATERMARK:
                //清除图片水印
                Intent intent10 = new Intent(this, ClearPictureWatermarkActivity.class);
                intent10.putExtra("path", path);
                startActivity(intent10);
                break;
            case MediaConfig.IMAGE_TO_TEXT:
                //文案提取
                imageToText(path);
                break;
            case MediaConfig.VIDEO_ADD_WATERMARK:
                //添加视频水印
                Intent intent13 = new Intent(this, AddVideoWaterMarkActivity.class);
                intent13.putExtra("path", path);
                startActivity(intent13);
                break;
            case MediaConfig.IMAGE_ADD_WATERMARK:
                //添加图片水印
                Intent intent14 = new Intent(this, AddImageWaterMarkActivity.class);
                intent14.putExtra("path", path);
                startActivity(intent14);
                break;
            case MediaConfig.VIDEO_CLEAR_WATERMARK:
                //清除视频水印
                Intent intent15 = new Intent(this, ClearVideoWatermarkActivity.class);
                intent15.putExtra("path", path);
                startActivity(intent15);
                break;

        }
    }

    /**
     * Shows a progress dialog, gets an OCR access token, then runs general recognition with
     * direction detection on the file at path. Every outcome (success, recognition error or token
     * error) deletes that file, closes the dialog and then either opens the result screen or shows
     * a failure toast.
     */
    private void imageToText(String path) {
        showDialogGetMaterial("文案提取中...");
        OCR.getInstance(getApplicationContext()).initAccessToken(new OnResultListener<AccessToken>() {

            @Override
            public void onResult(AccessToken result) {
                result.getAccessToken();
                GeneralBasicParams param = new GeneralBasicParams();
                param.setDetectDirection(true);
                param.setImageFile(new File(path));
                OCR.getInstance(getApplicationContext()).recognizeGeneralBasic(param, new OnResultListener<GeneralResult>() {
                    @Override
                    public void onResult(GeneralResult result) {
                        FileUtils.delete(path);
                        List<? extends WordSimple> wordList = result.getWordList();
                        // Each recognized word is followed by a newline, so the text keeps one
                        // line per returned entry.
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < wordList.size(); i++) {
                            sb.append(wordList.get(i).getWords());
                            sb.append("\n");
                        }
                        dismissDialogGetMaterial();
                        // Requires more than one character. Words "Hi" and "Yo" give "Hi\nYo\n" (6
                        // characters) and open MediaToTextActivity, while an empty list (0) or a
                        // single empty word ("\n", 1) gives the failure toast.
                        if (sb.length() > 1) {
                            Intent intent = new Intent(MoreMenuActivity.this, MediaToTextActivity.class);
                            intent.putExtra("word", sb.toString());
                            startActivity(intent);
                        } else {
                            onErrorToast("提取文案失败");

                        }
                    }

                    @Override
                    public void onError(OCRError error) {
                        FileUtils.delete(path);
                        dismissDialogGetMaterial();
                        onErrorToast("提取文案失败");
                    }
                });

            }

            @Override
            public void onError(OCRError error) {
                // The access token could not be obtained, so recognition never starts; the file is
                // still deleted and the dialog closed.
                error.printStackTrace();
                FileUtils.delete(path);
                dismissDialogGetMaterial();
                onErrorToast("提取文案失败");
            }
        }, getApplicationContext());


    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked here, and a null or empty selection simply returns.
        List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
        if (result == null || result.size() == 0) {
            return;
        }
        // The picker runs in single mode, so only the first item is used.
        LocalMedia selectMedia = result.get(0);
        // Video tools send a video content Uri to loadVideoUri and image tools send an image Uri
        // to loadImageUri, each with the request code unchanged. VIDEO_TO_IMAGE goes to
        // handleVideo instead.
        switch (requestCode) {
            case MediaConfig.VIDEO_CROP_SIZE:
            case MediaConfig.VIDEO_TO_AUDIO:
            case MediaConfig.VIDEO_CROP_TIME:
            case MediaConfig.VIDEO_CHANGE_SPEED:
            case MediaConfig.VIDEO_CHANGE_COVER:
            case MediaConfig.VIDEO_CHANGE_MD5:
                //将真实路径转换为uri
                Uri uri = com.garmebex.android.util.FileUtils.getVideoContentUri(this, selectMedia.getRealPath());
                moreMenuPresenter.loadVideoUri(requestCode, uri);
                break;
            case MediaConfig.IMAGE_CHANGE_TYPE:
            case MediaConfig.IMAGE_CHANGE_CANVAS:
            case MediaConfig.IMAGE_CROP_SIZE:
            case MediaConfig.IMAGE_TO_TEXT:
                //将真实路径转换为uri
                Uri uri1 = com.garmebex.android.util.FileUtils.getImageContentUri(this, selectMedia.getRealPath());
                moreMenuPresenter.loadImageUri(requestCode, uri1);
                break;

            case MediaConfig.VIDEO_TO_IMAGE:
                //视频转图片
                Uri uri5 = com.garmebex.android.util.FileUtils.getVideoContentUri(this, selectMedia.getRealPath());
                moreMenuPresenter.handleVideo(requestCode, uri5);
                break;
            case MediaConfig.CLEAR_WATERMARK:
                //清除水印
                String mimeType2 = selectMedia.getMimeType();
                if (mimeType2.contains("image")) {
                    Uri uri3 = com.garmebex.android.util.FileUtils.getImageContentUri(this, selectMedia.getRealPath());
                    moreMenuPresenter.loadImageUri(MediaConfig.IMAGE_CLEAR_WATERMARK, uri3);
                } else if (mimeType2.contains("video")) {
                    Uri uri4 = com.garmebex.android.util.FileUtils.getVideoContentUri(this, selectMedia.getRealPath());
                    moreMenuPresenter.loadVideoUri(MediaConfig.VIDEO_CLEAR_WATERMARK, uri4);
                } else {
                    onSuccessToast("文件已损坏");
                }
                break;
            case MediaConfig.ADD_WATERMARK:
                //水印
                String mimeType = selectMedia.getMimeType();
                if (mimeType.contains("image")) {
                    Uri uri2 = com.garmebex.android.util.FileUtils.getImageContentUri(this, selectMedia.getRealPath());
                    moreMenuPresenter.loadImageUri(MediaConfig.IMAGE_ADD_WATERMARK, uri2);
                } else if (mimeType.contains("video")) {
                    Uri uri3 = com.garmebex.android.util.FileUtils.getVideoContentUri(this, selectMedia.getRealPath());
                    moreMenuPresenter.loadVideoUri(MediaConfig.VIDEO_ADD_WATERMARK, uri3);
                } else {
                    onSuccessToast("文件已损坏");
                }
                break;


        }

    }

}
