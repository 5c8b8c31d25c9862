/*
 * Registers a phone number by SMS. The number comes in the "mobile" extra and pre-fills the field.
 * Sending a code starts a countdown on the send button and asks the presenter for an SMS.
 * Completing asks the presenter to check the code, and a valid code comes back through
 * startSetPassWordActivity with a token. Both buttons validate the number with checkPhone first.
 * showLoading and hideLoading are this view's side of RegisterContract, and onDestroy cancels the
 * countdown.
 */
package com.garmebex.android.view.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.garmebex.android.R;
import com.garmebex.android.base.BaseActivity;
import com.garmebex.android.databinding.ActivityRegisterBinding;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.di.register.DaggerRegisterComponent;
import com.garmebex.android.di.register.RegisterModule;
import com.garmebex.android.persenter.RegisterContract;
import com.garmebex.android.util.MToast;
import com.garmebex.android.util.TimeCountUtils;
import com.garmebex.android.view.ui.dialog.ProgressDialog;

import javax.inject.Inject;

/**
 * 注册: checks a phone number with an SMS code, then opens the set-password screen with the token
 * it gets back.
 */
public class RegisterActivity extends BaseActivity implements RegisterContract.RegisterView, View.OnClickListener {

    ActivityRegisterBinding binding;
    @Inject
    RegisterContract.RegisterPresenter registerPresenter;

    /**
     * A new dialog is built on every showLoading call, and hideLoading dismisses only the most
     * recent one.
     */
    private ProgressDialog loadingDialog;
    private String mobile = "";
    /**
     * Stays null until a code is first requested, which is why onDestroy checks for null.
     */
    private TimeCountUtils timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        // If the extra is absent, mobile becomes null instead of keeping its empty default.
        mobile = intent.getStringExtra("mobile");
        initView();
        initListener();
    }

    @Override
    protected void onDestroy() {
        // Cancels the most recently started countdown, if a code was ever requested.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the register component with this activity as the view and injects
        // registerPresenter. The field stays null until this runs, so it must happen before any
        // click reaches onClick.
        DaggerRegisterComponent.builder()
                .appComponent(appComponent)
                .registerModule(new RegisterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        binding.etPhoneNum.setText(mobile);
    }

    @Override
    public void initListener() {
        binding.rlBack.setOnClickListener(this);
        binding.rlComplete.setOnClickListener(this);
        binding.tvSendCode.setOnClickListener(this);
    }

    /**
     * Position 1000 makes the set-password screen open the phone login afterwards, where the new
     * account signs in.
     */
    @Override
    public void startSetPassWordActivity(String mobile, String token) {
        Intent intent = new Intent(this, SetPasswordActivity.class);
        intent.putExtra("mobile", mobile);
        intent.putExtra("token", token);
        intent.putExtra("position", 1000);
        startActivity(intent);
    }

    @Override
    public void showLoading() {
        ProgressDialog.Builder builder = new ProgressDialog.Builder(this);
        // The loading text means "verifying".
        builder.setContent("正在验证");
        loadingDialog = builder.create();
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Guarded so that calling hideLoading before any showLoading, or calling it twice, does
        // nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_complete:
                // The number is checked first, and checkPhone shows its own error toast. Only then
                // must the trimmed code be non-empty before checkSms is called.
                String phone = binding.etPhoneNum.getText().toString().trim();
                if (checkPhone(phone)) {
                    String code = binding.etCode.getText().toString().trim();
                    if (!StringUtils.isEmpty(code)) {
                        registerPresenter.checkSms(phone, code);
                    } else {
                        MToast.showImageErrorToast(RegisterActivity.this, "验证码不能为空");
                    }
                }
                break;
            case R.id.tv_send_code:
                String phone1 = binding.etPhoneNum.getText().toString().trim();
                if (checkPhone(phone1)) {
                    // The countdown starts on tv_send_code before the SMS request goes out. The
                    // field then holds the latest timer, which is the one onDestroy cancels.
                    timer = new TimeCountUtils(binding.tvSendCode, this);
                    timer.start();
                    registerPresenter.sendSms(phone1);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Accepts exactly 11 characters beginning with "1". For example, "13800000000" passes, while
     * "1380000000" (10 characters) or "23800000000" shows the "enter a correct number" toast and
     * returns false. Callers pass trimmed text, so surrounding spaces do not count toward the
     * length.
     */
    public boolean checkPhone(String phone) {
        if (StringUtils.isEmpty(phone.trim())) {
            MToast.showImageErrorToast(this, "手机号不能为空");
            return false;
        } else {
            if (phone.length() == 11 && phone.startsWith("1")) {
                return true;
            } else {
                MToast.showImageErrorToast(this, "请输入正确的手机号");
                return false;
            }
        }
    }
}
