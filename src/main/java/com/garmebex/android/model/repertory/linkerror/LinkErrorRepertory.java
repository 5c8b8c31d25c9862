/*
 * Declares three remote lookups, each returning an RxJava Observable of either a raw body or a
 * BaseEntity wrapper.
 */
package com.garmebex.android.model.repertory.linkerror;

import com.garmebex.android.model.entity.BaseEntity;
import com.garmebex.android.model.entity.ContentInfoEntity;
import com.garmebex.android.model.entity.UrlEntity;
import com.garmebex.android.model.repertory.BaseRepertory;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public interface LinkErrorRepertory extends BaseRepertory {

    /**
     * Emits the raw ResponseBody, leaving parsing to the subscriber.
     */
    Observable<ResponseBody> isLadder(String url);

    Observable<BaseEntity<ContentInfoEntity>> getContent(String url, String fields, String enableSubject, String singleUrl);

    Observable<BaseEntity<UrlEntity>> getUrl(String title, String url, String webUrl);
}
