package com.garmebex.android.model.repertory.video;

import com.garmebex.android.model.entity.BaseEntity;
import com.garmebex.android.model.entity.VideoToTextRecordEntity;
import com.garmebex.android.model.entity.VideoToTextResultEntity;
import com.garmebex.android.model.entity.VideoToTextTimeBuyRecordEntity;
import com.garmebex.android.model.entity.VideoToTextTimeInfoEntity;
import com.garmebex.android.model.entity.VideoToTextTimeProductEntity;
import com.garmebex.android.model.entity.VideoToTextUpFileEntity;
import com.garmebex.android.model.entity.bean.WxPayBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Video to text: minutes left, task upload and polling, task records, minute products, orders and
 * purchase records.
 */
public interface VideoToTextRepertory {

    Observable<BaseEntity<VideoToTextTimeInfoEntity>> getVideoToTextTimeInfo(String token);

    Observable<BaseEntity<VideoToTextRecordEntity>> getVideoToTextTaskRecords(String token, int page);

    /**
     * params carries token, audio_time and title; files carries audio_file and thumb.
     */
    Observable<BaseEntity<VideoToTextUpFileEntity>> getVideoToTextUpLoadFile(Map<String, RequestBody> params, List<MultipartBody.Part> files);

    Observable<BaseEntity<VideoToTextResultEntity>> getVideoToTextQueryTask(String token, String taskId);

    Observable<BaseEntity<VideoToTextTimeBuyRecordEntity>> getVideoToTextOrderList(String token, int page);

    Observable<BaseEntity<List<VideoToTextTimeProductEntity>>> getVideoToTextTimeProduct(String token, String platform);

    /**
     * The result carries the WeChat payment data, or no data when a free product was claimed.
     */
    Observable<BaseEntity<WxPayBean>> getVideoToTextCreateOrder(String token, int productId);
}
