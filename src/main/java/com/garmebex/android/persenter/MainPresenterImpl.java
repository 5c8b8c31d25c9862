/*
 * Presenter for the main screen: it reads and writes local state through PreferenceSource, calls
 * MainRepertory for remote config, VIP status, link resolution, material lookup, notices, version
 * checks and file downloads, and reports every result to the MainView. Several flows chain into
 * each other: getUrl either opens a web page or resolves the link and then calls getMaterial or
 * isLadder, and chooseMenu gates menu items on login and, when the cached config asks for it, on
 * VIP status. The cached SetEntity, VipInfoEntity, token and user entity in PreferenceSource are
 * the shared state; getConfig and the VIP calls fill them, while isSureUrl, isLogin and chooseMenu
 * read them. The view is cast to MainActivity for a Context, for starting activities and for
 * posting to the UI thread, so the view passed in must be that activity. Local media picked by Uri
 * is copied to a cache file on a worker thread, optionally re-encoded with FFmpeg, and the
 * resulting path is handed back through startMenuPosition.
 */
package com.garmebex.android.persenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garmebex.android.config.Config;
import com.garmebex.android.config.MediaConfig;
import com.garmebex.android.model.entity.BaseEntity;
import com.garmebex.android.model.entity.ContentInfoEntity;
import com.garmebex.android.model.entity.IndexTipEntity;
import com.garmebex.android.model.entity.MaterialButton;
import com.garmebex.android.model.entity.MaterialEntity;
import com.garmebex.android.model.entity.NoticeEntity;
import com.garmebex.android.model.entity.SetEntity;
import com.garmebex.android.model.entity.UrlEntity;
import com.garmebex.android.model.entity.UserInfoEntity;
import com.garmebex.android.model.entity.VersionEntity;
import com.garmebex.android.model.entity.VipInfoEntity;
import com.garmebex.android.model.entity.bean.MenuBean;
import com.garmebex.android.model.entity.binder.MaterialBinder;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.main.MainRepertory;
import com.garmebex.android.util.AppInformationUtils;
import com.garmebex.android.util.DateUtils;
import com.garmebex.android.util.DownLoadListener;
import com.garmebex.android.util.FileSDCardUtil;
import com.garmebex.android.util.FileUtils;
import com.garmebex.android.view.ui.activity.LoginActivity;
import com.garmebex.android.view.ui.activity.MainActivity;
import com.garmebex.android.view.ui.activity.MaterialActivity;
import com.garmebex.android.view.ui.activity.MyWebViewActivity;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.HttpException;

/**
 * Implements MainContract.MainPresenter. Every RxJava call is bound to the view through
 * bindAutoDispose before subscribing, and each network result is turned into a MainView call or a
 * stored preference.
 */
public class MainPresenterImpl implements MainContract.MainPresenter {

    /**
     * Download address of the newer build that was last offered, written by getVersion when it
     * shows the update dialog; it starts empty.
     */
    private String apkUrl = "";
    /**
     * The view that receives all results; several methods cast it to MainActivity, so it must be
     * that activity.
     */
    private MainContract.MainView mainView;
    /**
     * Source of every remote call; each returned stream is bound to the view's lifecycle before it
     * is subscribed.
     */
    private MainRepertory mainRepertory;
    /**
     * Persistent store shared with the rest of the app, holding the token, user, VIP info, config,
     * menu JSON and clip content.
     */
    private PreferenceSource preferenceSource;
    /**
     * Last user entity read by getUserInfoEntity; nothing else in this class reads it, and isLogin
     * checks preferences directly.
     */
    private UserInfoEntity userInfoEntity;

    /**
     * Only stores the three collaborators; no call is made until a presenter method runs.
     */
    public MainPresenterImpl(MainContract.MainView view, MainRepertory repertory, PreferenceSource preferenceSource) {
        this.mainView = view;
        this.mainRepertory = repertory;
        this.preferenceSource = preferenceSource;
    }

    @Override
    public int isFirstOpen() {
        // Returns the stored first-open flag unchanged; after setFirstOpen has run it reads 0.
        return preferenceSource.getFirstOpen();
    }

    @Override
    public void setFirstOpen() {
        // Writes 0 as the flag, which marks that the first launch has been handled.
        preferenceSource.setFirstOpen(0);
    }

    @Override
    public String getClipContent() {
        // Stored clip content; getUrl overwrites it with every accepted link, and getMaterial
        // overwrites it with a fixed value on the member-limit code.
        return preferenceSource.getContent();
    }

    @Override
    public void setClipContent(String content) {
        preferenceSource.setContent(content);
    }

    @Override
    public UserInfoEntity getUserInfoEntity() {
        // Reads from preferences on every call, so a login or logout done elsewhere shows up right
        // away; the field only keeps the latest read.
        userInfoEntity = preferenceSource.getUserInfoEntity();
        return userInfoEntity;
    }

    @Override
    public List<MenuBean> getMenuList() {
        // Stored menu order as JSON; it is parsed below, and the defaults are kept only as a
        // fallback.
        String menuList = preferenceSource.getMenuList();
        // Built before parsing so the same default list can be saved and returned if the stored
        // value is unusable.
        List<MenuBean> menuBeanList = initMenu();
        try {
            Gson gson = new Gson();
            // TypeToken keeps the generic element type, so Gson builds a List of MenuBean instead
            // of a list of maps.
            List<MenuBean> beanList = gson.fromJson(menuList, new TypeToken<List<MenuBean>>() {
            }.getType());
            // A null or empty parse result seeds preferences with the seven defaults; the defaults
            // are serialized before the "more" entry is added, so the stored JSON never contains
            // it.
            if (beanList == null || beanList.size() == 0) {
                String s = gson.toJson(menuBeanList);
                preferenceSource.setMenuList(s);
            } else {
                // The "more" entry is appended only to the returned list and is never saved, so
                // stored lists stay free of it; for example, a stored list of 5 items comes back
                // as 6.
                beanList.add(new MenuBean(MediaConfig.MENU_MORE, "scb_menu_more", "更多", true));
                return beanList;//列表不为空的时候才正常回调
            }
        } catch (Exception e) {

        }
        // Reached when the stored list was empty or parsing threw; in both cases the caller gets
        // the seven defaults plus "more", 8 items in all, while a parse error leaves the stored
        // JSON as it was.
        menuBeanList.add(new MenuBean(MediaConfig.MENU_MORE, "scb_menu_more", "更多", true));
        return menuBeanList;
    }

    /**
     * The default menu in display order, seven tools keyed by MediaConfig ids, each created with
     * the boolean argument true.
     */
    private List<MenuBean> initMenu() {
        List<MenuBean> list = new ArrayList<>();
        list.add(new MenuBean(MediaConfig.VIDEO_CROP_SIZE, "scb_main_video_crop_size", "视频裁剪", true));
        list.add(new MenuBean(MediaConfig.VIDEO_CROP_TIME, "scb_main_video_crop_time", "裁剪时长", true));
        list.add(new MenuBean(MediaConfig.IMAGE_CROP_SIZE, "scb_main_image_crop_size", "裁剪图片", true));
        list.add(new MenuBean(MediaConfig.CLEAR_WATERMARK, "scb_main_video_clear_watermark", "去除水印", true));
        list.add(new MenuBean(MediaConfig.ADD_WATERMARK, "scb_main_add_watermark", "添加水印", true));
        list.add(new MenuBean(MediaConfig.VIDEO_TO_TEXT, "scb_main_video_to_text", "视频转文案", true));
        list.add(new MenuBean(MediaConfig.VIDEO_CHANGE_SPEED, "scb_main_video_change_speed", "视频变速", true));
        return list;
    }

    @Override
    public boolean isSureUrl(String url) {
        // Decides whether input text is a link to resolve or a search term; the url must not be
        // null, because contains is called on it.
        SetEntity setEntity = preferenceSource.getSetEntity();
        if (setEntity == null) {
            return url.contains("http") || url.contains("https");
        }
        // The config holds a list of allowed substrings; a match anywhere in the text accepts it
        // even without "http".
        if (preferenceSource.getSetEntity().getUrlrightarr() != null) {
            List<String> arrList = preferenceSource.getSetEntity().getUrlrightarr();
            for (int i = 0; i < arrList.size(); i++) {
                if (url.contains(arrList.get(i))) return true;
            }
        }
        // Falls back to the same "http" substring test when no allowed entry matched or the list
        // is null.
        return url.contains("http") || url.contains("https");
    }

    @Override
    public boolean isLogin() {
        // Login is judged only by a stored user entity; the token is not checked here.
        return preferenceSource.getUserInfoEntity() != null;
    }

    @Override
    public void getConfig(String config, String channel) {
        // Sends the config key, the fixed platform "android" and the channel; the answer is cached
        // so isSureUrl and chooseMenu can use it later.
        mainRepertory.getConfig(config, "android", channel)
                .as(mainView.bindAutoDispose())
                .subscribe(new Consumer<BaseEntity<SetEntity>>() {
                    @Override
                    public void accept(BaseEntity<SetEntity> baseEntity) throws Exception {
                        // Only code 200 updates anything; another code or a network error leaves
                        // the previous cached config and the current hint in place.
                        if (baseEntity.getCode() == 200) {
                            SetEntity setEntity = baseEntity.getData();
                            // Cached before the view is updated, so later calls see the new config
                            // even if a view call below fails.
                            preferenceSource.setSetEntity(setEntity);
                            MaterialButton materialButton = setEntity.getMaterialButton();
                            if (materialButton != null) {
                                // The hint comes from the config's material button text, or falls
                                // back to a fixed default when the button is absent.
                                mainView.updateUrlHint(materialButton.getText());
                            } else {
                                mainView.updateUrlHint("搜索");
                            }
                            IndexTipEntity indexTip = setEntity.getIndexTip();
                            if (indexTip != null) {
                                // The tip is updated only when the config carries one; otherwise
                                // the view keeps its current tip.
                                mainView.updateTip(indexTip.isShow(), indexTip.getText());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    @Override
    public void chooseMenu(int menuPosition) {
        // A menu value of 0 does nothing.
        if (menuPosition == 0) return;
        // Every other menu needs a login first, whatever the config says.
        if (!isLogin()) {//未登录
            mainView.startLoginActivity();
            return;
        }
        SetEntity setEntity = preferenceSource.getSetEntity();
        // VIP gating happens only when a config is cached and it asks for it; with no config or
        // the flag off, every menu opens at once.
        if (setEntity != null && setEntity.isEditNeedVip()) {
            //除去提取文案和更多按钮走编辑权限,否则走vip权限
            if (menuPosition == MediaConfig.VIDEO_TO_TEXT || menuPosition == MediaConfig.MENU_MORE) {
                // Video-to-text and "more" bypass the VIP check, as the comment above says.
                mainView.chooseMenu(menuPosition);
                return;
            }
            //需要vip才能使用
            if (preferenceSource.getVipInfoEntity() == null) {
                mainRepertory.getVipInfo(preferenceSource.getToken())
                        .as(mainView.bindAutoDispose())
                        .subscribe(new Consumer<BaseEntity<VipInfoEntity>>() {
                            @Override
                            public void accept(BaseEntity<VipInfoEntity> entity) throws Exception {
                                if (entity.getCode() == 200) {
                                    VipInfoEntity data = entity.getData();
                                    // The fresh VIP info is cached, so the next menu tap takes the
                                    // cached branch below without a network call.
                                    preferenceSource.setVipInfoEntity(data);
                                    if (setTVEffectiveTime(data)) {
                                        mainView.chooseMenu(menuPosition);//去编辑
                                    } else {
                                        mainView.startMemberActivity();
                                        //跳往开通会员
                                    }
                                } else if (entity.getCode() == 401) {
                                    // On 401 the user, token and VIP info are all cleared, so
                                    // isLogin turns false before the login screen opens.
                                    preferenceSource.setUserInfoEntity(null);
                                    preferenceSource.setToken("");
                                    preferenceSource.setVipInfoEntity(null);
                                    mainView.startLoginActivity();//跳往登录
                                    mainView.onErrorToast("登录信息过期，请重新登录");
                                } else {
                                    mainView.onErrorToast(entity.getMsg());
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Any transport failure shows a generic network toast, and the
                                // menu is not opened.
                                mainView.onErrorToast("网络异常，请检查网络");
                            }
                        });
            } else {
                // Cached VIP info is not refreshed here; its expiry is checked again locally on
                // each tap through setTVEffectiveTime.
                if (setTVEffectiveTime(preferenceSource.getVipInfoEntity())) {
                    mainView.chooseMenu(menuPosition);//去编辑
                } else {
                    mainView.startMemberActivity();
                    //跳往开通会员
                }
            }
        } else {
            // Reached when no config is cached or it does not need VIP for editing.
            mainView.chooseMenu(menuPosition);//去编辑
        }
    }

    /**
     * Decides whether VIP access is valid; entity must not be null, since its fields are read
     * straight away.
     */
    private boolean setTVEffectiveTime(VipInfoEntity entity) {
        String vipExpireTime = entity.getVipExpireTime();
        int vip = entity.getVip();
        // Type 1 is time-limited, and the result comes from DateUtils.compareTime on the expiry
        // string.
        if (vip == 1) {
            return DateUtils.compareTime(vipExpireTime);
        } else if (vip == 2) {
            // Type 2 is valid whatever the expiry string says; any other type, including 0, is
            // invalid.
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void getVipInfo() {
        // Refreshes the cached VIP info and passes its type and expiry to the view; non-200 codes
        // and errors are ignored.
        mainRepertory.getVipInfo(preferenceSource.getToken())
                .as(mainView.bindAutoDispose())
                .subscribe(new Consumer<BaseEntity<VipInfoEntity>>() {
                    @Override
                    public void accept(BaseEntity<VipInfoEntity> entity) throws Exception {
                        if (entity.getCode() == 200) {
                            VipInfoEntity data = entity.getData();
                            preferenceSource.setVipInfoEntity(data);
                            int vip = data.getVip();
                            String vipExpireTime = data.getVipExpireTime();
                            mainView.isShowVip(vip, vipExpireTime);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    @Override
    public void getUrl(String content) {
        // Text that isSureUrl accepts is saved as clip content and resolved by the server; any
        // other text is treated as a search term.
        if (isSureUrl(content)) {
            setClipContent(content);
        } else {
            Intent intent = new Intent((MainActivity) mainView, MyWebViewActivity.class);
            // The search term is URL-encoded and appended to Config.SEARCH_URL, and an empty user
            // agent is passed, so the web view decides its own.
            intent.putExtra("url", Config.SEARCH_URL + Uri.encode(content));
            intent.putExtra("userAgent", "");
            ((MainActivity) mainView).startActivity(intent);
            // Returning here keeps search terms from reaching the server link resolver.
            return;
        }
        // Sends the token, the raw text and the app version name; the body is read as raw JSON
        // because the shape of "data" depends on the code.
        mainRepertory.getUrl(preferenceSource.getToken(), content, AppInformationUtils.getVersionName((MainActivity) mainView))
                .as(mainView.bindAutoDispose())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody body) throws Exception {
                        // body.string() reads the whole response once; the JSON object is then
                        // queried by key per code.
                        JSONObject jsonObject = new JSONObject(body.string());
                        int code = jsonObject.getInt("code");
                        if (code == 200) {
                            JSONObject dataObject = jsonObject.getJSONObject("data");
                            Gson gson = new Gson();
                            UrlEntity urlEntity = gson.fromJson(dataObject.toString(), UrlEntity.class);
                            String contentUrl = urlEntity.getUrl();
                            String userAgent = urlEntity.getUag();
                            // Browse value 0 means the link is fetched directly as materials, with
                            // null code and pass; any other value opens the resolved url in a web
                            // view.
                            if (urlEntity.getBrowse() == 0) {
                                getMaterial(preferenceSource.getToken(), contentUrl, null, null);
                            } else {
                                // Ladder value 1 first probes an external site through isLadder
                                // before opening the page; otherwise the page opens at once with
                                // the server's user agent.
                                if (urlEntity.getLadder() == 1) {//检测梯子
                                    isLadder(contentUrl, userAgent, urlEntity.getBrowse());
                                } else {
                                    Intent intent = new Intent((MainActivity) mainView, MyWebViewActivity.class);
                                    intent.putExtra("url", contentUrl);
                                    intent.putExtra("userAgent", userAgent);
                                    ((MainActivity) mainView).startActivity(intent);
                                }
                            }
                        } else if (code == 401) {
                            // Code 401 clears the session in the same order as chooseMenu, then
                            // opens LoginActivity directly instead of going through the view.
                            preferenceSource.setUserInfoEntity(null);
                            preferenceSource.setToken("");
                            preferenceSource.setVipInfoEntity(null);
                            Intent intent = new Intent((MainActivity) mainView, LoginActivity.class);
                            ((MainActivity) mainView).startActivity(intent);
                            mainView.onErrorToast("登录信息过期，请重新登录");
                        } else if (code == 40002) {
                            // Code 40002 carries a notice in "data", and the dialog appears only
                            // when its show flag is set.
                            JSONObject dataObject = jsonObject.getJSONObject("data");
                            Gson gson = new Gson();
                            NoticeEntity noticeEntity = gson.fromJson(dataObject.toString(), NoticeEntity.class);
                            if (noticeEntity.isShow_notice()) {//如果显示
                                mainView.showNoticeDialog(noticeEntity);
                            }
                        } else {
                            // Any other code shows the server's "msg" text.
                            String msg = jsonObject.getString("msg");
                            mainView.onErrorToast(msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Every failure of the request itself, not only timeouts, shows the same
                        // timeout toast.
                        mainView.onErrorToast("请求服务器超时");
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void getMaterial(String token, String url, String code, String pass) {
        // The progress dialog opens before the request, and every result branch and the error path
        // dismiss it.
        mainView.showDialogGetMaterial("素材获取中...");
        mainRepertory.getContent(token, url, code, pass, AppInformationUtils.getVersionName((MainActivity) mainView))
                .as(mainView.bindAutoDispose())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody body) throws Exception {
                        JSONObject jsonObject = new JSONObject(body.string());
                        int resultCode = jsonObject.getInt("code");
                        if (resultCode == 200) {
                            mainView.dismissDialogGetMaterial();
                            JSONObject dataObject = jsonObject.getJSONObject("data");
                            Gson gson = new Gson();
                            ContentInfoEntity contentInfoEntity = gson.fromJson(dataObject.toString(), ContentInfoEntity.class);
                            // A 200 answer with no content items is treated as a failure and shows
                            // the server message instead of opening the material screen.
                            List<MaterialEntity> content = contentInfoEntity.getContent();
                            String sourceUrl = contentInfoEntity.getSource();//获取到的原地址
                            if (content == null || content.size() == 0) {
                                String msg = jsonObject.getString("msg");
                                mainView.onErrorToast(msg);
                            } else {
                                Intent intent = new Intent((MainActivity) mainView, MaterialActivity.class);
                                Bundle bundle = new Bundle();
                                // The list is passed as a MaterialBinder stored under "binder"
                                // inside a Bundle under "data", next to the "source" and "url"
                                // extras; MaterialActivity must read those exact keys.
                                bundle.putBinder("binder", new MaterialBinder(content));
                                intent.putExtra("data", bundle);
                                intent.putExtra("source", sourceUrl);
                                intent.putExtra("url", url);
                                ((MainActivity) mainView).startActivity(intent);
                            }
                        } else if (resultCode == 10003) {//会员取素材已到达上限
                            mainView.dismissDialogGetMaterial();
                            String msg = jsonObject.getString("msg");
                            mainView.onErrorToast(msg);
                            // Before opening the membership screen, the stored clip content is
                            // replaced with a fixed value.
                            setClipContent("garmebex");
                            mainView.startMemberActivity();//开通会员
                        } else if (resultCode == 40002) {//获取到公告
                            mainView.dismissDialogGetMaterial();
                            JSONObject dataObject = jsonObject.getJSONObject("data");
                            Gson gson = new Gson();
                            NoticeEntity noticeEntity = gson.fromJson(dataObject.toString(), NoticeEntity.class);
                            if (noticeEntity.isShow_notice()) {//如果显示
                                mainView.showNoticeDialog(noticeEntity);
                            }
                        } else if (resultCode == 401) {//重新登录
                            mainView.dismissDialogGetMaterial();
                            // Same session reset as in getUrl: user, token and VIP info cleared,
                            // then the login screen and a toast.
                            preferenceSource.setUserInfoEntity(null);
                            preferenceSource.setToken("");
                            preferenceSource.setVipInfoEntity(null);
                            Intent intent = new Intent((MainActivity) mainView, LoginActivity.class);
                            ((MainActivity) mainView).startActivity(intent);
                            mainView.onErrorToast("登录信息过期，请重新登录");
                        } else {
                            mainView.dismissDialogGetMaterial();
                            String msg = jsonObject.getString("msg");
                            mainView.onErrorToast(msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mainView.dismissDialogGetMaterial();
                        // Shows the raw exception message, which can be null for some throwables.
                        mainView.onErrorToast(throwable.getMessage());
                    }
                });
    }

    @SuppressLint("CheckResult")
    private void isLadder(String url, String userAgent, int type) {
        mainView.showDialogGetMaterial("数据加载中...");
        // Any successful response means the site is reachable; the body is not read.
        mainRepertory.isLadder("https://www.google.com/")
                .as(mainView.bindAutoDispose())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody body) throws Exception {
                        mainView.dismissDialogGetMaterial();
                        Intent intent = new Intent((MainActivity) mainView, MyWebViewActivity.class);
                        intent.putExtra("url", url);
                        intent.putExtra("userAgent", userAgent);
                        ((MainActivity) mainView).startActivity(intent);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mainView.dismissDialogGetMaterial();
                        if (throwable instanceof HttpException) {
                            int code = ((HttpException) throwable).code();
                            // HTTP 429 still proves the site answered, so the page opens as it
                            // does on success.
                            if (code == 429) {
                                Intent intent = new Intent((MainActivity) mainView, MyWebViewActivity.class);
                                intent.putExtra("url", url);
                                intent.putExtra("userAgent", userAgent);
                                ((MainActivity) mainView).startActivity(intent);
                            } else {
                                // Any other HTTP status, or a non-HTTP error such as a timeout,
                                // shows a toast asking the user to check access to foreign sites.
                                mainView.onErrorToast("请检查是否能够访问国外网站");
                            }
                        } else {
                            mainView.onErrorToast("请检查是否能够访问国外网站");
                        }
                    }
                });
    }

    @Override
    public void getVersion(String key, String channel) {
        // Every outcome ends in one of two dialogs: the update dialog, or the clip dialog when no
        // update is offered, the code is not 200, or the call fails.
        mainRepertory.getVersion(key, channel)
                .as(mainView.bindAutoDispose())
                .subscribe(new Consumer<BaseEntity<VersionEntity>>() {
                    @Override
                    public void accept(BaseEntity<VersionEntity> baseEntity) throws Exception {
                        if (baseEntity.getCode() == 200) {
                            boolean isForce = baseEntity.getData().isForceUpdate();//是否强制更新
                            // An update is offered only when the server build number is greater
                            // than the installed version code and Config.UPDATE_APK is on; for
                            // example, server 12 with local 11 shows the dialog, while 11 with 11
                            // shows the clip dialog.
                            if (baseEntity.getData().getNumber() > AppInformationUtils.getVersionCode((MainActivity) mainView) && Config.UPDATE_APK) {
                                // Stored in the field as well as passed to the dialog.
                                apkUrl = baseEntity.getData().getUrl();
                                String version = baseEntity.getData().getVersion();
                                String content = baseEntity.getData().getContent();
                                // The version label is built as "V " plus the server string, for
                                // example "V 2.1.0".
                                mainView.showUpdateDialog("V " + version, apkUrl, content, isForce);
                            } else {//不更新apk时,显示剪切板弹窗
                                mainView.showClipDialog();
                            }
                        } else {//直接显示剪切板弹窗
                            mainView.showClipDialog();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mainView.showClipDialog();//失败直接显示剪切板弹窗
                    }
                });
    }

    @Override
    public void getNotice() {
        // Notices are requested only for logged-in users; the version code is sent as a string,
        // with the platform "android".
        if (isLogin()) {
            mainRepertory.getNotice(preferenceSource.getToken(), AppInformationUtils.getVersionName((MainActivity) mainView),
                    AppInformationUtils.getVersionCode((MainActivity) mainView) + "", "android")
                    .as(mainView.bindAutoDispose())
                    .subscribe(new Consumer<BaseEntity<NoticeEntity>>() {
                        @Override
                        public void accept(BaseEntity<NoticeEntity> baseEntity) throws Exception {
                            if (baseEntity.getCode() == 200) {
                                NoticeEntity noticeEntity = baseEntity.getData();
                                // A null data object or a cleared show flag means no dialog;
                                // errors are ignored.
                                if (noticeEntity != null) {
                                    if (noticeEntity.isShow_notice()) {//如果显示
                                        mainView.showNoticeDialog(noticeEntity);
                                    }
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {

                        }
                    });
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void downLoadApk(String url) {//下载apk
        // StringUtils.isEmpty treats null and "" alike, so no dialog or request starts for either.
        if (StringUtils.isEmpty(url)) return;
        mainView.showDialogGetMaterial("正在更新...");
        mainRepertory.downloadFile(url)
                .as(mainView.bindAutoDispose())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody body) throws Exception {
                        // Target folder in the app's private storage on external storage.
                        String saveDownLoadAppPath = FileSDCardUtil.saveDownAppToSDcarPrivateFiles((MainActivity) mainView);//获取保存到sdk的地址
                        FileUtils.writeResponseToDisk(saveDownLoadAppPath, url.substring(url.lastIndexOf("/"), url.length()), body, new DownLoadListener() {
                            @Override
                            public void onStart() {
                                ((MainActivity) mainView).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                    }
                                });
                            }

                            @Override
                            public void onProgress(int progress) {
                                ((MainActivity) mainView).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Progress is shown as a whole-number percentage, for
                                        // example "更新进度：42%".
                                        mainView.setDialogGetMaterialContent("更新进度：" + progress + "%");
                                    }
                                });
                            }

                            @Override
                            public void onFinish(String path) {
                                ((MainActivity) mainView).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mainView.dismissDialogGetMaterial();
                                        // Installs from the path the writer reports, after the
                                        // dialog is closed.
                                        installApk((MainActivity) mainView, new File(path));
                                    }
                                });

                            }

                            @Override
                            public void onFail(String reason) {
                                ((MainActivity) mainView).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mainView.dismissDialogGetMaterial();
                                        mainView.onErrorToast("更新失败");
                                    }
                                });
                            }
                        });
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ((MainActivity) mainView).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mainView.dismissDialogGetMaterial();
                                mainView.onErrorToast("更新失败");
                            }
                        });
                    }
                });
    }

    /**
     * Starts the system installer for the APK file; a null context makes it return without doing
     * anything.
     */
    public void installApk(Context context, File file) {
        if (context == null) {
            return;
        }
        // The authority string must match the provider declared in the manifest, or getUriForFile
        // throws; it is called on every API level even though only 24+ uses the result.
        Uri uri = FileProvider.getUriForFile(context, "com.garmebex.android.fileProvider", file);//在AndroidManifest中的android:authorities值
        Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
        // NEW_TASK is set because the context passed in is not required to be an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // From API 24 a content Uri with a read grant is used, since file Uris shared with other
        // apps are rejected there; older versions get a plain file Uri.
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }

    @Override
    public void loadVideoUri(int menuPosition, Uri uri) {
        // Copies a picked video into the cache and hands the copy to the chosen tool; the dialog
        // stays open until the copy ends.
        mainView.showDialogGetMaterial("视频加载中...");
        // The temp name is the current time in milliseconds with ".mp4", in the "movie" cache
        // folder.
        String tempPath = FileSDCardUtil.getDiskCacheDir((MainActivity) mainView, "movie") + "/" + TimeUtils.date2Millis(TimeUtils.getNowDate()) + ".mp4";
        // The copy runs on a new plain thread, and results come back through runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                FileUtils.copyFileFromUri(uri, (MainActivity) mainView, tempPath, new DownLoadListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onProgress(int progress) {

                    }

                    @Override
                    public void onFinish(String path) {
                        ((MainActivity) mainView).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mainView.dismissDialogGetMaterial();
                                // Passes tempPath, the path built above, rather than the path
                                // given to the callback.
                                mainView.startMenuPosition(menuPosition, tempPath);
                            }
                        });
                    }

                    @Override
                    public void onFail(String reason) {
                        ((MainActivity) mainView).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mainView.dismissDialogGetMaterial();
                                // On a failed copy the dialog closes and no tool screen opens.
                                mainView.onErrorToast("加载视频失败");
                            }
                        });
                    }
                });
            }
        }).start();
    }

    @Override
    public void loadImageUri(int menuPosition, Uri uri) {
        mainView.showDialogGetMaterial("图片加载中...");
        String tempPath = FileSDCardUtil.getDiskCacheDir((MainActivity) mainView, "picture") + "/" + TimeUtils.date2Millis(TimeUtils.getNowDate()) + ".jpg";
        new Thread(new Runnable() {
            @Override
            public void run() {
                FileUtils.copyFileFromUri(uri, (MainActivity) mainView, tempPath, new DownLoadListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onProgress(int progress) {

                    }

                    @Override
                    public void onFinish(String path) {
                        ((MainActivity) mainView).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mainView.dismissDialogGetMaterial();
                                // The menu value is passed through unchanged, so the view picks
                                // the tool for this image.
                                mainView.startMenuPosition(menuPosition, tempPath);
                            }
                        });
                    }

                    @Override
                    public void onFail(String reason) {
                        ((MainActivity) mainView).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mainView.dismissDialogGetMaterial();
                                mainView.onErrorToast("加载图片失败");
                            }
                        });
                    }
                });
            }
        }).start();
    }

    @Override
    public void handleVideo(int menuPosition, Uri uri) {
        mainView.showDialogGetMaterial("视频加载中...");
        String tempPath = FileSDCardUtil.getDiskCacheDir((MainActivity) mainView, "movie") + "/" + TimeUtils.date2Millis(TimeUtils.getNowDate()) + ".mp4";
        new Thread(new Runnable() {
            @Override
            public void run() {
                FileUtils.copyFileFromUri(uri, (MainActivity) mainView, tempPath, new DownLoadListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onProgress(int progress) {

                    }

                    @Override
                    public void onFinish(String path) {
                        ((MainActivity) mainView).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                //拷贝完成后用FFmpeg重新编码视频
                                handleVideoFFmpeg(menuPosition, tempPath);
                            }
                        });
                    }

                    @Override
                    public void onFail(String reason) {
                        ((MainActivity) mainView).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mainView.dismissDialogGetMaterial();
                                mainView.onErrorToast("加载视频失败");
                            }
                        });
                    }
                });
            }
        }).start();
    }

    /**
     * Re-encodes the copied file into a second time-named file and passes that new file, not the
     * copy, to startMenuPosition.
     */
    private void handleVideoFFmpeg(int menuPosition, String path) {
        mainView.showDialogGetMaterial("视频加载中...");
        String tempPath = FileSDCardUtil.getDiskCacheDir((MainActivity) mainView, "movie") + "/" + TimeUtils.date2Millis(TimeUtils.getNowDate()) + ".mp4";
        // Video is re-encoded with libx264 using the superfast preset and a keyframe interval of
        // 25 frames, while audio is copied unchanged into an mp4 container.
        String[] commands = new RxFFmpegCommandList().append("-i").append(path).append("-c:v").append("libx264").
                append("-preset").append("superfast").
                append("-x264opts").
                append("keyint=25").
                append("-acodec").append("copy").append("-f").append("mp4").append(tempPath).build();
        // Progress, finish, cancel and error all reach the view through this subscriber.
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(commands)
                .subscribe(new RxFFmpegSubscriber() {
                    @Override
                    public void onFinish() {
                        mainView.dismissDialogGetMaterial();
                        mainView.startMenuPosition(menuPosition, tempPath);
                    }

                    @Override
                    public void onProgress(int progress, long progressTime) {
                        // Negative progress is shown as 0%, values 0 to 100 are shown as given,
                        // and values above 100 are ignored; for example, -1 shows "加载进度:0%", 57
                        // shows "加载进度:57%", and 120 changes nothing.
                        if (progress < 0) {
                            mainView.setDialogGetMaterialContent("加载进度:0%");
                        } else if (progress <= 100) {
                            mainView.setDialogGetMaterialContent("加载进度:" + progress + "%");
                        }
                    }

                    @Override
                    public void onCancel() {
                        // Cancel and error are handled the same way: the dialog closes and a
                        // load-failure toast appears.
                        mainView.dismissDialogGetMaterial();
                        mainView.onErrorToast("加载视频失败");
                    }

                    @Override
                    public void onError(String message) {
                        mainView.dismissDialogGetMaterial();
                        mainView.onErrorToast("加载视频失败");
                    }
                });
    }

}
