/*
 * Forwards each of the seven video-to-text calls to the ApiSource method of the same name and adds
 * the same two scheduler steps to the Observable it returns; no call changes or inspects the data
 * on the way.
 */
package com.garmebex.android.model.repertory.video;

import com.garmebex.android.model.api.ApiSource;
import com.garmebex.android.model.entity.BaseEntity;
import com.garmebex.android.model.entity.VideoToTextRecordEntity;
import com.garmebex.android.model.entity.VideoToTextResultEntity;
import com.garmebex.android.model.entity.VideoToTextTimeBuyRecordEntity;
import com.garmebex.android.model.entity.VideoToTextTimeInfoEntity;
import com.garmebex.android.model.entity.VideoToTextTimeProductEntity;
import com.garmebex.android.model.entity.VideoToTextUpFileEntity;
import com.garmebex.android.model.entity.bean.WxPayBean;
import com.garmebex.android.model.preference.PreferenceSource;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Each call subscribes on an IO thread and emits on the main thread. Arguments go to ApiSource
 * unchanged.
 */
public class VideoToTextRepertoryImpl implements VideoToTextRepertory {

    /**
     * Both sources are set only by the constructor.
     */
    private ApiSource apiSource;
    private PreferenceSource preferenceSource;

    public VideoToTextRepertoryImpl(ApiSource apiSource, PreferenceSource preferenceSource) {
        this.apiSource = apiSource;
        this.preferenceSource = preferenceSource;
    }

    @Override
    public Observable<BaseEntity<VideoToTextTimeInfoEntity>> getVideoToTextTimeInfo(String token) {
        // The ApiSource method itself is invoked at once on the caller's thread to build the
        // Observable; subscribeOn moves only the work done at subscription to an IO thread.
        return apiSource.getVideoToTextTimeInfo(token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity<VideoToTextRecordEntity>> getVideoToTextTaskRecords(String token, int page) {
        // page is passed on as given with no range check here, so a page beyond last_page is left
        // to the server to answer.
        return apiSource.getVideoToTextTaskRecords(token, page).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity<VideoToTextUpFileEntity>> getVideoToTextUpLoadFile(Map<String, RequestBody> params, List<MultipartBody.Part> files) {
        // params and files must already be built as RequestBody parts by the caller; this method
        // only passes them on.
        return apiSource.getVideoToTextUpLoadFile(params, files).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity<VideoToTextResultEntity>> getVideoToTextQueryTask(String token, String taskId) {
        // Results land on the main thread, unlike DownVideoRepertoryImpl's downloads, so a
        // subscriber may update views directly but should keep long work off this thread.
        return apiSource.getVideoToTextQueryTask(token, taskId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity<VideoToTextTimeBuyRecordEntity>> getVideoToTextOrderList(String token, int page) {
        return apiSource.getVideoToTextOrderList(token, page).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity<List<VideoToTextTimeProductEntity>>> getVideoToTextTimeProduct(String token, String platform) {
        return apiSource.getVideoToTextTimeProduct(token, platform).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity<WxPayBean>> getVideoToTextCreateOrder(String token, int productId) {
        // A successful reply may carry no data when a free product was claimed, so a subscriber
        // must check for data before building a payment request.
        return apiSource.getVideoToTextCreateOrder(token, productId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
