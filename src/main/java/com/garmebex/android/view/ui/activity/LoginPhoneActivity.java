/*
 * Phone-number login screen: ButterKnife binds the views in onCreate, and a Dagger component built
 * with this activity as its view injects the presenter. Clicks on the bound views are routed
 * through onViewClicked, where checkPhone and checkPassword validate the trimmed input and write
 * any error into tvTrip before the presenter's mobileLogin is called. The presenter reports back
 * through showLoading, hideLoading, setTrip and startMainActivity, while edits to either field
 * clear tvTrip.
 */
package com.garmebex.android.view.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.garmebex.android.di.login.DaggerLoginPhoneComponent;
import com.garmebex.android.di.login.LoginPhoneModule;
import com.garmebex.android.persenter.LoginPhoneContract;
import com.garmebex.android.view.ui.dialog.ProgressDialog;

import javax.inject.Inject;

/**
 * 手机号登录
 */
public class LoginPhoneActivity extends BaseActivity implements LoginPhoneContract.LoginPhoneView {

    @BindView(R.id.et_phone_num)
    EditText etPhoneNum;
    @BindView(R.id.et_password)
    EditText etPassword;

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;

    @BindView(R.id.iv_clear)
    ImageView ivClear;

    @BindView(R.id.tv_trip)
    TextView tvTrip;

    @BindView(R.id.tv_login)
    TextView tvLogin;

    @BindView(R.id.linear_register)
    LinearLayout linearRegister;

    @BindView(R.id.linear_forget_password)
    LinearLayout linearForgetPassword;

    /**
     * Set only by the injector's direct field assignment, so this field cannot be private.
     */
    @Inject
    LoginPhoneContract.LoginPhonePresenter loginPhonePresenter;

    /**
     * Holds the most recent dialog from showLoading; it stays null until the first call, which
     * hideLoading checks for.
     */
    private ProgressDialog loadingDialog;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_login);
        // Binding must follow setContentView because the annotated views are looked up in that
        // layout, and initView and initListener use them right after.
        this.unbinder = ButterKnife.bind(this);
        initView();
        initListener();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The module receives this activity so the presenter it supplies can call back into the
        // LoginPhoneView methods; inject then fills loginPhonePresenter.
        DaggerLoginPhoneComponent.builder()
                .appComponent(appComponent)
                .loginPhoneModule(new LoginPhoneModule(this))
                .build()
                .inject(this);//将component和当前activity（this）进行绑定。
    }

    @Override
    public void initView() {
        tvTrip.setText("");
    }

    @Override
    public void initListener() {
        //输入框都加入文本监听
        this.etPhoneNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit clears the message left by a failed check or by setTrip, so a stale
                // error vanishes as soon as the user types.
                LoginPhoneActivity.this.tvTrip.setText("");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        this.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LoginPhoneActivity.this.tvTrip.setText("");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the views bound in onCreate; the bound fields are no longer usable after this.
        unbinder.unbind();
    }

    @OnClick({R.id.rl_back, R.id.iv_clear, R.id.tv_login, R.id.linear_register, R.id.linear_forget_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_clear:
                // Only the password field is cleared; the phone number is kept.
                etPassword.setText("");
                break;
            case R.id.tv_login:// 点击登录
                // The && short-circuits, so a bad phone skips the password check and tvTrip shows
                // only the phone error; e.g. phone 13800000000 with password abc passes
                // checkPhone, then checkPassword writes the length message and mobileLogin is not
                // called.
                if (checkPhone(etPhoneNum.getText().toString().trim()) && checkPassword(etPassword.getText().toString().trim())){
                    this.loginPhonePresenter.mobileLogin(etPhoneNum.getText().toString().trim(), etPassword.getText().toString().trim());
                }
                break;
            case R.id.linear_register:
                // A failing checkPhone still writes its error into tvTrip, while registration
                // opens with an empty mobile extra.
                if (checkPhone(etPhoneNum.getText().toString().trim())){
                    startRegisterActivity(etPhoneNum.getText().toString().trim());
                }else {
                    startRegisterActivity("");
                }
                break;
            case R.id.linear_forget_password:
                // Unlike checkPhone, this looks only at the trimmed length being 11 and writes
                // nothing to tvTrip, so 23800000000 is still passed on.
                if (!StringUtils.isTrimEmpty(etPhoneNum.getText().toString().trim()) && etPhoneNum.getText().toString().trim().length() == 11){
                    startCheckPhoneActivity(etPhoneNum.getText().toString().trim());
                }else {
                    startCheckPhoneActivity("");
                }
                break;
        }
    }

    @Override
    public void showLoading() {
        ProgressDialog.Builder builder = new ProgressDialog.Builder(this);
        builder.setContent("正在登录");
        // Each call builds a new dialog and overwrites the field, so hideLoading dismisses only
        // the latest one.
        loadingDialog = builder.create();
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }

    @Override
    public void startMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the login screen from the back stack once the main screen is started.
        finish();
    }

    @Override
    public void setTrip(String msg) {
        tvTrip.setText(msg);
    }

    /**
     * 校验输入的密码是否符合规则
     * @param password 密码
     * @return 是否符合规则
     */
    public boolean checkPassword(String password) {
        if (StringUtils.isEmpty(password)){
            tvTrip.setText("密码不能为空");
            return false;
        }else {
            // Length must be 8 to 12 inclusive: 7 characters fail, 12 pass.
            if (password.length() < 8 || password.length() > 12){
                tvTrip.setText("密码长度为8—12");
                return false;
            }
        }
        return true;
    }

    /**
     * 校验输入的手机号是否符合规则
     * @param phoneNum 手机号
     * @return 是否符合规则
     */
    public boolean checkPhone(String phoneNum) {
        if (StringUtils.isEmpty(phoneNum)){
            tvTrip.setText("手机号不能为空");
            return false;
        } else {
            // Only length and the first character are checked: 13800000000 passes, while
            // 23800000000 and 1380000000 fail.
            if (phoneNum.length() != 11 || !phoneNum.startsWith("1")){
                tvTrip.setText("请输入正确的手机号");
                return false;
            }
        }
        return true;
    }
    // 跳转注册
    private void startRegisterActivity(String s) {
        Intent intent = new Intent(this, RegisterActivity.class);
        intent.putExtra("mobile", s);
        startActivity(intent);
    }

    // 跳转至找回密码
    private void startCheckPhoneActivity(String s) {
        Intent intent = new Intent(this, CheckPhoneActivity.class);
        // Sends position=login alongside the mobile extra.
        intent.putExtra("position","login");
        intent.putExtra("mobile", s);
        startActivity(intent);
    }

}
