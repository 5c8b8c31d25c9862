/*
 * Presenter for the material screen: it asks the repository to resolve a pasted link, then,
 * depending on the server's flags, either fetches the material content itself or hands the link to
 * an in-app web view. Fetched or caller-supplied items are split by their type string into video,
 * picture, audio and text lists, which the view reads through the getters. getNetData and a
 * successful content fetch both reset the four lists plus source and referer before refilling
 * them, so only one result set is held at a time. Server replies are JSON with a code field that
 * selects a result branch. The view is cast to MaterialActivity to start and finish activities, so
 * it must be that activity.
 */
package com.garmebex.android.persenter;

import android.content.Intent;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.garmebex.android.model.entity.ContentInfoEntity;
import com.garmebex.android.model.entity.MaterialEntity;
import com.garmebex.android.model.entity.NoticeEntity;
import com.garmebex.android.model.entity.UrlEntity;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.material.MaterialRepertory;
import com.garmebex.android.util.ActivityUtils;
import com.garmebex.android.util.AppInformationUtils;
import com.garmebex.android.view.ui.activity.LoginActivity;
import com.garmebex.android.view.ui.activity.MaterialActivity;
import com.garmebex.android.view.ui.activity.MemberActivity;
import com.garmebex.android.view.ui.activity.MyWebViewActivity;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.HttpException;

/**
 * The four public lists stay null until the first fill and become null again after initData, so
 * callers of the getters must handle null.
 */
public class MaterialPresenterImpl implements MaterialContract.MaterialPresenter {
    private MaterialRepertory materialRepertory;
    private MaterialContract.MaterialView materialView;
    //选项卡显示
    public List<MaterialEntity> videoMaterial,pictureMaterial,audioMaterial,txtMaterial;
    /**
     * Caches the last value read in isShowGuide; setShowGuide writes only to preferences and does
     * not update this field.
     */
    boolean showGuide = false;
    /**
     * source and referer start empty and are reset to empty by initData; source comes from the
     * caller or the content response, referer from the caller or the requested url.
     */
    private  String source = "";
    private String referer = "";
    /**
     * 配置
     */
    private PreferenceSource preferenceSource;

    public MaterialPresenterImpl(MaterialRepertory materialRepertory, MaterialContract.MaterialView materialView, PreferenceSource preferenceSource) {
        this.materialRepertory = materialRepertory;
        this.materialView = materialView;
        this.preferenceSource = preferenceSource;
    }

    @Override
    public boolean isShowGuide() {
        // Reads preferences on every call instead of relying on the cached field.
        showGuide =preferenceSource.getShowGuide();
        return showGuide;
    }

    @Override
    public void setShowGuide(boolean showGuide) {
        preferenceSource.setShowGuide(showGuide);
    }

    @Override
    public boolean isSureUrl(String url) {
        if (preferenceSource.getSetEntity()==null){
            if(url.contains("http")||url.contains("https")){
                return true;
            }return false;
        }else {
            // Stored settings add whitelist substrings: a url containing any entry of
            // getUrlrightarr is accepted at once, otherwise it falls back to the same "http"
            // check.
            if (preferenceSource.getSetEntity().getUrlrightarr()!=null){
            List<String> url_arr = preferenceSource.getSetEntity().getUrlrightarr();
            for (int i=0; i<url_arr.size(); i++){
                if (url.contains(url_arr.get(i))){
                    return  true;
                }
            }}
        if(url.contains("http")||url.contains("https")){
            return true;
        }
        }
        return false;
    }

    @Override
    public String getSource() {
        return source;
    }

    @Override
    public String getReferer() {
        return referer;
    }

    /**
     * Returns the index of the first non-empty tab in the order video 0, picture 1, audio 2, text
     * 3, matching showMaterialFragment. For example two image items and one text item give 1; an
     * empty list or items of no known type give 0.
     */
    @Override
    public int getNetData(List<MaterialEntity> entityList, String source, String referer) {
        //保证只有一套数据
        initData();
        // Fresh lists replace the nulls left by initData, so a type with no items ends as an empty
        // list rather than null.
        videoMaterial = new ArrayList<>();
        audioMaterial = new ArrayList<>();
        pictureMaterial = new ArrayList<>();
        txtMaterial = new ArrayList<>();
        this.source = source;
        this.referer = referer;
        // Each item is matched against the exact lowercase type strings and lands in at most one
        // list; an item of any other type is dropped. getType must not return null, since equals
        // is called on it.
        for (int i=0;i<entityList.size();i++){
            MaterialEntity entity = entityList.get(i);
            if (entity.getType().equals("audio")){
                audioMaterial.add(entity);
            }
            if (entity.getType().equals("image")){
                pictureMaterial.add(entity);
            }
            if (entity.getType().equals("text")){
                txtMaterial.add(entity);
            }
            if (entity.getType().equals("video")){
                videoMaterial.add(entity);
            }
        }
        // Runs after the loop, so it only marks the empty case; it returns the same 0 as the video
        // branch.
        if (entityList==null||entityList.size()==0){
            return 0;
        }
        if (videoMaterial!=null&&videoMaterial.size()!=0){
            return 0;
        }else if (pictureMaterial!=null&&pictureMaterial.size()!=0){
            return 1;
        }else if (audioMaterial!=null&&audioMaterial.size()!=0){
            return 2;
        }else if (txtMaterial!=null&&txtMaterial.size()!=0){
            return 3;
        }
        return 0;
    }

    /**
     * Clears every list to null and both strings to empty; getters called after this and before a
     * refill return null.
     */
    public void initData(){
        videoMaterial = null;
        pictureMaterial = null;
        audioMaterial = null;
        txtMaterial = null;
        source = "";
        referer = "";
    }

    @Override
    public List<MaterialEntity> getVideoMaterial() {
        return videoMaterial;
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
    public List<MaterialEntity> getTxtMaterial() {
        return txtMaterial;
    }

    @Override
    public boolean isLogin() {
        // Logged in means only that a non-empty token is stored; the token is not checked against
        // the server here.
        return !StringUtils.isEmpty(preferenceSource.getToken());
    }

    @Override
    public String getClipContent() {
        return preferenceSource.getContent();
    }

    @Override
    public void setClipContent(String content) {
        preferenceSource.setContent(content);
    }

    /**
     * Resolves a link through the server with the stored token and app version, then picks one of
     * three paths from the returned UrlEntity: browse 0 fetches content in this screen, ladder 1
     * first runs the reachability probe in isLadder, and anything else opens the web view with the
     * url and user agent and finishes this activity. Without a token it only opens the login
     * screen.
     */
    @Override
    public void getUrl(String url) {
        if(!StringUtils.isEmpty(preferenceSource.getToken())){
            // as(bindAutoDispose()) ties the subscription to the view's lifecycle so the callbacks
            // are disposed together with it.
            materialRepertory.getUrl(preferenceSource.getToken(),url, AppInformationUtils.getVersionName(((MaterialActivity)materialView))).as(materialView.bindAutoDispose()).subscribe(new Consumer<ResponseBody>() {
                @Override
                public void accept(ResponseBody body) throws Exception {
                    JSONObject json = new JSONObject(body.string());
                    int code = json.getInt("code");
                    if (code==200){
                        JSONObject data =json.getJSONObject("data");
                        Gson gson=new Gson();
                        UrlEntity entity =  gson.fromJson(data.toString(),UrlEntity.class);
                        String url = entity.getUrl();
                        String headuseragent = entity.getUag();
                        if(entity.getBrowse()==0){
                            // The user agent and removejs arguments are passed as null on this
                            // path.
                            getContent(preferenceSource.getToken(),url,null,null);
                        }
                        else if(entity.getLadder()==1){
                            isLadder(url,headuseragent, entity.getBrowse());
                        }else {
                            Intent intent = new Intent(((MaterialActivity)materialView), MyWebViewActivity.class);
                            intent.putExtra("url",url);
                            intent.putExtra("userAgent", headuseragent);
                            ((MaterialActivity)materialView).startActivity(intent);
                            ActivityUtils.getInstance().finishActivity(((MaterialActivity)materialView));
                        }
                    }else if(code==401){
                        // Code 401 clears user info, token and vip info, so isLogin returns false
                        // afterwards, then opens the login screen with an expiry message.
                        preferenceSource.setUserInfoEntity(null);
                        preferenceSource.setToken("");
                        preferenceSource.setVipInfoEntity(null);
                        Intent intent = new Intent(((MaterialActivity)materialView), LoginActivity.class);
                        ((MaterialActivity)materialView).startActivity(intent);
                        materialView.onErrorToast("登录信息过期，请重新登录");
                    }
                    else if (code==40002){
                        JSONObject data =json.getJSONObject("data");
                        Gson gson=new Gson();
                        NoticeEntity entity =  gson.fromJson(data.toString(),NoticeEntity.class);
                        if (entity.isShow_notice()){
                            materialView.showNoticeDialog(entity);
                        }
                    }
                    else{
                        // Any other code shows the server's msg field; JSONObject.getString throws
                        // if msg is absent.
                        String msg = json.getString("msg");
                        materialView.onErrorToast(msg);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable Throwable) throws Exception {
                    // Any error delivered here shows one fixed connection message instead of the
                    // error's details.
                    materialView.onErrorToast("无法连接到服务器，请稍后再试");
                }
            });
        }else{
            Intent intent = new Intent(((MaterialActivity)materialView), LoginActivity.class);
            ((MaterialActivity)materialView).startActivity(intent);
        }

    }

    /**
     * Fetches the parsed material for a url behind a progress dialog that every reply branch and
     * the error path dismiss. On code 200 with non-empty content it rebuilds the four lists as
     * getNetData does, sets source from the response and referer to the requested url, then
     * selects a tab through showMaterialFragment.
     */
    private void getContent(String token, String url, String headuseragent,String removejs) {
        materialView.showDialogGetMaterial();
        materialRepertory.getContent(token, url,headuseragent,removejs, AppInformationUtils.getVersionName(((MaterialActivity)materialView)))
                .as(materialView.bindAutoDispose()).subscribe(new Consumer<ResponseBody>() {
            @Override
            public void accept(ResponseBody body) throws Exception {
                JSONObject json = new JSONObject(body.string());
                int code = json.getInt("code");
                if (code == 200) {
                    //执行到这里则表示获取素材成功，dialog消失，之前的数据清除
                    materialView.dismissDialogGetMaterial();
                    JSONObject data = json.getJSONObject("data");
                    Gson gson=new Gson();
                    ContentInfoEntity entity = gson.fromJson(data.toString(),ContentInfoEntity.class);
                    List<MaterialEntity> ret = entity.getContent();
                    // A 200 reply with an empty or missing content list keeps the previous lists
                    // untouched and shows the msg field instead.
                    if (ret != null && ret.size() != 0) {
                        initData();
                        videoMaterial = new ArrayList<>();
                        audioMaterial = new ArrayList<>();
                        pictureMaterial = new ArrayList<>();
                        txtMaterial = new ArrayList<>();
                        source = entity.getSource();
                        referer = url;
                        for (int i = 0; i < ret.size(); i++) {
                            MaterialEntity bean = ret.get(i);
                            if (bean.getType().equals("audio")) {
                                audioMaterial.add(bean);
                            }
                            if (bean.getType().equals("image")) {
                                pictureMaterial.add(bean);
                            }
                            if (bean.getType().equals("text")) {
                                txtMaterial.add(bean);
                            }
                            if (bean.getType().equals("video")) {
                                videoMaterial.add(bean);
                            }
                        }
                        if (ret.size()!=0){
                            showMaterialFragment();
                        }
                    } else {
                        String msg = json.getString("msg");
                        materialView.onErrorToast(msg);
                    }
                } else if(code==10003){
                    // Code 10003 opens the member screen and also shows the server message.
                    materialView.dismissDialogGetMaterial();
                    Intent intent = new Intent(((MaterialActivity)materialView), MemberActivity.class);
                    ((MaterialActivity)materialView).startActivity(intent);
                    String msg = json.getString("msg");
                    materialView.onErrorToast(msg);
                }else if(code==401){
                    // Same logout handling as in getUrl, with the progress dialog dismissed first.
                    materialView.dismissDialogGetMaterial();
                    preferenceSource.setUserInfoEntity(null);
                    preferenceSource.setToken("");
                    preferenceSource.setVipInfoEntity(null);
                    Intent intent = new Intent(((MaterialActivity)materialView), LoginActivity.class);
                    ((MaterialActivity)materialView).startActivity(intent);
                    materialView.onErrorToast("登录信息过期，请重新登录");
                }   else if (code==40002){
                    materialView.dismissDialogGetMaterial();
                    JSONObject data =json.getJSONObject("data");
                    Gson gson=new Gson();
                    NoticeEntity entity =  gson.fromJson(data.toString(),NoticeEntity.class);
                    if (entity.isShow_notice()){
                        materialView.showNoticeDialog(entity);
                    }
                }
                else {
                    materialView.dismissDialogGetMaterial();
                    String msg = json.getString("msg");
                    materialView.onErrorToast(msg);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable Throwable) throws Exception {
                materialView.dismissDialogGetMaterial();
                // Unlike getUrl, the error's own message is shown rather than a fixed text.
                materialView.onErrorToast(Throwable.getMessage());
            }
        });
    }

    /**
     * Probes a fixed external site to see whether it can be reached before opening the web view.
     * Any successful response, whatever its body, opens the web view with the given url and user
     * agent and finishes this activity.
     */
    private void isLadder( String url, String headuseragent,int browse) {
        //检查是否需要梯子
        materialView.showDialogGetMaterial();
        materialRepertory.isLadder("https://www.google.com/").as(materialView.bindAutoDispose()).subscribe(new Consumer<ResponseBody>() {
            @Override
            public void accept(ResponseBody body) throws Exception {
                materialView.dismissDialogGetMaterial();
                Intent intent = new Intent(((MaterialActivity)materialView), MyWebViewActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("userAgent", headuseragent);
                ((MaterialActivity)materialView).startActivity(intent);
                ActivityUtils.getInstance().finishActivity(((MaterialActivity)materialView));
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable Throwable) throws Exception {
                materialView.dismissDialogGetMaterial();
                // An HTTP error status still means the site answered; 429 opens the web view but,
                // unlike the success path, does not finish this activity. Other statuses and
                // non-HTTP failures such as timeouts show the hint to check access to foreign
                // sites.
                if(Throwable instanceof HttpException){
                    int code_failed = ((HttpException) Throwable).code();
                    //429 时仍打开网页
                    if(code_failed==429){
                        Intent intent = new Intent(((MaterialActivity)materialView), MyWebViewActivity.class);
                        intent.putExtra("url", url);
                        intent.putExtra("userAgent", headuseragent);
                        ((MaterialActivity)materialView).startActivity(intent);
                    }else{
                        materialView.onErrorToast("请检查是否能够访问国外网站");
                    }
                    // Returning here keeps the generic toast below from also firing after an HTTP
                    // error.
                    return;
                }
                materialView.onErrorToast("请检查是否能够访问国外网站");
            }
        });
    }


    /**
     * Uses the same priority as getNetData's return value, mapping video, picture, audio and text
     * to menu indices 0 to 3; when every list is null or empty it falls back to 0.
     */
    @Override
    public void showMaterialFragment() {
        if (videoMaterial!=null&&videoMaterial.size()!=0){
            materialView.showMenu(0);
        }else if (pictureMaterial!=null&&pictureMaterial.size()!=0){
            materialView.showMenu(1);
        }else if (audioMaterial!=null&&audioMaterial.size()!=0){
            materialView.showMenu(2);
        }else if (txtMaterial!=null&&txtMaterial.size()!=0){
            materialView.showMenu(3);
        }else {
            materialView.showMenu(0);
        }
    }

}
