package com.garmebex.android.model.repertory.wechat;

import com.garmebex.android.model.api.ApiSource;
import com.garmebex.android.model.preference.PreferenceSource;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

public class WxChatServerRepertoryImpl implements WxChatServerRepertory {

    private ApiSource apiSource;
    private PreferenceSource preferenceSource;

    public WxChatServerRepertoryImpl(ApiSource apiSource, PreferenceSource preferenceSource) {
        this.apiSource = apiSource;
        this.preferenceSource = preferenceSource;
    }

    @Override
    public Observable<ResponseBody> downloadFile(String fileUrl) {
        // Observed on IO so the body can be written to storage off the main thread. View updates
        // must switch threads first.
        return apiSource.downloadFile(fileUrl).subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
    }
}
