/*
 * Shows an about screen with three rows: back closes the screen, and the other two open the
 * privacy and user agreement screens. ButterKnife binds the rows in onCreate after setContentView
 * and routes their clicks to onViewClicked. The Unbinder it returns is released in onDestroy. The
 * BaseActivity hooks for views, listeners and injection are left empty.
 */
package com.garmebex.android.view.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garmebex.android.R;
import com.garmebex.android.base.BaseActivity;
import com.garmebex.android.di.app.AppComponent;

public class AboutActivity extends BaseActivity {

    private Unbinder unbinder;

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_privacy)
    RelativeLayout rlPrivacy;
    @BindView(R.id.rl_agree)
    RelativeLayout rlAgree;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Binding must follow setContentView, since it looks the row views up in the inflated
        // layout.
        unbinder = ButterKnife.bind(this);
    }


    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * 隐私协议
     */
    private void startPrivacyActivity() {
        startActivity(new Intent(this, PrivacyActivity.class));
    }

    /**
     * 用户协议
     */
    private void startAgreeActivity() {
        startActivity(new Intent(this, AgreeActivity.class));
    }

    @OnClick({R.id.rl_back, R.id.rl_privacy, R.id.rl_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_privacy:
                startPrivacyActivity();
                break;
            case R.id.rl_agree:
                startAgreeActivity();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound fields and click listeners that bind set up.
        unbinder.unbind();
    }
}
