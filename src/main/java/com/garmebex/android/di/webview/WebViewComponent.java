/*
 * Activity-scoped Dagger component contract: WebViewModule and AppComponent's exposed sources
 * supply the fields inject fills in MyWebViewActivity.
 */
package com.garmebex.android.di.webview;

import com.garmebex.android.di.Activity;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.view.ui.activity.MyWebViewActivity;

import dagger.Component;

@Activity
@Component(dependencies = AppComponent.class, modules = WebViewModule.class)
public interface WebViewComponent {

    void inject(MyWebViewActivity activity);

}
