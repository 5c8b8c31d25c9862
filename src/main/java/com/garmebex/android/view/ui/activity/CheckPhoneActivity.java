/*
 * Verifies a phone number with an SMS code, the number coming prefilled from the "mobile" extra.
 * The send button validates the number, starts a countdown on the send label and asks the injected
 * presenter to send a code. The complete button checks both the number and the code before asking
 * the presenter to verify them. The presenter answers through showLoading, hideLoading and
 * startSetPassWordActivity, which forwards mobile and token to the password screen with a code
 * chosen from the "position" extra. The countdown timer is shared between the click handler and
 * onDestroy.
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
import com.garmebex.android.di.checking.CheckPhoneModule;
import com.garmebex.android.di.checking.DaggerCheckPhoneComponent;
import com.garmebex.android.persenter.CheckPhoneContract;
import com.garmebex.android.util.MToast;
import com.garmebex.android.util.TimeCountUtils;
import com.garmebex.android.view.ui.dialog.ProgressDialog;

import javax.inject.Inject;

public class CheckPhoneActivity extends BaseActivity implements CheckPhoneContract.CheckPhoneView {
    private Unbinder unbinder;
    @BindView(R.id.tv_phone_address)
    TextView tvPhoneAddress;
    @BindView(R.id.tv_phone_trip)
    TextView tvPhoneTrip;
    @BindView(R.id.v_phone_line)
    View vPhoneLine;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    @BindView(R.id.et_phone_num)
    EditText etPhoneNum;
    @BindView(R.id.v_code_line)
    View vCodeLine;
    @BindView(R.id.rl_code)
    RelativeLayout rlCode;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_complete)
    RelativeLayout rlComplete;
    @BindView(R.id.et_code)
    EditText etCode;
    @Inject
    CheckPhoneContract.CheckPhonePresenter checkPhonePresenter;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;

    private ProgressDialog loadingDialog;
    /**
     * Caller tag from the "position" extra, compared with "set" when moving on to the password
     * screen.
     */
    private String position = "";
    private String mobile = "";
    /**
     * Countdown created on each valid send tap; onDestroy cancels it if one exists.
     */
    private TimeCountUtils timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_phone);
        unbinder = ButterKnife.bind(this);
        Intent intent = getIntent();
        position = intent.getStringExtra("position");
        mobile = intent.getStringExtra("mobile");
        initView();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCheckPhoneComponent.builder()
                .appComponent(appComponent)
                .checkPhoneModule(new CheckPhoneModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        etPhoneNum.setText(mobile);
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onDestroy() {
        // Cancels any running countdown before the views are unbound, since the countdown was
        // given tvSendCode.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void startSetPassWordActivity(String mobile, String token) {
        Intent intent = new Intent(this, SetPasswordActivity.class);
        intent.putExtra("mobile", mobile);
        intent.putExtra("token", token);
        // position must be non-null here, so the "position" extra has to be supplied. "set" maps
        // to code 2000 and any other value maps to 1000.
        if (position.equals("set")) {
            intent.putExtra("position", 2000);
        } else {
            intent.putExtra("position", 1000);
        }
        startActivity(intent);
    }

    @Override
    public void showLoading() {
        // Each call builds and shows a new dialog; hideLoading closes only the latest one and does
        // nothing when none is showing.
        ProgressDialog.Builder builder = new ProgressDialog.Builder(this);
        builder.setContent("正在验证");
        loadingDialog = builder.create();
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @OnClick({R.id.rl_back, R.id.rl_complete, R.id.tv_send_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_complete:
                // The code is checked only after the number passes checkPhone and the trimmed code
                // is non-empty; each failure shows its own toast and stops there.
                String phone = etPhoneNum.getText().toString().trim();
                if (checkPhone(phone)) {
                    String code = etCode.getText().toString().trim();
                    if (!StringUtils.isEmpty(code)) {
                        checkPhonePresenter.checkSms(etPhoneNum.getText().toString().trim(), etCode.getText().toString().trim());
                    } else {
                        MToast.showImageErrorToast(CheckPhoneActivity.this, "验证码不能为空");
                    }
                }
                break;
            case R.id.tv_send_code:
                String phone1 = etPhoneNum.getText().toString().trim();
                if (checkPhone(phone1)) {
                    // The countdown starts before the request, so it runs even if sending fails,
                    // and each valid tap replaces the timer in the field.
                    timer = new TimeCountUtils(tvSendCode, this);
                    timer.start();
                    checkPhonePresenter.sendSms(etPhoneNum.getText().toString().trim());
                }
                break;
        }
    }

    /**
     * Accepts the number only if its trimmed form is non-empty and it is exactly 11 characters
     * long, starting with "1"; nothing else is checked. For example, "13800000000" passes, "138"
     * and "23800000000" fail with the format toast, and a blank string fails with the empty toast.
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
