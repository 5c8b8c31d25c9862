/*
 * Shows a swipeable preview of a list of image sources and lets the user save the image on screen.
 * onCreate reads a start index and a list carried as a StringBinder inside the launch intent's
 * data bundle. initView then fills the pager and counter and registers the listeners. The page
 * callback keeps currentPosition in step with the pager. The save button uses that index to pick
 * the source for the injected presenter's downLoadOne, after storage permission and connectivity
 * checks. A denied permission leads to a dialog that can open the app's settings page.
 */
package com.garmebex.android.view.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.garmebex.android.R;
import com.garmebex.android.base.BaseActivity;
import com.garmebex.android.databinding.ActivityPicturesPreviewBinding;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.di.picture.DaggerDownPicturePreviewComponent;
import com.garmebex.android.di.picture.DownPicturePreviewModule;
import com.garmebex.android.model.entity.binder.StringBinder;
import com.garmebex.android.persenter.PicturePreviewContract;
import com.garmebex.android.view.ui.adapter.PictureViewPagerAdapter;
import com.garmebex.android.view.ui.dialog.TripsDialog;

import java.util.List;

import javax.inject.Inject;

/**
 * 相册预览
 */
public class PicturesPreviewActivity extends BaseActivity implements PicturePreviewContract.PicturePreview, View.OnClickListener {

    ActivityPicturesPreviewBinding binding;
    @Inject
    PicturePreviewContract.PicturePreviewPresenter picturePreviewPresenter;
    /**
     * Image sources in page order. The same list instance is handed to the adapter, so index i
     * here is page i in the pager.
     */
    private List<String> mList;
    /**
     * Zero-based index of the shown page; the counter displays it plus one.
     */
    private int currentPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPicturesPreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        // Defaults to 0, the first image, when the extra is absent.
        currentPosition = intent.getIntExtra("position", 0);
        Bundle bundle = intent.getBundleExtra("data");
        // The list arrives as an IBinder under the key binder, so the sender must have put a
        // StringBinder there. If the data bundle is missing, bundle is null and this call throws.
        StringBinder title = (StringBinder) bundle.getBinder("binder");
        mList = title.getData();
        initView();
    }

    /**
     * Dagger2依赖注入
     *
     * @param appComponent
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the picture-preview component from the app-wide component plus a module
        // constructed with this activity as the view, then injects picturePreviewPresenter into
        // this instance.
        DaggerDownPicturePreviewComponent
                .builder()
                .appComponent(appComponent)
                .downPicturePreviewModule(new DownPicturePreviewModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        // Example: currentPosition 2 with 5 images shows 3/5. The int addition happens before the
        // string concatenation because + evaluates left to right.
        binding.tvNum.setText(currentPosition + 1 + "/" + mList.size());
        binding.viewPager.setAdapter(new PictureViewPagerAdapter(mList, this));
        // Passing false jumps straight to the start page without a scroll animation.
        binding.viewPager.setCurrentItem(currentPosition, false);
        initListener();
    }

    @Override
    public void initListener() {
        binding.ivBack.setOnClickListener(this);
        binding.btnSavePhone.setOnClickListener(this);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // ViewPager2 reports the newly selected page here, so a swipe updates both the
                // index used by the save button and the counter text.
                currentPosition = position;
                binding.tvNum.setText(currentPosition + 1 + "/" + mList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_save_phone:
                // Read at click time so it matches the page being viewed. The variable is captured
                // as effectively final by the permission callback below.
                String src = mList.get(currentPosition);
                // Runtime permission requests exist only from API 23 (M). Older versions go
                // straight to the connectivity check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!(PermissionUtils.isGranted("android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.READ_EXTERNAL_STORAGE"))) {
                        PermissionUtils.permission("android.permission.WRITE_EXTERNAL_STORAGE",
                                "android.permission.READ_EXTERNAL_STORAGE")
                                .callback(new PermissionUtils.SimpleCallback() {

                                    @Override
                                    public void onGranted() {
                                        // Runs after the user grants both permissions. The same
                                        // connectivity check as in the other branches then decides
                                        // between downloading and an error toast.
                                        if (NetworkUtils.isConnected()) {
                                            picturePreviewPresenter.downLoadOne(src);
                                        } else {
                                            onErrorToast("当前网络异常，请检查网络");
                                        }

                                    }

                                    @Override
                                    public void onDenied() {

                                        // A denial shows the settings prompt instead of requesting
                                        // the permissions again.
                                        showTripDialog();
                                    }
                                }).request();
                    } else {
                        if (NetworkUtils.isConnected()) {
                            picturePreviewPresenter.downLoadOne(src);
                        } else {
                            onErrorToast("当前网络异常，请检查网络");
                        }

                    }
                } else {
                    if (NetworkUtils.isConnected()) {
                        picturePreviewPresenter.downLoadOne(src);
                    } else {
                        onErrorToast("当前网络异常，请检查网络");
                    }

                }
                break;
        }
    }

    /**
     * Holds the builder most recently shown. Each denial creates a new one and replaces this
     * reference.
     */
    TripsDialog.Builder tripDialog = null;

    private void showTripDialog() {

        tripDialog = new TripsDialog.Builder(this)
                .setContent("该功能需要开启存储权限才能使用")
                .setBtnCancelText("取消")
                .setBtnSureText("去设置")
                .cancelButtonClickListener(new View.OnClickListener() {
                    // Empty handler: cancel adds no action of its own here.
                    @Override
                    public void onClick(View v) {

                    }
                })
                .sureButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens this app's system settings page so storage access can be granted
                        // there. Nothing re-checks the permission on return, so the user must
                        // press save again.
                        PermissionUtils.launchAppDetailsSettings();
                    }
                });
        tripDialog.show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
