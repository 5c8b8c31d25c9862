/*
 * Shows a customer service QR code image and lets the user save it, asking for storage permission
 * first where the platform requires it. initView loads the image with Glide, optionally routing it
 * through the backend as configured. Saving goes to the injected presenter's saveWxImage. If
 * permission is missing, the activity shows the pop and requests permission; on denial it opens a
 * dialog that can send the user to the app's system settings. Views are bound through an Unbinder
 * that is released in onDestroy.
 */
package com.garmebex.android.view.ui.activity;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.PermissionUtils;
import com.bumptech.glide.Glide;
import com.garmebex.android.R;
import com.garmebex.android.base.BaseActivity;
import com.garmebex.android.config.Config;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.di.wechat.DaggerWxChatServerComponent;
import com.garmebex.android.di.wechat.WxChatServerModule;
import com.garmebex.android.persenter.WxChatServerContract;
import com.garmebex.android.view.ui.dialog.TripsDialog;

import javax.inject.Inject;

public class WxCustomerServerActivity extends BaseActivity implements WxChatServerContract.WxChatServerView {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.iv_wx_server)
    ImageView ivWxServer;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.v_line)
    View vLine;
    /**
     * Held so the bindings made in onCreate can be released in onDestroy.
     */
    private Unbinder unbinder;

    @Inject
    WxChatServerContract.WxChatServerPresenter wxChatServerPresenter;
    /**
     * Replaced by a new builder on each denial, so it always refers to the most recent dialog.
     */
    TripsDialog.Builder tripDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxchat_customer_service);
        unbinder = ButterKnife.bind(this);
        initView();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerWxChatServerComponent.builder().appComponent(appComponent)
                .wxChatServerModule(new WxChatServerModule(this))
                .build().inject(this);
    }

    @Override
    public void initView() {
        // Glide.with(this) ties the image load to this activity's lifecycle. Glide does not use the
        // app's OkHttp client, so the redirect_outside setting sends the image to the backend's
        // outside/<host>/<path> here.
        String qrcode = "https://cdn.service.example/kefu/m-qrcode-scb-kefu.png";
        Glide.with(this)
                .load(Config.REDIRECT_OUTSIDE ? Config.BASE_URL + "outside/" + qrcode.substring("https://".length()) : qrcode)
                .into(ivWxServer);
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @OnClick({R.id.rl_back, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_save:
                // Runtime permission requests exist from API 23. Older versions grant permissions
                // at install time, so saving runs directly.
                if (Build.VERSION.SDK_INT >= 23) {
                    // This is true only when both write and read storage are granted.
                    boolean havePermission = PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                    if (havePermission) {
                        wxChatServerPresenter.saveWxImage();

                    } else {
                        // The pop is shown before the request and dismissed once permission is
                        // granted. On denial it stays up until a button in the trip dialog
                        // dismisses it.
                        showPop();
                        PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).callback(new PermissionUtils.SimpleCallback() {
                            @Override
                            public void onGranted() {
                                dismissPop();
                                wxChatServerPresenter.saveWxImage();
                            }

                            @Override
                            public void onDenied() {
                                showTripDialog();
                            }
                        }).request();
                    }
                }else {
                    wxChatServerPresenter.saveWxImage();
                }
                break;
        }
    }

    private void showTripDialog() {
        tripDialog = new TripsDialog.Builder(this);
        tripDialog
                .setContent("该功能需要开启存储权限才能使用")
                .setBtnCancelText("取消")
                .setBtnSureText("去设置")
                .cancelButtonClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dismissPop();
                    }
                })
                .sureButtonClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Both dialog buttons dismiss the pop. This one also opens the app's
                        // details page in system settings, where the user can grant storage.
                        dismissPop();
                        PermissionUtils.launchAppDetailsSettings();
                    }
                });
        tripDialog.show();
    }
}
