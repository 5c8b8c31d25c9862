package com.garmebex.android.model.api;

import com.garmebex.android.model.entity.BaseEntity;
import com.garmebex.android.model.entity.CheckOrderEntity;
import com.garmebex.android.model.entity.NoticeEntity;
import com.garmebex.android.model.entity.ProductEntity;
import com.garmebex.android.model.entity.SetEntity;
import com.garmebex.android.model.entity.UrlEntity;
import com.garmebex.android.model.entity.UserInfoEntity;
import com.garmebex.android.model.entity.VersionEntity;
import com.garmebex.android.model.entity.VideoToTextRecordEntity;
import com.garmebex.android.model.entity.VideoToTextResultEntity;
import com.garmebex.android.model.entity.VideoToTextTimeBuyRecordEntity;
import com.garmebex.android.model.entity.VideoToTextTimeInfoEntity;
import com.garmebex.android.model.entity.VideoToTextTimeProductEntity;
import com.garmebex.android.model.entity.VideoToTextUpFileEntity;
import com.garmebex.android.model.entity.VipInfoEntity;
import com.garmebex.android.model.entity.bean.WxPayBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * The app's backend (Config.BASE_URL): account, config, version, notices, VIP, orders and
 * video-to-text calls. Every JSON reply is {code, msg, data}.
 */
public interface ApiSource {

    /** Sends an SMS verification code to the phone number. */
    @FormUrlEncoded
    @POST("api/sendSms")
    Observable<BaseEntity<String>> sendSms(@Field("mobile") String mobile);

    /** Checks the SMS code of the phone number; the reply's token authorises setting a password. */
    @FormUrlEncoded
    @POST("api/checkSms")
    Observable<BaseEntity<UserInfoEntity>> checkSms(@Field("mobile") String mobile, @Field("code") String code);

    /** Moves the account of the token from the old phone number to the new one, checked by the SMS code. */
    @FormUrlEncoded
    @POST("api/setMobile")
    Observable<BaseEntity<UserInfoEntity>> setMobile(@Field("token") String token, @Field("mobile") String mobile,
                                                     @Field("code") String code, @Field("old_mobile") String oldMobile);

    /** Logs in with phone number and password. */
    @FormUrlEncoded
    @POST("api/mobileLogin")
    Observable<BaseEntity<UserInfoEntity>> mobileLogin(@Field("mobile") String mobile, @Field("password") String password);

    /** Logs in with the WeChat auth code, signed by the time and its sign. */
    @FormUrlEncoded
    @POST("api/wxChatLogin")
    Observable<BaseEntity<UserInfoEntity>> wxChatLogin(@Field("wx_code") String wxCode, @Field("t") String t, @Field("sign") String sign,
                                                       @Field("code") String code, @Field("code_name") String codeName);

    /** Binds a WeChat account to the account of the token. */
    @FormUrlEncoded
    @POST("api/bindWx")
    Observable<BaseEntity<UserInfoEntity>> bindWx(@Field("token") String token, @Field("openid") String openid,
                                                  @Field("unionid") String unionid, @Field("nickname") String nickname);

    /** Sets the password of the account of the token (old password empty when reset by SMS). */
    @FormUrlEncoded
    @POST("api/setPwd")
    Observable<BaseEntity<UserInfoEntity>> setPwd(@Field("token") String token, @Field("password") String password,
                                                  @Field("password_confirm") String passwordConfirm, @Field("old_password") String oldPassword);

    /** Fetches the app settings for the config key, platform and channel. */
    @FormUrlEncoded
    @POST("api/getConfig")
    Observable<BaseEntity<SetEntity>> getConfig(@Field("config") String config, @Field("platform") String platform,
                                                @Field("channel") String channel);

    /** Resolves the pasted text or link into the page to fetch; raw {code, msg, data: UrlEntity or NoticeEntity}. */
    @FormUrlEncoded
    @POST("api/getUrl")
    Observable<ResponseBody> getUrl(@Field("token") String token, @Field("url") String url,
                                    @Field("version") String version, @Field("platform") String platform);

    /** Resolves a link into the page to fetch (link-error retry). */
    @FormUrlEncoded
    @POST("api/getUrlInfo")
    Observable<BaseEntity<UrlEntity>> getUrl(@Field("token") String token, @Field("url") String url,
                                             @Field("version") String version);

    /** Fetches the latest app version for the key and channel. */
    @FormUrlEncoded
    @POST("api/getVersion")
    Observable<BaseEntity<VersionEntity>> getVersion(@Field("key") String key, @Field("channel") String channel);

    /** Fetches the notice to show for this app version. */
    @FormUrlEncoded
    @POST("api/getNotice")
    Observable<BaseEntity<NoticeEntity>> getNotice(@Field("token") String token, @Field("version") String version,
                                                   @Field("version_code") String versionCode, @Field("platform") String platform);

    /** Downloads a file (the update APK, the service QR image) from an absolute URL. */
    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String url);

    /** Fetches the VIP state of the account of the token. */
    @FormUrlEncoded
    @POST("api/getVipInfo")
    Observable<BaseEntity<VipInfoEntity>> getVipInfo(@Field("token") String token);

    /** Creates an unpaid WeChat Pay order for the membership product. */
    @FormUrlEncoded
    @POST("api/createOrder")
    Observable<BaseEntity<WxPayBean>> createOrder(@Field("token") String token, @Field("product_id") String productId);

    /** Lists the membership products for the platform. */
    @FormUrlEncoded
    @POST("api/getProductList")
    Observable<BaseEntity<List<ProductEntity>>> getProductList(@Field("token") String token, @Field("platform") String platform);

    /** Checks whether the membership order is paid, with the VIP state after it. */
    @FormUrlEncoded
    @POST("api/CheckOrder")
    Observable<BaseEntity<CheckOrderEntity>> CheckOrder(@Field("token") String token, @Field("order_number") String orderNumber);

    /** Claims the free gift of the account of the token. */
    @FormUrlEncoded
    @POST("api/getGifts")
    Observable<BaseEntity<String>> getGifts(@Field("token") String token);

    /** Fetches the video-to-text minutes left on the account of the token. */
    @FormUrlEncoded
    @POST("api/getVideoToTextTimeInfo")
    Observable<BaseEntity<VideoToTextTimeInfoEntity>> getVideoToTextTimeInfo(@Field("token") String token);

    /** Lists one page of the video-to-text tasks of the account of the token. */
    @FormUrlEncoded
    @POST("api/getVideoToTextTaskRecords")
    Observable<BaseEntity<VideoToTextRecordEntity>> getVideoToTextTaskRecords(@Field("token") String token, @Field("page") int page);

    /** Uploads the audio (token, audio_time, title; audio_file, thumb) and starts a video-to-text task. */
    @Multipart
    @POST("api/getVideoToTextUpLoadFile")
    Observable<BaseEntity<VideoToTextUpFileEntity>> getVideoToTextUpLoadFile(@PartMap Map<String, RequestBody> params,
                                                                             @Part List<MultipartBody.Part> files);

    /** Asks for the state and text of a video-to-text task. */
    @FormUrlEncoded
    @POST("api/getVideoToTextQueryTask")
    Observable<BaseEntity<VideoToTextResultEntity>> getVideoToTextQueryTask(@Field("token") String token, @Field("task_id") String taskId);

    /** Lists one page of the video-to-text minute purchases of the account of the token. */
    @FormUrlEncoded
    @POST("api/getVideoToTextOrderList")
    Observable<BaseEntity<VideoToTextTimeBuyRecordEntity>> getVideoToTextOrderList(@Field("token") String token, @Field("page") int page);

    /** Lists the video-to-text minute products for the platform. */
    @FormUrlEncoded
    @POST("api/getVideoToTextTimeProduct")
    Observable<BaseEntity<List<VideoToTextTimeProductEntity>>> getVideoToTextTimeProduct(@Field("token") String token,
                                                                                        @Field("platform") String platform);

    /** Creates an unpaid WeChat Pay order for the minute product (a free product is granted at once, data null). */
    @FormUrlEncoded
    @POST("api/getVideoToTextCreateOrder")
    Observable<BaseEntity<WxPayBean>> getVideoToTextCreateOrder(@Field("token") String token, @Field("product_id") int productId);
}
