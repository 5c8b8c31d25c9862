package com.garmebex.android.model.repertory.video;

import com.garmebex.android.model.api.ApiMaterial;
import com.garmebex.android.model.api.ApiSource;
import com.garmebex.android.model.preference.PreferenceSource;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

public class DownVideoRepertoryImpl implements DownVideoRepertory {

    private ApiMaterial apiMaterial;
    private ApiSource apiSource;
    private PreferenceSource preferenceSource;

    public DownVideoRepertoryImpl(ApiMaterial apiMaterial, ApiSource apiSource, PreferenceSource preferenceSource) {
        this.apiMaterial = apiMaterial;
        this.apiSource = apiSource;
        this.preferenceSource = preferenceSource;
    }

    @Override
    public Observable<ResponseBody> downloadVideoFile(String url, String referer) {
        // Subscription and delivery both stay on io threads, so subscribers can write the body to
        // disk directly. They must switch to the main thread before touching views.
        return apiMaterial.downloadVideoFile(url, referer, null)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    @Override
    public Observable<ResponseBody> downLoad(String url) {
        return apiMaterial.downloadFile(url).subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
    }
}
