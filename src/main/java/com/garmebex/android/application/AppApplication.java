/*
 * Sets up process-wide state at start-up: it loads the settings, starts the helper libraries,
 * registers the WeChat API and builds the Dagger AppComponent that screens reach through
 * get(context).getAppComponent(). Config.load must come first, because the WeChat calls read
 * Config.WX_APP_ID and the Retrofit client later reads Config.BASE_URL.
 */
package com.garmebex.android.application;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.garmebex.android.config.Config;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.di.app.AppModule;
import com.garmebex.android.di.app.DaggerAppComponent;
import com.garmebex.android.util.BaseUtils;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The application: builds the app-wide Dagger component and readies the helpers the screens use.
 */
public class AppApplication extends Application {

    private static AppApplication appApplication;

    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else; getAppApplication returns null until this runs.
        appApplication = this;
        Config.load(this);
        BaseUtils.init(this);
        Utils.init(this);
        Config.wx_api = WXAPIFactory.createWXAPI(this, Config.WX_APP_ID, true);
        Config.wx_api.registerApp(Config.WX_APP_ID);
        appComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
    }

    public static AppApplication get(Context context) {
        return (AppApplication) context.getApplicationContext();
    }

    public static AppApplication getAppApplication() {
        return appApplication;
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }
}
