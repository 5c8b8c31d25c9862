package com.garmebex.android.model.api;

import com.garmebex.android.model.entity.BaseEntity;
import com.garmebex.android.model.entity.ContentInfoEntity;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Material calls: the media and text a shared page holds, and downloads of that media.
 */
public interface ApiMaterial {

    /** Lists the media and text of the page; raw {code, msg, data: ContentInfoEntity or NoticeEntity}. */
    @FormUrlEncoded
    @POST("api/getContent")
    Observable<ResponseBody> getContent(@Field("token") String token, @Field("url") String url, @Field("user_agent") String userAgent,
                                        @Field("remove_js") String removeJs, @Field("version") String version);

    /** Lists the media and text of the page (link-error retry). */
    @FormUrlEncoded
    @POST("api/getContentInfo")
    Observable<BaseEntity<ContentInfoEntity>> getContent(@Field("token") String token, @Field("url") String url,
                                                         @Field("user_agent") String userAgent, @Field("remove_js") String removeJs);

    /** Downloads a media file from an absolute URL. */
    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String url);

    /** Downloads a media file from an absolute URL, sending the page it came from as Referer (null headers are left out). */
    @Streaming
    @GET
    Observable<ResponseBody> downloadVideoFile(@Url String url, @Header("Referer") String referer, @Header("User-Agent") String userAgent);
}
