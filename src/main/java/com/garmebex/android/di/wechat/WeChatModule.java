/*
 * Supplies the WeChat entry screen's repository and presenter, and keeps the view handed to its
 * constructor until the presenter is built. The repository method's result is the first argument
 * of the presenter method, and the presenter also gets a PreferenceSource that this module does
 * not itself provide.
 */
package com.garmebex.android.di.wechat;

import com.garmebex.android.di.Activity;
import com.garmebex.android.model.api.ApiSource;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.wechat.WeChatRepertory;
import com.garmebex.android.model.repertory.wechat.WeChatRepertoryImpl;
import com.garmebex.android.persenter.WeChatContract;
import com.garmebex.android.persenter.WeChatPresenterImpl;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the view passed in by the activity, so the presenter is built around that exact view.
 */
@Module
public class WeChatModule {

    /**
     * Not final, but assigned only by the constructor; a null here reaches the presenter
     * unchanged.
     */
    private WeChatContract.WeChatView weChatView;

    public WeChatModule(WeChatContract.WeChatView weChatView) {
        this.weChatView = weChatView;
    }

    @Activity
    @Provides
    WeChatRepertory provideWeChatRepertoryImpl(ApiSource apiSource, PreferenceSource preferenceSource) {
        return new WeChatRepertoryImpl(apiSource, preferenceSource);
    }

    @Activity
    @Provides
    WeChatContract.WeChatPresenter provideWeChatPresenterImpl(WeChatRepertory weChatRepertory, PreferenceSource preferenceSource) {
        // Each presenter gets the view captured at construction, so one module instance serves
        // exactly one view.
        return new WeChatPresenterImpl(weChatView, weChatRepertory, preferenceSource);
    }

}
