/*
 * Provides the customer-service screen's repository and presenter; the view given to the
 * constructor is held until the presenter is built around it. ApiSource and PreferenceSource are
 * not supplied here, so the component has to get them from another binding, such as its
 * AppComponent dependency.
 */
package com.garmebex.android.di.wechat;

import com.garmebex.android.di.Activity;
import com.garmebex.android.model.api.ApiSource;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.wechat.WxChatServerRepertory;
import com.garmebex.android.model.repertory.wechat.WxChatServerRepertoryImpl;
import com.garmebex.android.persenter.WxChatServerContract;
import com.garmebex.android.persenter.WxChatServerPresenterImpl;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the view passed in by the activity, so the presenter is built around that exact view.
 */
@Module
public class WxChatServerModule {

    private WxChatServerContract.WxChatServerView wxChatServerView;

    public WxChatServerModule(WxChatServerContract.WxChatServerView wxChatServerView) {
        this.wxChatServerView = wxChatServerView;
    }

    @Activity
    @Provides
    WxChatServerRepertory provideWxChatServerRepertoryImpl(ApiSource apiSource, PreferenceSource preferenceSource) {
        return new WxChatServerRepertoryImpl(apiSource, preferenceSource);
    }

    @Activity
    @Provides
    WxChatServerContract.WxChatServerPresenter provideWxChatServerPresenterImpl(WxChatServerRepertory wxChatServerRepertory, PreferenceSource preferenceSource) {
        // A null view is passed on as is; nothing here checks it.
        return new WxChatServerPresenterImpl(wxChatServerView, wxChatServerRepertory, preferenceSource);
    }

}
