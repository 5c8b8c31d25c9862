package com.garmebex.android.persenter;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.garmebex.android.model.entity.ContentInfoEntity;
import com.garmebex.android.model.entity.MaterialButton;
import com.garmebex.android.model.entity.MaterialEntity;
import com.garmebex.android.model.entity.NoticeEntity;
import com.garmebex.android.model.entity.UrlEntity;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.material.MaterialRepertory;
import com.garmebex.android.util.AppInformationUtils;
import com.garmebex.android.view.ui.activity.LoginActivity;
import com.garmebex.android.view.ui.activity.MemberActivity;
import com.garmebex.android.view.ui.activity.MyWebViewActivity;
import com.garmebex.android.view.ui.fragment.AudioFragment;
import com.garmebex.android.view.ui.fragment.PictureClassifyFragment;
import com.garmebex.android.view.ui.fragment.PictureFragment;
import com.garmebex.android.view.ui.fragment.TextFragment;
import com.garmebex.android.view.ui.fragment.VideoMoreFragment;
import com.garmebex.android.view.ui.fragment.VideoOneFragment;
import com.google.gson.Gson;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

/**
 * Presenter for the in-app browser. The page shown is read by the server (getContent), which lists
 * its media and text; the presenter sorts them into four lists by type and the view shows them
 * under its tabs: video, picture, audio and text. The per-site methods of the contract all take
 * that same path with the address they are given. The casts below require webViewView to be a
 * MyWebViewActivity.
 */
public class WebViewPresenterImpl implements WebViewContract.WebViewPresenter {

    private WebViewContract.WebViewView webViewView;
    private MaterialRepertory materialRepertory;
    private PreferenceSource preferenceSource;
    //选项卡显示
    private List<MaterialEntity> videoMaterial, pictureMaterial, audioMaterial, txtMaterial;
    private String source = "";
    private String referer = "";

    public WebViewPresenterImpl(WebViewContract.WebViewView webViewView, MaterialRepertory materialRepertory, PreferenceSource preferenceSource) {
        this.webViewView = webViewView;
        this.materialRepertory = materialRepertory;
        this.preferenceSource = preferenceSource;
        initData();
    }

    /**
     * Sends the text of the address bar through the server, as the home screen does: browse 0 means
     * the server reads the page itself, so its material is fetched at once; otherwise the address
     * (after the reachability probe when ladder is 1) opens in this browser.
     */
    @Override
    public void getUrl(String url) {
        if (StringUtils.isEmpty(preferenceSource.getToken())) {
            startLoginActivity();
            return;
        }
        materialRepertory.getUrl(preferenceSource.getToken(), url, AppInformationUtils.getVersionName((MyWebViewActivity) webViewView))
                .as(webViewView.bindAutoDispose())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody body) throws Exception {
                        JSONObject json = new JSONObject(body.string());
                        int code = json.getInt("code");
                        if (code == 200) {
                            UrlEntity entity = new Gson().fromJson(json.getJSONObject("data").toString(), UrlEntity.class);
                            if (entity.getBrowse() == 0) {
                                getContent(entity.getUrl(), null);
                            } else if (entity.getLadder() == 1) {
                                isLadder(entity.getUrl());
                            } else {
                                webViewView.loadHtml(entity.getUrl());
                            }
                        } else {
                            onOtherCode(code, json);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        webViewView.onErrorToast("无法连接到服务器，请稍后再试");
                    }
                });
    }

    /**
     * Probes whether an outside site can be reached before the page that needs it is opened. A 429
     * reply is still an answer, so it opens the page too.
     */
    private void isLadder(final String url) {
        webViewView.showDialogGetMaterial("数据加载中...");
        materialRepertory.isLadder("https://www.google.com/")
                .as(webViewView.bindAutoDispose())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody body) throws Exception {
                        webViewView.dismissDialogGetMaterial();
                        webViewView.loadHtml(url);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        webViewView.dismissDialogGetMaterial();
                        if (throwable instanceof HttpException && ((HttpException) throwable).code() == 429) {
                            webViewView.loadHtml(url);
                        } else {
                            webViewView.onErrorToast("请检查是否能够访问国外网站");
                        }
                    }
                });
    }

    /**
     * Asks the server for the material of the page at url. The server reads the page itself, so
     * html is not sent. Every branch dismisses the progress dialog.
     */
    @Override
    public void getContent(final String url, String html) {
        if (StringUtils.isEmpty(preferenceSource.getToken())) {
            startLoginActivity();
            return;
        }
        webViewView.showDialogGetMaterial("素材获取中...");
        materialRepertory.getContent(preferenceSource.getToken(), url, null, null, AppInformationUtils.getVersionName((MyWebViewActivity) webViewView))
                .as(webViewView.bindAutoDispose())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody body) throws Exception {
                        webViewView.dismissDialogGetMaterial();
                        JSONObject json = new JSONObject(body.string());
                        int code = json.getInt("code");
                        if (code == 200) {
                            ContentInfoEntity entity = new Gson().fromJson(json.getJSONObject("data").toString(), ContentInfoEntity.class);
                            List<MaterialEntity> ret = entity.getContent();
                            // An empty result keeps the material already shown and reports the
                            // server's message.
                            if (ret == null || ret.size() == 0) {
                                webViewView.onErrorToast(json.getString("msg"));
                                return;
                            }
                            initData();
                            source = entity.getSource();
                            referer = url;
                            for (MaterialEntity bean : ret) {
                                if ("audio".equals(bean.getType())) {
                                    audioMaterial.add(bean);
                                }
                                if ("image".equals(bean.getType())) {
                                    pictureMaterial.add(bean);
                                }
                                if ("text".equals(bean.getType())) {
                                    txtMaterial.add(bean);
                                }
                                if ("video".equals(bean.getType())) {
                                    videoMaterial.add(bean);
                                }
                            }
                            showMaterialFragment();
                        } else if (code == 10003) {
                            // 会员取素材已到达上限
                            webViewView.onErrorToast(json.getString("msg"));
                            Intent intent = new Intent((MyWebViewActivity) webViewView, MemberActivity.class);
                            ((MyWebViewActivity) webViewView).startActivity(intent);
                        } else {
                            onOtherCode(code, json);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        webViewView.dismissDialogGetMaterial();
                        webViewView.onErrorToast(throwable.getMessage());
                    }
                });
    }

    /**
     * The replies getUrl and getContent share: 401 signs the user out, 40002 shows the server's
     * notice, any other code its message.
     */
    private void onOtherCode(int code, JSONObject json) throws JSONException {
        if (code == 401) {
            clearLogin();
            startLoginActivity();
            webViewView.onErrorToast("登录信息过期，请重新登录");
        } else if (code == 40002) {
            NoticeEntity entity = new Gson().fromJson(json.getJSONObject("data").toString(), NoticeEntity.class);
            if (entity.isShow_notice()) {
                webViewView.showNoticeDialog(entity);
            }
        } else {
            webViewView.onErrorToast(json.getString("msg"));
        }
    }

    private void clearLogin() {
        preferenceSource.setUserInfoEntity(null);
        preferenceSource.setToken("");
        preferenceSource.setVipInfoEntity(null);
    }

    private void startLoginActivity() {
        Intent intent = new Intent((MyWebViewActivity) webViewView, LoginActivity.class);
        ((MyWebViewActivity) webViewView).startActivity(intent);
    }

    /**
     * The text of the get-material button from the server's config, or null without a config.
     */
    @Override
    public MaterialButton getMaterialButton() {
        if (preferenceSource.getSetEntity() != null) {
            return preferenceSource.getSetEntity().getMaterialButton();
        }
        return null;
    }

    @Override
    public String getSource() {
        return source;
    }

    // The per-site address builders: the server reads the page at the address it is given, so the
    // address is used as it is.

    @Override
    public String getXianYuUrl(String url, String goodSource) {
        return url;
    }

    @Override
    public String getTmallUrl(String url, String goodSource) {
        return url;
    }

    @Override
    public String getTaoBaoUrl(String url, String source) {
        return url;
    }

    @Override
    public String getDouYinRequestUrl(String baiduName) {
        return baiduName;
    }

    @Override
    public String getXiaoHongShuGoodsRequestUrl(String id) {
        return id;
    }

    @Override
    public String getXiaoHongShuGoodSkuRequestUrl(String id) {
        return id;
    }

    @Override
    public String getVTaoGuangVideoUrl(String id, String sourceType, boolean sign) {
        return id;
    }

    @Override
    public String getJDGuangVideoRequestEncodeParam(String baiduUrl, String sourceType) {
        return baiduUrl;
    }

    // The per-site fetchers: each one fetches the material of the page it is given through the
    // server, like the get-material button.

    @Override
    public void getBaiDu(String url, String baiduName, String fileType, String sourceType) {
        getContent(url, null);
    }

    @Override
    public void getBZhanJson(String u, String flags, String fileType, String sourceType) {
        getContent(u, null);
    }

    @Override
    public void getTwitter(String twitterUrl, String fileType, String sourceType, String cookie) {
        getContent(twitterUrl, null);
    }

    @Override
    public void getDouYin(String oldUrl, String url) {
        getContent(oldUrl, null);
    }

    @Override
    public void getKuaiShou(String oldUrl, String url, String fileType, String sourceType, String cookie) {
        getContent(oldUrl, null);
    }

    @Override
    public void getYoutube(String oldUrl, String url, String fileType, String sourceType, String cookie) {
        getContent(oldUrl, null);
    }

    @Override
    public void getQQMaterialJson(String url, String baiduName) {
        getContent(url, null);
    }

    @Override
    public void getCCTV(String baiduName, String url, String fileType, String sourceType) {
        getContent(url, null);
    }

    @Override
    public void getDaZhongDianPing(String baiduName, String url, String fileType, String sourceType) {
        getContent(url, null);
    }

    @Override
    public void getDouYinXiaoDian(String baiduName, String url, String fileType, String sourceType, String sourceCookie, String sourceToken, String sourceParam) {
        getContent(url, null);
    }

    @Override
    public void getIQY(String baiduName, String url, String fileType, String sourceType, String cookie) {
        getContent(url, null);
    }

    @Override
    public void getInsMaterialJson(String str, String baiduName, String fileType, String sourceType) {
        getContent(str, null);
    }

    @Override
    public void getJD(String s, String baiduName, String fileType, String sourceType, String cookie) {
        getContent(s, null);
    }

    @Override
    public void getWeiBoTv(String baiduName, String url, String fileType, String sourceType, String cookie, String sourceToken) {
        getContent(url, null);
    }

    @Override
    public void getVTao(String s, String baiduName, String fileType, String sourceType) {
        getContent(s, null);
    }

    @Override
    public void getVVIC(String url, String baiduName, String fileType) {
        getContent(url, null);
    }

    @Override
    public void getXianYu(String s, String baiduName, String fileType) {
        getContent(s, null);
    }

    @Override
    public void getVTaoGuangImage(String url, String baiduName, String fileType, String sourceType, String type_taobao) {
        getContent(url, null);
    }

    @Override
    public void getTMall(String baiduUrl, String baiduName, String fileType, String sourceType) {
        getContent(baiduUrl, null);
    }

    @Override
    public void getJDGuangVideo(String url, String baiduName) {
        getContent(url, null);
    }

    @Override
    public void getJDGuangImage(String tempNowUrl, String baiduName, String fileType, String sourceType, String sourceCookie) {
        getContent(tempNowUrl, null);
    }

    @Override
    public void getTaoBaoS(String baiduUrl, String baiduName, String fileType, String sourceType) {
        getContent(baiduUrl, null);
    }

    @Override
    public void getXiaoHongShu(String url, String baiduName, String fileType) {
        getContent(url, null);
    }

    @Override
    public void getVTaoGuangVideo(String url, String baiduName, String fileType) {
        getContent(url, null);
    }

    @Override
    public void getVipGoods(String url, String baiduName, String fileType) {
        getContent(url, null);
    }

    @Override
    public void getXiaoHongShuGoodS(String url, String baiduName, String fileType) {
        getContent(url, null);
    }

    // Site logins: the server reads the pages without the user's site login, so none is needed.

    @Override
    public boolean getInsIsLogin(String sourceCookie) {
        return true;
    }

    @Override
    public String getInsLoginUrl() {
        return "";
    }

    @Override
    public boolean taoBaoIsLogin(String type_taobao) {
        return true;
    }

    @Override
    public void putInsCookie(String sourceCookie) {
        HashSet<String> cookies = preferenceSource.getCookie();
        if (cookies == null) {
            cookies = new HashSet<>();
        }
        cookies.add(sourceCookie);
        preferenceSource.setCookie(cookies);
    }

    @Override
    public void putTbInfo(String tbInfo) {
        preferenceSource.setX5sec(tbInfo);
    }

    @Override
    public void clientInfo(String b) {
        // The server is sent no client information on this path.
    }

    /**
     * After this the four lists are empty until the next fetch fills them.
     */
    @Override
    public void initData() {
        videoMaterial = new ArrayList<>();
        pictureMaterial = new ArrayList<>();
        audioMaterial = new ArrayList<>();
        txtMaterial = new ArrayList<>();
        source = "";
        referer = "";
    }

    /**
     * Accepts a url containing "http", or any entry of the server's url list.
     */
    @Override
    public boolean isSureUrl(String latUrl) {
        if (preferenceSource.getSetEntity() != null && preferenceSource.getSetEntity().getUrlrightarr() != null) {
            List<String> rightUrls = preferenceSource.getSetEntity().getUrlrightarr();
            for (int i = 0; i < rightUrls.size(); i++) {
                if (latUrl.contains(rightUrls.get(i))) {
                    return true;
                }
            }
        }
        return latUrl.contains("http");
    }

    /**
     * Opens the first tab that has material, in the order video, picture, audio, text, then shows
     * the tabs. Zero or one video uses the single-video page, more use the list; pictures use the
     * classified page when the server named their source. The referer goes with every tab.
     */
    @Override
    public void showMaterialFragment() {
        if (videoMaterial.size() != 0) {
            if (videoMaterial.size() == 1) {
                webViewView.showHideFragment(new VideoOneFragment(), "1", "video", videoMaterial, "audio", audioMaterial, referer);
            } else {
                webViewView.showHideFragment(new VideoMoreFragment(), "2", "video", videoMaterial, "audio", audioMaterial, referer);
            }
        } else if (pictureMaterial.size() != 0) {
            if (!StringUtils.isTrimEmpty(source)) {
                webViewView.showHideFragment(new PictureClassifyFragment(), PictureClassifyFragment.class.getName(), "image", pictureMaterial, null, null, referer);
            } else {
                webViewView.showHideFragment(new PictureFragment(), PictureFragment.class.getName(), "image", pictureMaterial, null, null, referer);
            }
        } else if (audioMaterial.size() != 0) {
            webViewView.showHideFragment(new AudioFragment(), "4", "audio", audioMaterial, null, null, referer);
        } else if (txtMaterial.size() != 0) {
            webViewView.showHideFragment(new TextFragment(), "5", "text", txtMaterial, null, null, referer);
        } else {
            return;
        }
        webViewView.showMenu(View.VISIBLE);
    }

    @Override
    public void setShowGuide(boolean show) {
        preferenceSource.setShowGuide(show);
    }

    @Override
    public boolean isShowGuide() {
        return preferenceSource.getShowGuide();
    }

    /**
     * The text between the first strStart and the next strEnd after it, or "" when either is
     * missing.
     */
    @Override
    public String getSubString(String soureContent, String strStart, String strEnd) {
        if (soureContent == null) {
            return "";
        }
        int start = soureContent.indexOf(strStart);
        if (start < 0) {
            return "";
        }
        start += strStart.length();
        int end = soureContent.indexOf(strEnd, start);
        if (end < 0) {
            return "";
        }
        return soureContent.substring(start, end);
    }

    @Override
    public boolean getDeleteDouYinCookie() {
        return preferenceSource.getDeleteDouYinCookie();
    }

    @Override
    public void setDeleteDouYinCookie() {
        preferenceSource.setDeleteDouYinCookie(false);
    }

    @Override
    public void setClipContent(String clipContent) {
        preferenceSource.setContent(clipContent);
    }

    @Override
    public String getClipContent() {
        return preferenceSource.getContent();
    }

    @Override
    public List<MaterialEntity> getPictureMaterial() {
        return pictureMaterial;
    }

    @Override
    public List<MaterialEntity> getAudioMaterial() {
        return audioMaterial;
    }

    @Override
    public List<MaterialEntity> getVideoMaterial() {
        return videoMaterial;
    }

    @Override
    public List<MaterialEntity> getTxtMaterial() {
        return txtMaterial;
    }

}
