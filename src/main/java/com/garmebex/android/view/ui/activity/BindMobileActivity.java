/*
 * Screen for binding a phone number to the account, using views bound by ButterKnife and a
 * presenter supplied by the Dagger component. Tapping send-code validates the number, starts a
 * countdown on tvSendCode and asks the presenter to send an SMS. Tapping complete validates the
 * number and a non-empty code, then passes both to the presenter's setMobile. The presenter
 * reports back through showLoading, hideLoading and startSetActivity.
 */
package com.garmebex.android.view.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.StringUtils;
import com.garmebex.android.R;
import com.garmebex.android.base.BaseActivity;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.di.bind.BindMobileModule;
import com.garmebex.android.di.bind.DaggerBindMobileComponent;
import com.garmebex.android.persenter.BindMobileContract;
import com.garmebex.android.util.MToast;
import com.garmebex.android.util.TimeCountUtils;
import com.garmebex.android.view.ui.dialog.ProgressDialog;

import javax.inject.Inject;

/**
 * 绑定手机号的界面
 */
public class BindMobileActivity extends BaseActivity implements BindMobileContract.BindMobileView {

    /**
     * Set by ButterKnife.bind in onCreate and used in onDestroy to release the bound views.
     */
    private Unbinder unbinder;
    /**
     * Null until the component's inject call in setupActivityComponent assigns it.
     */
    @Inject
    BindMobileContract.BindMobilePresenter bindMobilePresenter;
    @BindView(R.id.et_phone_num)
    EditText etPhoneNum;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    @BindView(R.id.v_phone_line)
    View vPhoneLine;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.v_code_line)
    View vCodeLine;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.rl_code)
    RelativeLayout rlCode;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.rl_complete)
    RelativeLayout rlComplete;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_phone_address)
    TextView tvPhoneAddress;
    @BindView(R.id.tv_phone_trip)
    TextView tvPhoneTrip;
    /**
     * Replaced on each showLoading call, so hideLoading can dismiss only the most recent dialog.
     */
    private ProgressDialog loadingDialog; //loading
    /**
     * Created only after a send-code tap passes checkPhone, so it stays null if that never
     * happens.
     */
    private TimeCountUtils timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        // Must follow setContentView, since the bound ids are looked up in the inflated layout.
        unbinder = ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        //依赖注入的入口
        DaggerBindMobileComponent
                .builder()
                .appComponent(appComponent)
                .bindMobileModule(new BindMobileModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onDestroy() {
        // The null check covers screens closed before a code was ever requested.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void showLoading() {
        // A new dialog with the text "正在验证" is built on every call.
        ProgressDialog.Builder builder = new ProgressDialog.Builder(this);
        builder.setContent("正在验证");
        loadingDialog = builder.create();
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Guards hideLoading being called before any showLoading, or after the dialog has closed.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
    }

    @OnClick({R.id.rl_back, R.id.rl_complete, R.id.tv_send_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_send_code:
                // On an invalid number, checkPhone has already shown the error toast, so nothing
                // else happens.
                if (checkPhone(etPhoneNum.getText().toString().trim())) {
                    //设置发送验证码的时间倒计时
                    timer = new TimeCountUtils(tvSendCode, this);
                    // The countdown starts before the SMS request, whatever the request's outcome.
                    timer.start();
                    //发送短信验证码
                    bindMobilePresenter.sendSms(etPhoneNum.getText().toString().trim());
                }
                break;
            case R.id.rl_complete:
                if (checkPhone(etPhoneNum.getText().toString().trim())) {
                    // The code is trimmed first, so input of only spaces counts as empty.
                    if (!StringUtils.isEmpty(etCode.getText().toString().trim())) {
                        bindMobilePresenter.setMobile(etPhoneNum.getText().toString().trim(), etCode.getText().toString().trim());
                    } else {
                        MToast.showImageErrorToast(this, "验证码不能为空");
                    }
                }
                break;


        }
    }

    /**
     * 跳转到设置界面
     */
    @Override
    public void startSetActivity() {
        // The bind screen stays on the back stack beneath SetActivity.
        Intent intent = new Intent(this, SetActivity.class);
        startActivity(intent);
    }


    /**
     * 校验手机号
     */
    public boolean checkPhone(String phone) {
        // Emptiness is tested on the trimmed text, but the length test uses the string as passed,
        // so callers trim first. For example, "13800000000" has 11 characters and starts with 1,
        // so it returns true. "2380000000" shows the second error toast.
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
