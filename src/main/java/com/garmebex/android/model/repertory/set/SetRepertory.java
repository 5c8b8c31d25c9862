/*
 * Settings contract that adds two calls to the base repository: fetch an update file by URL as a
 * raw body, and look up version info by type and channel id.
 */
package com.garmebex.android.model.repertory.set;

import com.garmebex.android.model.entity.BaseEntity;
import com.garmebex.android.model.entity.VersionEntity;
import com.garmebex.android.model.repertory.BaseRepertory;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public interface SetRepertory extends BaseRepertory {
    //下载更新apk文件
    Observable<ResponseBody> downloadFile(String url);

    //检查更新
    Observable<BaseEntity<VersionEntity>> getVersion(String type, String channelId);


}
