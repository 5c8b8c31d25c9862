/*
 * Full-screen image preview built on the preview library's activity, whose only action of its own
 * is saving the picture on the current page. onCreate injects the presenter through Dagger and
 * then sets up the base activity. It then wires the back and save buttons and reads the image list
 * from the intent. A save tap takes the URL of the current pager page, checks storage permissions
 * and the network, and asks the presenter to download it. The presenter reports back through
 * onErrorToast and onSuccessToast, and its subscriptions are tied to this activity's lifecycle by
 * bindAutoDispose.
 */
package com.garmebex.android.view.ui.activity;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.previewlibrary.GPreviewActivity;
import com.previewlibrary.ZoomMediaLoader;
import com.previewlibrary.enitity.ThumbViewInfo;
import com.previewlibrary.wight.PhotoViewPager;
import com.garmebex.android.R;
import com.garmebex.android.application.AppApplication;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.di.picture.DaggerDownPicturePreviewComponent;
import com.garmebex.android.di.picture.DownPicturePreviewModule;
import com.garmebex.android.persenter.PicturePreviewContract;
import com.garmebex.android.util.ActivityUtils;
import com.garmebex.android.util.ImageLoader;
import com.garmebex.android.util.MToast;
import com.umeng.analytics.MobclickAgent;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 下载图片预览
 */
public class PicturePreviewActivity extends GPreviewActivity implements PicturePreviewContract.PicturePreview, View.OnClickListener {

    /**
     * Set by setupActivityComponent; does the download and answers through this activity's view
     * methods.
     */
    @Inject
    PicturePreviewContract.PicturePreviewPresenter picturePreviewPresenter;
    private PhotoViewPager viewPager;
    private ImageView iv_back;
    private Button btn_save_phone;
    /**
     * Indexed by pager position to find the image to save, so entry i must match page i.
     */
    ArrayList<ThumbViewInfo> imagePaths;

    @Override
    public int setContentLayout() {
        return R.layout.activity_picture_preview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the presenter field is already set while the
        // base activity sets itself up.
        setupActivityComponent(AppApplication.get(this).getAppComponent());
        super.onCreate(savedInstanceState);
        ActivityUtils.getInstance().addActivity(this);
        ImmersionBar.with(this).init();
        // Views are looked up after super.onCreate, which must already have set the content view
        // or findViewById finds nothing.
        initView();
        initListener();
        // Gives the preview library this app's ImageLoader for loading pictures.
        ZoomMediaLoader.getInstance().init(new ImageLoader());
        imagePaths = this.getIntent().getParcelableArrayListExtra("imagePaths");
        // Pager owned by the base activity; its current item picks the image that save acts on.
        viewPager = getViewPager();
    }

    private void initView() {
        iv_back = findViewById(R.id.iv_back);
        btn_save_phone = findViewById(R.id.btn_save_phone);
    }

    private void initListener() {
        iv_back.setOnClickListener(this);
        btn_save_phone.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_save_phone:
                // Final so the permission callback can use it; on page 2 this is the URL of
                // imagePaths.get(2).
                final String src = imagePaths.get(viewPager.getCurrentItem()).getUrl();
                // From Android 6.0, storage permissions are granted at runtime, so the download
                // starts only after the grant. Below 6.0, or with both permissions already held,
                // it goes straight to the network check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                            .callback(new PermissionUtils.SimpleCallback() {
                                @Override
                                public void onGranted() {
                                    if (NetworkUtils.isConnected()) {//判断网络
                                        picturePreviewPresenter.downLoadOne(src);
                                    } else {
                                        MToast.showImageErrorToast(PicturePreviewActivity.this, "当前网络异常，请检查网络");
                                    }
                                }

                                // A denial ends the tap; nothing is downloaded and no message is
                                // shown.
                                @Override
                                public void onDenied() {

                                }
                            }).rationale(new PermissionUtils.OnRationaleListener() {
                        @Override
                        public void rationale(UtilsTransActivity activity, ShouldRequest shouldRequest) {
                            // Carries on with the request instead of cancelling it.
                            shouldRequest.again(true);
                        }
                    }).request();
                } else {
                    if (NetworkUtils.isConnected()) {//判断网络
                        picturePreviewPresenter.downLoadOne(src);
                    } else {
                        MToast.showImageErrorToast(this, "当前网络异常，请检查网络");
                    }
                }
                break;
        }
    }


    public void setupActivityComponent(AppComponent appComponent) {
        DaggerDownPicturePreviewComponent
                .builder()
                .appComponent(appComponent)
                .downPicturePreviewModule(new DownPicturePreviewModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the entry that onCreate added to the shared activity list.
        ActivityUtils.getInstance().finishActivity(this);

    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Subscriptions bound with this converter are disposed when the activity reaches
        // ON_DESTROY.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void onErrorToast(String msg) {
        MToast.showImageErrorToast(this, msg);
    }

    @Override
    public void onSuccessToast(String msg) {
        MToast.showImageSuccessToast(this, msg);
    }

    /**
     * No loading indicator is shown for downloads.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
