package com.garmebex.android.view.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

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
        binding = ActivityAgreementBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initListener();
    }

    /**
     * Left empty because this screen takes nothing from the app component.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initView() {
        binding.tvTitle.setText("会员协议");
        binding.webAgree.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        //这里就是对webview的一系列的设置
        binding.webAgree.getSettings().setDatabaseEnabled(false);
        binding.webAgree.getSettings().setGeolocationEnabled(false);
        binding.webAgree.getSettings().setSaveFormData(false);
        binding.webAgree.getSettings().setSavePassword(false);
        binding.webAgree.getSettings().setJavaScriptEnabled(true);
        binding.webAgree.getSettings().setSupportZoom(true);
        binding.webAgree.getSettings().setBuiltInZoomControls(true);
        binding.webAgree.getSettings().setDomStorageEnabled(true);
        binding.webAgree.getSettings().setPluginState(WebSettings.PluginState.ON);
        binding.webAgree.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webAgree.loadUrl("file:///android_asset/scb-member-agreement.html");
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
