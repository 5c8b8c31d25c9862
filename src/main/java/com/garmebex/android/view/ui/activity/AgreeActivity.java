/*
 * Shows a page bundled with the app in a WebView and closes when the back row is tapped. onCreate
 * sets the layout, binds the two views with ButterKnife, then configures the WebView and loads the
 * local file.
 */
package com.garmebex.android.view.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garmebex.android.R;
import com.garmebex.android.base.BaseActivity;
import com.garmebex.android.di.app.AppComponent;

/**
 * 协议界面
 */
public class AgreeActivity extends BaseActivity {

    @BindView(R.id.web_agree)
    WebView webAgree;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        // Must follow setContentView, since binding searches the inflated layout, and precede
        // initView, which uses webAgree.
        unbinder = ButterKnife.bind(this);
        initView();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initView() {
        webAgree.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        //这里就是对webview的一系列的设置
        webAgree.getSettings().setDatabaseEnabled(false);
        webAgree.getSettings().setDomStorageEnabled(false);
        webAgree.getSettings().setGeolocationEnabled(false);
        webAgree.getSettings().setSaveFormData(false);
        webAgree.getSettings().setSavePassword(false);
        webAgree.getSettings().setJavaScriptEnabled(true);
        webAgree.getSettings().setSupportZoom(true);
        webAgree.getSettings().setBuiltInZoomControls(true);
        webAgree.getSettings().setDomStorageEnabled(true);
        webAgree.getSettings().setPluginState(WebSettings.PluginState.ON);
        webAgree.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webAgree.loadUrl("file:///android_asset/scb-user-agreement.html");
    }

    @Override
    public void initListener() {

    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        // Closing is the only action; finish ends this activity.
        finish();
    }

}
