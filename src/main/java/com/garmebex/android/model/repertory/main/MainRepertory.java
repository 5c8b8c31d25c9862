/*
 * Contract gathering several remote calls on top of BaseRepertory: config, content, a URL lookup,
 * a ladder check, a file download, and version and notice queries. Config, version and notice
 * arrive as typed BaseEntity wrappers. getContent, getUrl, isLadder and downloadFile emit a raw
 * ResponseBody, which callers must parse themselves.
 */
package com.garmebex.android.model.repertory.main;

import com.garmebex.android.model.entity.BaseEntity;
import com.garmebex.android.model.entity.NoticeEntity;
import com.garmebex.android.model.entity.SetEntity;
import com.garmebex.android.model.entity.VersionEntity;
import com.garmebex.android.model.repertory.BaseRepertory;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public interface MainRepertory extends BaseRepertory{

    Observable<BaseEntity<SetEntity>> getConfig(String device,String attr,String tenant);
    Observable<ResponseBody> getContent(String kit, String page, String rows, String salary, String attr);

    Observable<ResponseBody> getUrl(String token, String strility, String version);

    Observable<ResponseBody> isLadder(String token);

    Observable<ResponseBody> downloadFile(String fileUrl);

    Observable<BaseEntity<VersionEntity>> getVersion(String token, String kindSoil);
    Observable<BaseEntity<NoticeEntity>> getNotice(String token,String size,String platform,String current);
}
