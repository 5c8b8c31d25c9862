/*
 * Shows the privacy policy page bundled in the app's assets inside a WebView, and closes when the
 * back row is tapped. onCreate inflates the binding, then initView hands the page to loadPage and
 * initListener wires the back row. loadPage is static and package-visible, so other screens in
 * this package can open a page with the same WebView settings.
 */
package com.garmebex.android.view.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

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
        // The binding must be inflated and set as the content view before initView runs, because
        // loadPage reads binding.webPrivacy.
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
        loadPage(binding.webPrivacy, "file:///android_asset/scb-privacy.html");
    }

    /**
     * Opens one of the app's pages in web, as the agreement screens do.
     */
    static void loadPage(WebView web, String url) {
        // Renders the WebView on a hardware layer.
        web.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        //这里就是对webview的一系列的设置
        WebSettings settings = web.getSettings();
        // Stored databases, location, saved form data and saved passwords are turned off.
        // JavaScript, zoom with the built-in controls, DOM storage, plugins and script-opened
        // windows are turned on.
        settings.setDatabaseEnabled(false);
        settings.setGeolocationEnabled(false);
        settings.setSaveFormData(false);
        settings.setSavePassword(false);
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDomStorageEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // All settings are applied before this call, so the page loads with them in force.
        web.loadUrl(url);
    }

    @Override
    public void initListener() {
        binding.rlBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only rl_back is registered in initListener; any other id is ignored.
        if (v.getId() == R.id.rl_back) {
            finish();
        }
    }
}
