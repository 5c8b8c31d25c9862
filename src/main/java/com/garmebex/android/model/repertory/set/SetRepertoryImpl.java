/*
 * Extends the base repository with the two update calls. It passes both sources to the base class
 * and keeps its own references for these methods.
 */
package com.garmebex.android.model.repertory.set;

import com.garmebex.android.model.api.ApiSource;
import com.garmebex.android.model.entity.BaseEntity;
import com.garmebex.android.model.entity.VersionEntity;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.BaseRepertoryImpl;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

public class SetRepertoryImpl extends BaseRepertoryImpl implements SetRepertory {

    private ApiSource apiSource;
    private PreferenceSource preferenceSource;

    public SetRepertoryImpl(ApiSource apiSource, PreferenceSource preferenceSource) {
        // The base class gets the same two sources, so inherited calls and these calls use the
        // same ApiSource instance.
        super(apiSource, preferenceSource);
        this.apiSource = apiSource;
        this.preferenceSource = preferenceSource;
    }

    /**
     * 下载更新apk文件
     */
    @Override
    public Observable<ResponseBody> downloadFile(String url) {
        // Results stay on the io scheduler, so a subscriber can write the file bytes to storage
        // without blocking the main thread; only UI work needs to move.
        return apiSource.downloadFile(url).subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
    }

    /**
     * 检查更新
     */
    @Override
    public Observable<BaseEntity<VersionEntity>> getVersion(String type, String channelId) {
        // Unlike downloadFile, this call delivers its results on the main thread, so a subscriber
        // can show the version info in views directly.
        return apiSource.getVersion(type, channelId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

}
