/*
 * Decides at launch whether to run the privacy consent flow or go straight to MainActivity, based
 * on the presenter's first-open flag. initView reads the injected presenter immediately, so
 * setupActivityComponent must already have filled lunchPresenter by then. Agreeing saves the first
 * open, turns on clipboard reading and starts MainActivity. Refusing shows a second dialog that
 * either reopens the consent dialog or finishes this activity.
 */
package com.garmebex.android.view.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garmebex.android.application.AppApplication;
import com.garmebex.android.base.BaseActivity;
import com.garmebex.android.databinding.ActivityLunchBinding;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.di.lunch.DaggerLunchComponent;
import com.garmebex.android.di.lunch.LunchModule;
import com.garmebex.android.persenter.LunchContract;
import com.garmebex.android.view.ui.dialog.PrivacyStateDialog;
import com.garmebex.android.view.ui.dialog.PrivacyTripsDialog;

import javax.inject.Inject;

/**
 * The launcher. On the first start the user must agree to the privacy terms before the main
 * screen opens; later starts go straight to it.
 */
public class LunchActivity extends BaseActivity implements LunchContract.LunchView {

    /**
     * Not private, so the Dagger component can assign it directly.
     */
    @Inject
    LunchContract.LunchPresenter lunchPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityLunchBinding.inflate(getLayoutInflater()).getRoot());
        initView();
        initListener();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLunchComponent.builder().appComponent(appComponent).lunchModule(new LunchModule(this)).build().inject(this);
    }

    @Override
    public void initView() {
        // Only the value 1 counts as a first open; any other value skips the dialog.
        if (lunchPresenter.isFirstOpen() == 1) {
            showPrivacyDialog();
        } else {
            startMainActivity();
        }
    }

    /**
     * Left empty because every button of this screen is wired inside the dialogs.
     */
    @Override
    public void initListener() {

    }

    private void showPrivacyDialog() {
        // The agreement and privacy buttons only open those pages; only the sure and cancel
        // buttons move the consent flow on.
        new PrivacyStateDialog.Builder(this)
                .setContent("欢迎使用！我们依据《用户协议》和《隐私政策》处理您的信息：为保存和编辑您的图片、视频和音频，需要读写存储；"
                        + "为识别您复制的链接，会读取剪切板内容。请您阅读并同意后开始使用。")
                .agreeButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(LunchActivity.this, AgreeActivity.class));
                    }
                })
                .privacyButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(LunchActivity.this, PrivacyActivity.class));
                    }
                })
                .sureButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The first-open flag is saved before leaving, so the next launch takes
                        // the else branch in initView.
                        lunchPresenter.setFirstOpen();
                        // The consent covers reading the clipboard for links.
                        AppApplication.get(LunchActivity.this).getAppComponent().getPreferenceSource().setAgreeClip(true);
                        startMainActivity();
                    }
                })
                .cancelButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Refusing does not exit yet; it leads to one more prompt.
                        showTripsDialog();
                    }
                })
                .show();
    }

    /**
     * Asked once more after a refusal: agreeing again shows the terms, refusing leaves the app.
     */
    private void showTripsDialog() {
        new PrivacyTripsDialog.Builder(this)
                .setContent("您需要同意《用户协议》和《隐私政策》才能使用本应用")
                .setBtnSureText("再次查看")
                .setBtnCancelText("退出应用")
                .sureButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reopens the full consent dialog, so the user can go back and forth
                        // between the two dialogs until choosing.
                        showPrivacyDialog();
                    }
                })
                .cancelButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes the launcher without starting MainActivity and without saving the
                        // first-open flag, so the next launch asks again.
                        finish();
                    }
                })
                .show();
    }

    private void startMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the launcher from the back stack, so Back from the main screen does
        // not return here.
        finish();
    }
}
