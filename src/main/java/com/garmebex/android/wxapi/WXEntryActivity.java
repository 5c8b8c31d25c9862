package com.garmebex.android.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.garmebex.android.base.BaseActivity;
import com.garmebex.android.config.Config;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.di.wechat.DaggerWeChatComponent;
import com.garmebex.android.di.wechat.WeChatModule;
import com.garmebex.android.persenter.WeChatContract;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import javax.inject.Inject;

/**
 * Receives what WeChat sends back to the app (the WeChat SDK finds it by this name). The answer of a
 * sign-in request goes on to the login or, for a logged-in user, to binding WeChat to the account.
 * It shows nothing of its own.
 */
public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler, WeChatContract.WeChatView {

    @Inject
    WeChatContract.WeChatPresenter weChatPresenter;

    /**
     * True while a bind request is on its way; the presenter's toast ends it.
     */
    private boolean binding = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        // An intent that is not from WeChat has nothing to hand on.
        if (Config.wx_api == null || !Config.wx_api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerWeChatComponent.builder()
                .appComponent(appComponent)
                .weChatModule(new WeChatModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    /**
     * Both sign-in requests (LoginPresenterImpl.wxLogin and SetPresenterImpl.wxBind) send the same
     * state, so the login state tells them apart. For the login the code is left in Config.wxCode,
     * where LoginActivity picks it up when it comes back; the bind hands the code to the server.
     */
    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp instanceof SendAuth.Resp && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            String code = ((SendAuth.Resp) baseResp).code;
            if (weChatPresenter.isLogin()) {
                binding = true;
                weChatPresenter.bindWxChat(code, null, null);
                return;
            }
            Config.wxCode = code;
        } else if (baseResp.errCode == BaseResp.ErrCode.ERR_AUTH_DENIED) {
            onErrorToast("授权失败");
        }
        finish();
    }

    @Override
    public void onSuccessToast(String msg) {
        super.onSuccessToast(msg);
        finishBinding();
    }

    @Override
    public void onErrorToast(String msg) {
        super.onErrorToast(msg);
        finishBinding();
    }

    private void finishBinding() {
        if (binding) {
            binding = false;
            finish();
        }
    }
}
