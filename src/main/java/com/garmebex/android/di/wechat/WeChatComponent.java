/*
 * Declares the Activity-scoped graph that injects WXEntryActivity, taking shared sources from
 * AppComponent and bindings from WeChatModule.
 */
package com.garmebex.android.di.wechat;

import com.garmebex.android.di.Activity;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.wxapi.WXEntryActivity;

import dagger.Component;

@Activity
@Component(dependencies = AppComponent.class, modules = WeChatModule.class)
public interface WeChatComponent {

    void inject(WXEntryActivity activity);

}
