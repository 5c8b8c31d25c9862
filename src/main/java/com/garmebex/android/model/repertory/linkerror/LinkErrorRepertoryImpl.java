/*
 * Implements LinkErrorRepertory by forwarding each call to one API interface: isLadder to
 * ApiLadder, getContent to ApiMaterial and getUrl to ApiSource. Every returned Observable does its
 * work on the RxJava IO scheduler and delivers results on the Android main thread, so subscribers
 * may update views directly. The base class also receives the source API and the preferences.
 */
package com.garmebex.android.model.repertory.linkerror;

import com.garmebex.android.model.api.ApiLadder;
import com.garmebex.android.model.api.ApiMaterial;
import com.garmebex.android.model.api.ApiSource;
import com.garmebex.android.model.entity.BaseEntity;
import com.garmebex.android.model.entity.ContentInfoEntity;
import com.garmebex.android.model.entity.UrlEntity;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.BaseRepertoryImpl;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

public class LinkErrorRepertoryImpl extends BaseRepertoryImpl implements LinkErrorRepertory {

    private ApiMaterial apiMaterial;
    private ApiSource apiSource;
    private ApiLadder apiLadder;
    private PreferenceSource preferenceSource;


    public LinkErrorRepertoryImpl(ApiMaterial apiMaterial,
                                  ApiSource apiSource,
                                  ApiLadder apiLadder,
                                  PreferenceSource preferenceSource) {
        // The same ApiSource and PreferenceSource are kept here and passed up, so this class and
        // BaseRepertoryImpl share them.
        super(apiSource, preferenceSource);
        this.apiMaterial = apiMaterial;
        this.apiSource = apiSource;
        this.apiLadder = apiLadder;
        this.preferenceSource = preferenceSource;
    }

    @Override
    public Observable<ResponseBody> isLadder(String url) {
        // subscribeOn moves the request off the caller's thread; observeOn follows so that onNext
        // and onError arrive on the main thread.
        return apiLadder
                .isLadder(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity<ContentInfoEntity>> getContent(String url, String fields, String enableSubject, String singleUrl) {
        return apiMaterial
                .getContent(url, fields, enableSubject, singleUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity<UrlEntity>> getUrl(String title, String url, String webUrl) {
        return apiSource
                .getUrl(title, url, webUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
