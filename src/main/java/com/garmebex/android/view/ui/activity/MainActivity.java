/*
 * Runs the home screen. onCreate asks the presenter for config, version, notice and, when logged
 * in, VIP info; the answers come back through the MainView callbacks here. A tap on a tool goes
 * through the presenter, which calls chooseMenu(int). That method either opens a screen at once
 * or, once storage permission is granted, opens the media picker with the tool id as the request
 * code. onActivityResult hands the picked file to the presenter, and startMenuPosition turns a
 * tool id and a material path into the tool's screen or an OCR run. The two static maps are the
 * table these steps read.
 */
package com.garmebex.android.view.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.GeneralBasicParams;
import com.baidu.ocr.sdk.model.GeneralResult;
import com.baidu.ocr.sdk.model.WordSimple;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.garmebex.android.R;
import com.garmebex.android.base.BaseActivity;
import com.garmebex.android.config.MediaConfig;
import com.garmebex.android.databinding.ActivityMainBinding;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.di.main.DaggerMainComponent;
import com.garmebex.android.di.main.MainModule;
import com.garmebex.android.model.entity.NoticeEntity;
import com.garmebex.android.model.entity.bean.MenuBean;
import com.garmebex.android.persenter.MainContract;
import com.garmebex.android.util.AppInformationUtils;
import com.garmebex.android.util.DateUtils;
import com.garmebex.android.util.FileSDCardUtil;
import com.garmebex.android.util.FileUtils;
import com.garmebex.android.view.ui.adapter.HomeMenuRecycleViewAdapter;
import com.garmebex.android.view.ui.dialog.ApkUpdateDialog;
import com.garmebex.android.view.ui.dialog.DialogGetMaterial;
import com.garmebex.android.view.ui.dialog.NoticeDialog;
import com.garmebex.android.view.ui.dialog.TripsDialog;
import com.garmebex.android.view.widget.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The home screen: a link field that fetches material, the tool grid, the account entry and the
 * customer service entry.
 */
public class MainActivity extends BaseActivity implements MainContract.MainView {

    /**
     * Sent as the channel name with the config and version requests.
     */
    private static final String CHANNEL = "official";
    /** The screen each tool id opens with the picked file. */
    private static final Map<Integer, Class<?>> TOOLS = new HashMap<>();
    /** What each tool lets the user pick. */
    private static final Map<Integer, Integer> PICKS = new HashMap<>();

    static {
        // Each row holds a tool id, a target screen and a pick type. A null screen means
        // startMenuPosition opens nothing from TOOLS for that id. A null pick type means
        // chooseMenu ignores the id; those ids, the separate picture and video watermark tools,
        // are reached only through the remapping in onActivityResult.
        Object[][] tools = {
                {MediaConfig.VIDEO_CROP_SIZE, CropVideoSizeActivity.class, MediaConfig.VIDEO_TYPE},
                {MediaConfig.VIDEO_CROP_TIME, CropVideoTimeActivity.class, MediaConfig.VIDEO_TYPE},
                {MediaConfig.VIDEO_CHANGE_SPEED, ChangeVideoSpeedActivity.class, MediaConfig.VIDEO_TYPE},
                {MediaConfig.VIDEO_CHANGE_COVER, ChangeVideoCoverActivity.class, MediaConfig.VIDEO_TYPE},
                {MediaConfig.VIDEO_CHANGE_MD5, ChangeVideoMd5Activity.class, MediaConfig.VIDEO_TYPE},
                {MediaConfig.IMAGE_CHANGE_TYPE, ChangeImageTypeActivity.class, MediaConfig.IMAGE_TYPE},
                {MediaConfig.IMAGE_CHANGE_CANVAS, CanvasActivity.class, MediaConfig.IMAGE_TYPE},
                {MediaConfig.IMAGE_CROP_SIZE, CropActivity.class, MediaConfig.IMAGE_TYPE},
                {MediaConfig.IMAGE_TO_TEXT, null, MediaConfig.IMAGE_TYPE},
                {MediaConfig.CLEAR_WATERMARK, null, MediaConfig.ALL_TYPE},
                {MediaConfig.IMAGE_CLEAR_WATERMARK, ClearPictureWatermarkActivity.class, null},
                {MediaConfig.ADD_WATERMARK, null, MediaConfig.ALL_TYPE},
                {MediaConfig.VIDEO_ADD_WATERMARK, AddVideoWaterMarkActivity.class, null},
                {MediaConfig.IMAGE_ADD_WATERMARK, AddImageWaterMarkActivity.class, null},
                {MediaConfig.VIDEO_TO_AUDIO, VideoToAudioActivity.class, MediaConfig.VIDEO_TYPE},
                {MediaConfig.VIDEO_TO_IMAGE, VideoToImageActivity.class, MediaConfig.VIDEO_TYPE},
                {MediaConfig.VIDEO_CLEAR_WATERMARK, ClearVideoWatermarkActivity.class, null}};
        // Splits each row into the two maps under the same key; a null column is stored as a null
        // value, which both lookups treat like a missing key.
        for (Object[] tool : tools) {
            TOOLS.put((Integer) tool[0], (Class<?>) tool[1]);
            PICKS.put((Integer) tool[0], (Integer) tool[2]);
        }
    }

    MainContract.MainPresenter mainPresenter;

    private ActivityMainBinding binding;
    /**
     * Kept so the grid's click callback can turn a position back into an item name; initView
     * replaces it with a freshly read list each time.
     */
    private List<MenuBean> menuList;
    /**
     * The current loading dialog; the set and dismiss callbacks do nothing while no dialog has
     * been shown yet.
     */
    private DialogGetMaterial.Builder dialogGetMaterial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initListener();
        // These requests run on every create, and their answers arrive later through the MainView
        // callbacks.
        mainPresenter.getConfig("config", CHANNEL);
        mainPresenter.getVersion(AppInformationUtils.getVersionName(this), CHANNEL);
        mainPresenter.getNotice();
        // VIP info belongs to an account, so it is requested only when logged in.
        if (mainPresenter.isLogin()) {
            mainPresenter.getVipInfo();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // "继续编辑" on a result screen comes back here with the tool to open again.
        int menuPosition = intent.getIntExtra("menuPosition", 0);
        mainPresenter.chooseMenu(menuPosition);
    }

    /**
     * Coming back from 更多 shows the tools saved there; coming back from login or a purchase
     * shows the VIP state the server now holds.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // initView rebuilds the grid with a freshly read menu list.
        initView();
        if (mainPresenter.isLogin()) {
            mainPresenter.getVipInfo();
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent.builder().appComponent(appComponent).mainModule(new MainModule(this)).build().inject(this);
    }

    @Override
    public void initView() {
        binding.tvVersion.setText("V " + AppInformationUtils.getVersionName(this));
        menuList = mainPresenter.getMenuList();
        // Four tools per row.
        binding.recyclerviewMenu.setLayoutManager(new GridLayoutManager(this, 4));
        binding.recyclerviewMenu.setAdapter(new HomeMenuRecycleViewAdapter(this, menuList, new HomeMenuRecycleViewAdapter.HomeMenuListener() {
            @Override
            public void onClick(int position) {
                // Passes the item's name rather than the grid position, so the chosen tool does
                // not depend on the order of the list.
                mainPresenter.chooseMenu(menuList.get(position).getName());
            }
        }));
    }

    @Override
    public void initListener() {
        binding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so input of only spaces counts as empty.
                String content = binding.editUrl.getText().toString().trim();
                if (StringUtils.isEmpty(content)) {
                    onErrorToast("请输入链接或内容");
                } else if (!NetworkUtils.isConnected()) {
                    onErrorToast("网络异常，请检查网络");
                } else {
                    mainPresenter.getUrl(content);
                }
            }
        });
        binding.ivSearchClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.editUrl.setText("");
            }
        });
        binding.ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, MineActivity.class));
            }
        });
        binding.linearCustomerService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, WxCustomerServerActivity.class));
            }
        });
    }

    @Override
    public void updateTip(boolean isShow, String conent) {
        binding.tvPcTip.setVisibility(isShow ? View.VISIBLE : View.GONE);
        binding.tvPcTip.setText(conent);
    }

    @Override
    public void updateUrlHint(String url) {
        binding.editUrl.setHint(url);
    }

    /**
     * Reached through the presenter's login and VIP gates.
     */
    @Override
    public void chooseMenu(int position) {
        // Tools that need no file open their screen at once. Every other id needs a pick type in
        // PICKS; an id without one is ignored.
        if (position == MediaConfig.MENU_MORE) {
            startActivity(new Intent(this, MoreMenuActivity.class));
        } else if (position == MediaConfig.VIDEO_TO_TEXT) {
            startActivity(new Intent(this, VideoToTextActivity.class));
        } else if (PICKS.get(position) != null) {
            // The Integer from PICKS is unboxed into startChoose's int, which is why it is
            // null-checked first.
            startChoose(position, PICKS.get(position));
        }
    }

    private void startChoose(int position, int type) {
        // With both storage permissions already granted, the picker opens at once. Otherwise
        // showPop stays up during the request and is dismissed on grant or by either button of the
        // denial dialog.
        if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            selectMedia(position, type);
            return;
        }
        showPop();
        PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        dismissPop();
                        selectMedia(position, type);
                    }

                    @Override
                    public void onDenied() {
                        TripsDialog.Builder tripDialog = new TripsDialog.Builder(MainActivity.this);
                        tripDialog.setContent("该功能需要开启存储权限才能使用");
                        tripDialog.setBtnCancelText("取消");
                        tripDialog.setBtnSureText("去设置");
                        tripDialog.cancelButtonClickListener(v -> dismissPop());
                        tripDialog.sureButtonClickListener(v -> {
                            dismissPop();
                            // Opens the app's page in system settings, where storage can be
                            // switched on by hand.
                            PermissionUtils.launchAppDetailsSettings();
                        });
                        tripDialog.show();
                    }
                }).request();
    }

    /**
     * The picker's request code is the tool id.
     */
    private void selectMedia(int position, int type) {
        PictureSelector.create(this)
                .openGallery(type == MediaConfig.VIDEO_TYPE ? PictureMimeType.ofVideo() : type == MediaConfig.IMAGE_TYPE ? PictureMimeType.ofImage() : PictureMimeType.ofAll())
                .imageEngine(GlideEngine.createGlideEngine())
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
                .minimumCompressSize(6000)
                .isEnablePreviewAudio(false)
                .forResult(position);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null or empty list means nothing was picked, and the method stops.
        List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
        if (result == null || result.size() == 0) {
            return;
        }
        LocalMedia media = result.get(0);
        // The kind of file is read from its MIME type, not from the tool, because the watermark
        // tools let the user pick either kind.
        boolean video = media.getMimeType() != null && media.getMimeType().contains("video");
        boolean image = media.getMimeType() != null && media.getMimeType().contains("image");
        if (!video && !image) {
            onErrorToast("文件已损坏");
            return;
        }
        // Removing or adding a watermark goes on as the picture or the video tool.
        int position = requestCode == MediaConfig.CLEAR_WATERMARK ? (video ? MediaConfig.VIDEO_CLEAR_WATERMARK : MediaConfig.IMAGE_CLEAR_WATERMARK)
                : requestCode == MediaConfig.ADD_WATERMARK ? (video ? MediaConfig.VIDEO_ADD_WATERMARK : MediaConfig.IMAGE_ADD_WATERMARK) : requestCode;
        // For example, request code CLEAR_WATERMARK with MIME video/mp4 becomes
        // VIDEO_CLEAR_WATERMARK and goes to loadVideoUri. Pictures go to loadImageUri; among
        // videos, only VIDEO_TO_IMAGE goes to handleVideo.
        if (!video) {
            mainPresenter.loadImageUri(position, FileUtils.getImageContentUri(this, media.getRealPath()));
        } else if (position == MediaConfig.VIDEO_TO_IMAGE) {
            mainPresenter.handleVideo(position, FileUtils.getVideoContentUri(this, media.getRealPath()));
        } else {
            mainPresenter.loadVideoUri(position, FileUtils.getVideoContentUri(this, media.getRealPath()));
        }
    }

    @Override
    public void startMenuPosition(int menuId, String material) {
        // IMAGE_TO_TEXT maps to null in TOOLS, so it is checked first and sent to OCR; any other
        // id with no screen does nothing.
        Class<?> tool = TOOLS.get(menuId);
        if (menuId == MediaConfig.IMAGE_TO_TEXT) {
            imageToText(material);
        } else if (tool != null) {
            Intent intent = new Intent(this, tool);
            // The material is handed to the tool screen under the key path.
            intent.putExtra("path", material);
            startActivity(intent);
        }
    }

    /**
     * Reads the words of the picture and shows them, as the more page does.
     */
    private void imageToText(String path) {
        showDialogGetMaterial("文案提取中...");
        OnResultListener<GeneralResult> listener = new OnResultListener<GeneralResult>() {
            @Override
            public void onResult(GeneralResult result) {
                // A newline follows each recognized line.
                StringBuilder sb = new StringBuilder();
                for (WordSimple word : result.getWordList()) {
                    sb.append(word.getWords()).append("\n");
                }
                // The file is deleted on both success and error, so this call consumes the picture
                // it is given.
                com.blankj.utilcode.util.FileUtils.delete(path);
                dismissDialogGetMaterial();
                // For example, no words give length 0 and a single empty word gives length 1, and
                // both fail. "A" gives "A\n" with length 2, which passes.
                if (sb.length() > 1) {
                    startActivity(new Intent(MainActivity.this, MediaToTextActivity.class).putExtra("word", sb.toString()));
                } else {
                    onErrorToast("提取文案失败");
                }
            }

            @Override
            public void onError(OCRError error) {
                com.blankj.utilcode.util.FileUtils.delete(path);
                dismissDialogGetMaterial();
                onErrorToast("提取文案失败");
            }
        };
        GeneralBasicParams param = new GeneralBasicParams();
        // Asks the service to detect the orientation of the picture.
        param.setDetectDirection(true);
        param.setImageFile(new File(path));
        // A token is fetched before each recognition. A token failure is routed to the same
        // onError, so the file is deleted and the dialog closed either way.
        OCR.getInstance(getApplicationContext()).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                OCR.getInstance(getApplicationContext()).recognizeGeneralBasic(param, listener);
            }

            @Override
            public void onError(OCRError error) {
                listener.onError(error);
            }
        }, getApplicationContext());
    }

    @Override
    public void showUpdateDialog(String version, String url, String content, boolean isUpDate) {
        ApkUpdateDialog.Builder builder = new ApkUpdateDialog.Builder(this);
        // isShowClose receives isUpDate, so that flag controls whether the close button is shown.
        builder.setVersion(version).setContent(content).isShowClose(isUpDate)
                .sureButtonClickListener(v -> {
                    builder.dismiss();
                    mainPresenter.downLoadApk(url);
                })
                .cancelButtonClickListener(v -> builder.dismiss())
                .show();
    }

    @Override
    public void showNoticeDialog(NoticeEntity noticeEntity) {
        NoticeDialog.Builder builder = new NoticeDialog.Builder(this);
        builder.setContent(noticeEntity)
                .sureButtonClickListener(v -> {
                    builder.dismiss();
                    NoticeEntity.btn btn = noticeEntity.getBtn();
                    // With no button or an empty link, the sure button only closes the notice.
                    if (btn != null && !StringUtils.isEmpty(btn.getLink())) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(btn.getLink())));
                    }
                })
                .cancelButtonClickListener(v -> builder.dismiss())
                .show();
    }

    /**
     * Offers what the user copied elsewhere, once per copy, if the user agreed to clipboard reading.
     */
    @Override
    public void showClipDialog() {
        String clip = getAgreedClip();
        if (StringUtils.isEmpty(clip) || clip.equals(mainPresenter.getClipContent())) {
            return;
        }
        // The clip is stored before the offer appears, so an offer the user closes still counts as
        // seen.
        mainPresenter.setClipContent(clip);
        showClipOffer(clip, v -> {
            // Accepting also fills the link field, so the user sees what is being fetched.
            binding.editUrl.setText(clip);
            mainPresenter.getUrl(clip);
        });
    }

    @Override
    public void setDialogGetMaterialContent(String content) {
        if (dialogGetMaterial != null) {
            dialogGetMaterial.setContent(content);
        }
    }

    @Override
    public void showDialogGetMaterial(String content) {
        // Keeps the builder so setDialogGetMaterialContent can change the text while the dialog
        // shows.
        dialogGetMaterial = new DialogGetMaterial.Builder(this).setContent(content);
        dialogGetMaterial.create().show();
    }

    @Override
    public void dismissDialogGetMaterial() {
        if (dialogGetMaterial != null) {
            dialogGetMaterial.dismiss();
        }
    }

    @Override
    public void startLoginActivity() {
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public void startMemberActivity() {
        startActivity(new Intent(this, MemberActivity.class));
    }

    @Override
    public void isShowVip(int isPermanent, String expDate) {
        // isPermanent 2 always shows the ring; 1 shows it only when compareTime(expDate) returns
        // true; any other value, such as 0, hides it.
        boolean vip = isPermanent == 2 || (isPermanent == 1 && DateUtils.compareTime(expDate));
        binding.ivVipRing.setVisibility(vip ? View.VISIBLE : View.GONE);
    }
}
