/*
 * Runs the account-cancellation screen. The confirm button acts only once the agreement checkbox
 * is ticked; it then shows a confirmation dialog whose confirm choice asks the injected presenter
 * to log out. The presenter comes from a Dagger component built in setupActivityComponent, with
 * this activity as the view. ButterKnife binds the views in onCreate, and only then does
 * initListener attach the checkbox listener.
 */
package com.garmebex.android.view.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garmebex.android.R;
import com.garmebex.android.base.BaseActivity;
import com.garmebex.android.di.accountcancel.AccountCancelModule;
import com.garmebex.android.di.accountcancel.DaggerAccountCancelComponent;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.persenter.AccountCancelContract;
import com.garmebex.android.view.ui.dialog.CancellationDialog;
import com.umeng.analytics.MobclickAgent;

import javax.inject.Inject;

public class AccountCancelActivity extends BaseActivity implements AccountCancelContract.AccountCancelView {

    @Inject
    AccountCancelContract.AccountCancelPresenter accountCancelPresenter;

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.btn_login_out)
    Button btnLoginOut;
    @BindView(R.id.check_box)
    CheckBox checkBox;

    /**
     * Mirrors the checkbox state. It starts false, so the button does nothing until the box is
     * ticked.
     */
    private boolean isCheck = false;

    private CancellationDialog.Builder tripDialog;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAccountCancelComponent
                .builder()
                .appComponent(appComponent)
                .accountCancelModule(new AccountCancelModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancellation);
        ButterKnife.bind(this);
        // Must follow ButterKnife.bind, since the listener is attached to the bound checkBox.
        initListener();
    }

    @Override
    public void initView() {

    }

    /**
     * Only swaps the button background. The button stays clickable either way, and the isCheck
     * test in onViewClicked gates the action.
     */
    public void changeView(boolean isCheck){
        if(isCheck){
            btnLoginOut.setBackground(getResources().getDrawable(R.drawable.shape_account_cancellation_btn_select_bg));
        }else {
            btnLoginOut.setBackground(getResources().getDrawable(R.drawable.shape_account_cancellation_btn_nor_bg));
        }
    }

    @Override
    public void initListener() {
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isCheck = isChecked;
                changeView(isChecked);
            }
        });
    }

    @OnClick({R.id.rl_back, R.id.btn_login_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login_out: {
                // Sent before the isCheck test, so presses made without ticking the box are
                // counted too.
                MobclickAgent.onEvent(this, "confirm_logout");
                if(isCheck){
                    showTripDialog();
                }
                break;
            }
            case R.id.rl_back :{
                finish();
                break;
            }
        }
    }

    private void showTripDialog() {
        // A new builder is made on each press and replaces the previous one in tripDialog.
        tripDialog = new CancellationDialog.Builder(this);
        tripDialog.setContent("注销账号会清空账号和所有信息\n请确认是否注销");
        tripDialog.setBtnCancelText("暂不注销");
        tripDialog.setBtnSureText("确认注销");
        // The cancel choice runs no action of its own here.
        tripDialog.cancelButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        tripDialog.sureButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                accountCancelPresenter.loginOut();
            }
        });
        tripDialog.show();
    }
}
