package com.garmebex.android.di.webview;

import com.garmebex.android.di.Activity;
import com.garmebex.android.model.api.ApiLadder;
import com.garmebex.android.model.api.ApiMaterial;
import com.garmebex.android.model.api.ApiSource;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.material.MaterialRepertory;
import com.garmebex.android.model.repertory.material.MaterialRepertoryImpl;
import com.garmebex.android.persenter.WebViewContract;
import com.garmebex.android.persenter.WebViewPresenterImpl;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the view passed in by the activity, so the presenter is built around that exact view. The
 * browser reads pages through the same content, URL and ladder calls as the material screen.
 */
@Module
public class WebViewModule {

    private WebViewContract.WebViewView webViewView;

    public WebViewModule(WebViewContract.WebViewView webViewView) {
        this.webViewView = webViewView;
    }

    @Activity
    @Provides
    MaterialRepertory provideMaterialRepertoryImpl(ApiMaterial apiMaterial, ApiSource apiSource, ApiLadder apiLadder, PreferenceSource preferenceSource) {
        return new MaterialRepertoryImpl(apiMaterial, apiSource, apiLadder, preferenceSource);
    }

    @Activity
    @Provides
    WebViewContract.WebViewPresenter provideWebViewPresenterImpl(MaterialRepertory materialRepertory, PreferenceSource preferenceSource) {
        return new WebViewPresenterImpl(webViewView, materialRepertory, preferenceSource);
    }

}
