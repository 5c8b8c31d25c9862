/*
 * Declares the Activity-scoped graph that injects WxCustomerServerActivity, drawing shared sources
 * from AppComponent and its bindings from WxChatServerModule.
 */
package com.garmebex.android.di.wechat;

import com.garmebex.android.di.Activity;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.view.ui.activity.WxCustomerServerActivity;

import dagger.Component;

@Activity
@Component(dependencies = AppComponent.class, modules = WxChatServerModule.class)
public interface WxChatServerComponent {

    void inject(WxCustomerServerActivity activity);

}
