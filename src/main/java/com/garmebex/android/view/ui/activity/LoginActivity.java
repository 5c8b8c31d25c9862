/*
 * Login screen that puts both ways in behind the agreement check box. A tap on either login row
 * with the box ticked logs in at once; with the box unticked, showLoginTripsDialog asks first.
 * WeChat login goes through the injected presenter, and phone login opens LoginPhoneActivity. The
 * agreement text holds two clickable spans that open the agreement and privacy screens.
 */
package com.garmebex.android.view.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.garmebex.android.R;
import com.garmebex.android.base.BaseActivity;
import com.garmebex.android.config.Config;
import com.garmebex.android.databinding.ActivityLoginBinding;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.di.login.DaggerLoginComponent;
import com.garmebex.android.di.login.LoginModule;
import com.garmebex.android.persenter.LoginContract;
import com.garmebex.android.view.ui.dialog.DialogGetMaterial;
import com.garmebex.android.view.ui.dialog.LoginTripsDialog;

import javax.inject.Inject;

/**
 * 登录: WeChat or phone login, both behind the agreement check box.
 */
public class LoginActivity extends BaseActivity implements LoginContract.LoginView, View.OnClickListener {

    ActivityLoginBinding binding;
    @Inject
    LoginContract.LoginPresenter loginPresenter;

    /**
     * Holds the builder of the newest progress dialog; dismiss goes through it.
     */
    private DialogGetMaterial.Builder dialogGetMaterial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initListener();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLoginComponent.builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    /**
     * WXEntryActivity leaves the code of a WeChat sign-in in Config.wxCode and finishes, which brings
     * this screen back; the presenter clears the code on every outcome, so it is used once.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!StringUtils.isEmpty(Config.wxCode)) {
            // Runs only while a WeChat code is waiting, so a plain return to this screen makes no
            // login call.
            loginPresenter.weChatLogin(null, null);
        }
    }

    @Override
    public void initView() {
        // The server's config may turn the phone login off.
        binding.rlPhoneLogin.setVisibility(loginPresenter.isShowMobileLogin() ? View.VISIBLE : View.GONE);
        binding.tvUserAgreement.setText(setUserAgreementColor());
        // Without LinkMovementMethod the clickable spans would not receive taps.
        binding.tvUserAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        // Sets the colour drawn behind a span while it is pressed.
        binding.tvUserAgreement.setHighlightColor(ContextCompat.getColor(this, R.color.colorWhite));
    }

    @Override
    public void initListener() {
        binding.rlBack.setOnClickListener(this);
        binding.rlAgree.setOnClickListener(this);
        binding.rlWechatLogin.setOnClickListener(this);
        binding.rlPhoneLogin.setOnClickListener(this);
        binding.linearCustomerService.setOnClickListener(this);
    }

    /**
     * Customer service and back need no consent; only the two login rows go through the check box.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_agree:
                // The row flips the box, so tapping anywhere on the row, not just the box, toggles
                // consent.
                binding.checkBox.setChecked(!binding.checkBox.isChecked());
                break;
            case R.id.rl_wechat_login:
            case R.id.rl_phone_login:
                // Both login rows share this check, and the tapped id is carried on so the right
                // login runs.
                if (binding.checkBox.isChecked()) {
                    login(v.getId());
                } else {
                    showLoginTripsDialog(v.getId());
                }
                break;
            case R.id.linear_customer_service:
                // Opens customer service through the presenter, with no consent needed.
                loginPresenter.openQQ();
                break;
            default:
                break;
        }
    }

    private void login(int id) {
        // Only the two login ids reach here, so any id that is not the WeChat one means phone
        // login.
        if (id == R.id.rl_wechat_login) {
            loginPresenter.wxLogin();
        } else {
            startActivity(new Intent(this, LoginPhoneActivity.class));
        }
    }

    /**
     * Asks to agree to the user agreement and the privacy policy; agreeing ticks the box and goes on
     * with the login that was tapped.
     */
    private void showLoginTripsDialog(final int id) {
        new LoginTripsDialog.Builder(this).setBtnSureText("同意")
                .setBtnCancelText("不同意")
                .setShowAgreePrivacy(new LoginTripsDialog.Builder.ShowAgreePrivacyListener() {
                    @Override
                    public void showAgree() {
                        startAgreeActivity();
                    }

                    @Override
                    public void showPrivacy() {
                        startPrivacyActivity();
                    }
                })
                .sureButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The box is ticked before logging in, so later taps on either login skip
                        // the dialog.
                        binding.checkBox.setChecked(true);
                        login(id);
                    }
                })
                .show();
    }

    /**
     * The span offsets are character indices into this exact string: 《用户协议》 is 7 to 12 and
     * 《隐私政策》 is 14 to 19, both ends included.
     */
    private SpannableStringBuilder setUserAgreementColor() {
        SpannableStringBuilder builder = new SpannableStringBuilder("我已阅读并同意《用户协议》和《隐私政策》");
        // Each span opens its own screen. updateDrawState only turns the underline off, and the
        // colour comes from a separate span.
        ClickableSpan agreeSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startAgreeActivity();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startPrivacyActivity();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        // Span ends are exclusive: 7 to 13 covers 《 at 7 through 》 at 12 and leaves 和 at 13 plain,
        // and the same holds for 14 to 20. Changing the sentence means recounting these offsets.
        builder.setSpan(agreeSpan, 7, 13, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // The overridden updateDrawState sets no colour, so this span gives the link text its
        // colour.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#3C72DA")), 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(privacySpan, 14, 20, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#3C72DA")), 14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * 用户协议
     */
    private void startAgreeActivity() {
        startActivity(new Intent(this, AgreeActivity.class));
    }

    /**
     * 隐私政策
     */
    private void startPrivacyActivity() {
        startActivity(new Intent(this, PrivacyActivity.class));
    }

    @Override
    public void showDialogGetMaterial(String content) {
        // A fresh builder replaces the old one each time, so only the newest dialog can be
        // dismissed.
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
    public void finishThis() {
        finish();
    }
}
