/*
 * Implements the main contract by routing each call to one of three API sources (ApiSource,
 * ApiMaterial or ApiLadder) and attaching schedulers. Every call except downloadFile runs on the
 * IO pool and delivers on the Android main thread.
 */
package com.garmebex.android.model.repertory.main;

import com.garmebex.android.model.api.ApiLadder;
import com.garmebex.android.model.api.ApiMaterial;
import com.garmebex.android.model.api.ApiSource;
import com.garmebex.android.model.entity.BaseEntity;
import com.garmebex.android.model.entity.NoticeEntity;
import com.garmebex.android.model.entity.SetEntity;
import com.garmebex.android.model.entity.VersionEntity;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.BaseRepertoryImpl;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

public class MainRepertoryImpl extends BaseRepertoryImpl implements MainRepertory {
    private ApiSource apiSource;
    private ApiMaterial apiMaterial;
    private ApiLadder apiLadder;
    private PreferenceSource preferenceSource;

    public MainRepertoryImpl(ApiSource apiSource, ApiMaterial apiMaterial, ApiLadder apiLadder, PreferenceSource preferenceSource1) {
        // The base class receives the same ApiSource and PreferenceSource instances, so inherited
        // methods and this class share them.
        super(apiSource,preferenceSource1);
        this.apiSource = apiSource;
        this.apiMaterial = apiMaterial;
        this.apiLadder = apiLadder;
        this.preferenceSource = preferenceSource1;
    }

    @Override
    public Observable<BaseEntity<SetEntity>> getConfig(String device, String attr, String tenant) {
        return apiSource.getConfig(device,attr,tenant).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ResponseBody> getContent(String kit, String page, String rows, String salary, String attr) {
        // Content pages come from ApiMaterial, not ApiSource; the five arguments pass through
        // unchanged.
        return apiMaterial.getContent(kit,page,rows,salary,attr).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ResponseBody> getUrl(String token, String userId, String version) {
        // The second argument is forwarded as given, and the platform string "android" is appended
        // as a fixed fourth argument, so callers never supply it.
        return apiSource.getUrl(token,userId,version,"android").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ResponseBody> isLadder(String token) {
        // The ladder check is the only call here that goes through ApiLadder.
        return apiLadder.isLadder(token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ResponseBody> downloadFile(String fileUrl) {
        // Both subscribe and observe use the IO pool, so the body arrives off the main thread; a
        // subscriber can read the stream there but must switch to the main thread before touching
        // views.
        return apiSource.downloadFile(fileUrl).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseEntity<VersionEntity>> getVersion(String token, String kindSoil) {
        return apiSource.getVersion(token,kindSoil).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity<NoticeEntity>> getNotice(String token, String size, String platform,String current) {
        return apiSource.getNotice(token,size,platform,current).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
