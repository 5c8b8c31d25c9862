package com.garmebex.android.view.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import com.garmebex.android.R;
import com.garmebex.android.base.BaseActivity;
import com.garmebex.android.databinding.ActivityPrivacyBinding;
import com.garmebex.android.di.app.AppComponent;

/**
 * 隐私政策
 */
public class PrivacyActivity extends BaseActivity implements View.OnClickListener {

    ActivityPrivacyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPrivacyBinding.inflate(getLayoutInflater());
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
        binding.webPrivacy.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        //这里就是对webview的一系列的设置
        binding.webPrivacy.getSettings().setDatabaseEnabled(false);
        binding.webPrivacy.getSettings().setGeolocationEnabled(false);
        binding.webPrivacy.getSettings().setSaveFormData(false);
        binding.webPrivacy.getSettings().setSavePassword(false);
        binding.webPrivacy.getSettings().setJavaScriptEnabled(true);
        binding.webPrivacy.getSettings().setSupportZoom(true);
        binding.webPrivacy.getSettings().setBuiltInZoomControls(true);
        binding.webPrivacy.getSettings().setDomStorageEnabled(true);
        binding.webPrivacy.getSettings().setPluginState(WebSettings.PluginState.ON);
        binding.webPrivacy.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webPrivacy.loadUrl("file:///android_asset/scb-privacy.html");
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
