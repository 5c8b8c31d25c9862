/*
 * Screen where the user types a new password and a confirmation, then submits them through an
 * injected presenter. onCreate binds the layout views, reads the mobile, position and token
 * extras, and attaches a text watcher to each field. The watchers show or hide each field's clear
 * icon, wipe the hint text, and switch the complete button between a ready and a default
 * background. A tap on complete checks both fields and calls the presenter, which answers through
 * setTrip, showLoading, hideLoading and startActivity. The position extra goes to the presenter
 * and also picks the screen opened afterwards.
 */
package com.garmebex.android.view.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.RegexUtils;
import com.garmebex.android.R;
import com.garmebex.android.base.BaseActivity;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.di.password.DaggerSetPasswordComponent;
import com.garmebex.android.di.password.SetPasswordModule;
import com.garmebex.android.persenter.SetPasswordContract;
import com.garmebex.android.view.ui.dialog.ProgressDialog;

import javax.inject.Inject;

/**
 * 设置密码
 */
public class SetPasswordActivity extends BaseActivity implements SetPasswordContract.SetPasswordView {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;//返回
    @BindView(R.id.iv_new_clear)
    ImageView ivNewClear;//清除新密码
    @BindView(R.id.et_new_password)
    EditText etNewPassword;//新密码
    @BindView(R.id.rl_new_password)
    RelativeLayout rlNewPassword;//新密码框
    @BindView(R.id.v_new_password_line)
    View vNewPasswordLine;//新密码线
    @BindView(R.id.iv_sure_clear)
    ImageView ivSureClear;//清除确认密码
    @BindView(R.id.et_sure_password)
    EditText etSurePassword;//确认密码
    @BindView(R.id.rl_sure_password)
    RelativeLayout rlSurePassword;//确认密码框
    @BindView(R.id.v_sure_password_line)
    View vSurePasswordLine;//确认密码线
    @BindView(R.id.tv_password_trip)
    TextView tvPasswordTrip;//密码提示
    @BindView(R.id.tv_complete)
    TextView tvComplete;//完成
    @BindView(R.id.rl_complete)
    RelativeLayout rlComplete;//完成框
    /**
     * Holds the bindings made in onCreate; onDestroy releases them, which nulls every bound view
     * field.
     */
    private Unbinder unbinder;
    private ProgressDialog loadingDialog;
    private String mobile = "";
    /**
     * Stays -1 when the caller sends no position. It is passed to setPassword and compared with
     * 1000 in startActivity.
     */
    private int position = -1;
    /**
     * Sent as the first argument of setPassword.
     */
    private String token = "";
    @Inject
    SetPasswordContract.SetPasswordPresenter setPasswordPresenter;//设置密码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_password);
        // Must run before initListener, which calls methods on the bound EditTexts; before binding
        // those fields are null.
        unbinder = ButterKnife.bind(this);
        //接收手机号，设置密码的位置
        Intent intent = getIntent();
        // getStringExtra returns null when the extra is missing, so the empty-string defaults
        // above can be replaced by null.
        mobile = intent.getStringExtra("mobile");
        position = intent.getIntExtra("position", -1);
        token = intent.getStringExtra("token");
        initListener();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSetPasswordComponent
                .builder()
                .appComponent(appComponent)
                .setPasswordModule(new SetPasswordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        etNewPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit removes an earlier length, mismatch or presenter hint.
                tvPasswordTrip.setText("");
                // The clear icon shows only while this field has text.
                if (s.length() > 0) {
                    ivNewClear.setVisibility(View.VISIBLE);
                } else {
                    ivNewClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The ready background needs three things: the new password's raw length at least
                // 8, the confirmation's trimmed length at least 8, and equal trimmed values. For
                // example, "abcd1234" and "abcd1234 " count as a match. Only the look changes
                // here; the click handler checks again on its own.
                if (etNewPassword.getText().toString().length() >= 8
                        && etSurePassword.getText().toString().trim().length() >= 8
                        && etNewPassword.getText().toString().trim().equals(etSurePassword.getText().toString().trim())) {
                    rlComplete.setBackground(getResources().getDrawable(R.drawable.shape_login_bg));//完成按钮可用背景
                } else {
                    rlComplete.setBackground(getResources().getDrawable(R.drawable.shape_change_phone_next_nor));//完成按钮默认背景
                }
            }
        });
        // Repeats the first watcher's logic, so the button state follows whichever field was
        // edited last.
        etSurePassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvPasswordTrip.setText("");
                if (s.length() > 0) {
                    ivSureClear.setVisibility(View.VISIBLE);
                } else {
                    ivSureClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (etNewPassword.getText().toString().length() >= 8
                        && etSurePassword.getText().toString().trim().length() >= 8
                        && etNewPassword.getText().toString().trim().equals(etSurePassword.getText().toString().trim())) {
                    rlComplete.setBackground(getResources().getDrawable(R.drawable.shape_login_bg));//完成按钮可用背景
                } else {
                    rlComplete.setBackground(getResources().getDrawable(R.drawable.shape_change_phone_next_nor));//完成按钮默认背景
                }
            }
        });
    }

    /**
     * Presenter callback. This no-argument method is a different overload from
     * Activity.startActivity(Intent), which it calls. A position of 1000 opens phone login; any
     * other value, including the -1 default, opens SetActivity. This activity is not finished
     * here.
     */
    @Override
    public void startActivity() {
        if (position == 1000) {
            //进入登录页面
            startMobileLogin();
        } else {
            //进入设置页面
            startActivity(new Intent(this, SetActivity.class));
        }
    }

    private void startMobileLogin() {
        //进入登录页面
        Intent intent = new Intent(this, LoginPhoneActivity.class);
        startActivity(intent);
    }

    private boolean checkPass(String string) {
        return RegexUtils.isMatch("/((?=.*[a-z])(?=.*\\d)|(?=[a-z])(?=.*[#@!~%^&*])|(?=.*\\d)(?=.*[#@!~%^&*]))[a-z\\d#@!~%^&*]{8,16}/i",
                string);
    }

    @Override
    public void setTrip(String trip) {
        tvPasswordTrip.setText(trip);//设置提示
    }

    @Override
    public void showLoading() {
        // Each call builds a new dialog and overwrites the field, so hideLoading only reaches the
        // latest one.
        ProgressDialog.Builder builder = new ProgressDialog.Builder(this);
        builder.setContent("正在设置密码");
        loadingDialog = builder.create();
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // The null check covers a hideLoading that arrives before any showLoading.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this the bound view fields are null, so later callbacks must not touch them.
        unbinder.unbind();
    }

    /**
     * One handler serves all four clickable views, switching on the clicked view's id.
     */
    @OnClick({R.id.rl_back, R.id.iv_new_clear, R.id.iv_sure_clear, R.id.rl_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_new_clear:
                etNewPassword.setText("");
                break;
            case R.id.iv_sure_clear:
                etSurePassword.setText("");
                break;
            case R.id.rl_complete:
                // Length is checked first, then the match. For example, a 7-character new password
                // gets the length hint whatever the confirmation holds. Hints set here are wiped
                // by the watchers on the next edit.
                if (etNewPassword.getText().toString().length() >= 8 && etSurePassword.getText().toString().trim().length() >= 8) {
                    if (etNewPassword.getText().toString().trim().equals(etSurePassword.getText().toString().trim())) {
                        // Sends the token, both trimmed passwords, an empty string as the fourth
                        // argument, and the position.
                        setPasswordPresenter.setPassword(token, etNewPassword.getText().toString().trim(), etSurePassword.getText().toString().trim(), "", position);
                    } else {
                        tvPasswordTrip.setText("两次密码不一致");//设置重复密码不一样提示
                    }
                } else {
                    tvPasswordTrip.setText("密码需要8-12位");//设置密码长度提示
                }
                break;
            default:
                break;
        }
    }
}
