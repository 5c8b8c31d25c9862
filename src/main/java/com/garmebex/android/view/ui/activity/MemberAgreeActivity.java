/*
 * Shows the member agreement. It reuses the agreement layout, sets the title to 会员协议 and loads a
 * bundled HTML page through PrivacyActivity.loadPage. The only control is back, which finishes the
 * activity.
 */
package com.garmebex.android.view.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.garmebex.android.R;
import com.garmebex.android.base.BaseActivity;
import com.garmebex.android.databinding.ActivityAgreementBinding;
import com.garmebex.android.di.app.AppComponent;

/**
 * 会员协议. Shown in the agreement layout that the user agreement screen uses, under its own title.
 */
public class MemberAgreeActivity extends BaseActivity implements View.OnClickListener {

    ActivityAgreementBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to be inflated and set as content before initView, which writes to
        // tvTitle and webAgree.
        binding = ActivityAgreementBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initListener();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initView() {
        binding.tvTitle.setText("会员协议");
        PrivacyActivity.loadPage(binding.webAgree, "file:///android_asset/scb-member-agreement.html");
    }

    @Override
    public void initListener() {
        binding.rlBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_back) {
            finish();
        }
    }
}
