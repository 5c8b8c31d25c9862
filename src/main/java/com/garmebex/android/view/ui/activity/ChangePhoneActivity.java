/*
 * Phone-change screen where the user re-enters the current number before going on to bind a new
 * one. A text watcher switches the complete button to its active background when the trimmed input
 * has 11 characters and starts with "1". Tapping complete compares the input with the mobile
 * number in the presenter's user info and opens BindMobileActivity on a match, otherwise shows a
 * toast. The customer-service row calls the presenter's openQQ, and the presenter is injected
 * through setupActivityComponent.
 */
package com.garmebex.android.view.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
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
import com.garmebex.android.di.changemobile.ChangeMobileModule;
import com.garmebex.android.di.changemobile.DaggerChangeMobileComponent;
import com.garmebex.android.persenter.ChaneMobileContract;
import com.garmebex.android.util.MToast;

import javax.inject.Inject;

/**
 * 更换手机号页面
 */
public class ChangePhoneActivity extends BaseActivity implements ChaneMobileContract.ChangeMobileView {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.et_phone_num)
    EditText etPhoneNum;
    @BindView(R.id.tv_customer_service)
    TextView tvCustomerService;
    @BindView(R.id.linear_customer_service)
    LinearLayout linearCustomerService;
    @BindView(R.id.rl_complete)
    RelativeLayout rlComplete;
    private Unbinder unbinder;
    /**
     * Injected through setupActivityComponent; supplies the stored user info used for the
     * comparison and the customer-service action.
     */
    @Inject
    ChaneMobileContract.ChangeMobilePresenter changeMobilePresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone);
        unbinder = ButterKnife.bind(this);
        // Called directly after bind because the watcher needs etPhoneNum bound; initView is left
        // empty.
        initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerChangeMobileComponent.builder().appComponent(appComponent).changeMobileModule(new ChangeMobileModule(this)).build().inject(this);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        etPhoneNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Changes only the background: an 11-character entry starting with "1" looks
                // active, while 10 characters or a leading "2" looks normal, and the button stays
                // clickable either way.
                if (!StringUtils.isEmpty(etPhoneNum.getText().toString().trim())
                        && etPhoneNum.getText().toString().trim().length() == 11
                        && etPhoneNum.getText().toString().trim().startsWith("1")) {
                    rlComplete.setBackground(getResources().getDrawable(R.drawable.shape_login_bg));
                } else {
                    rlComplete.setBackground(getResources().getDrawable(R.drawable.shape_change_phone_next_nor));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    @OnClick({R.id.rl_back, R.id.linear_customer_service, R.id.rl_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_complete:
                // The real check at tap time is an exact match of the trimmed text against
                // getMobile, independent of the button style.
                if (etPhoneNum.getText().toString().trim().equals(changeMobilePresenter.getUserInfoEntity().getMobile())){
                    startBindMobileActivity();
                }else {
                    MToast.showImageErrorToast(this,"请输入原手机号");
                }
                break;
            case R.id.linear_customer_service:
                // Delegates the customer-service action entirely to the presenter.
                changeMobilePresenter.openQQ();
                break;
        }
    }

    /**
     * This activity is not finished, so back from the bind screen returns here.
     */
    private void startBindMobileActivity(){
        startActivity(new Intent(ChangePhoneActivity.this,BindMobileActivity.class));
    }
}
