/*
 * Presenter for the link error screen: it decides whether a pasted string counts as a link,
 * resolves it through the repository, and routes the user to the material screen, a web view or
 * the login screen. getUrl drives the flow and chooses between getMaterial, isLadder and opening
 * the web view directly, using the browse and ladder flags in the server reply. The view must be a
 * LinkErrorActivity, because every intent, toast and finish call casts it to one. A 401 reply from
 * either request clears the stored token and user info before opening login.
 */
package com.garmebex.android.persenter;

import android.content.Intent;

import com.garmebex.android.model.entity.BaseEntity;
import com.garmebex.android.model.entity.ContentInfoEntity;
import com.garmebex.android.model.entity.MaterialEntity;
import com.garmebex.android.model.entity.SetEntity;
import com.garmebex.android.model.entity.UrlEntity;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.linkerror.LinkErrorRepertory;
import com.garmebex.android.util.ActivityUtils;
import com.garmebex.android.util.AppInformationUtils;
import com.garmebex.android.util.MToast;
import com.garmebex.android.view.ui.activity.LinkErrorActivity;
import com.garmebex.android.view.ui.activity.LoginActivity;
import com.garmebex.android.view.ui.activity.MaterialActivity;
import com.garmebex.android.view.ui.activity.MyWebViewActivity;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public class LinkErrorPresenterImpl implements LinkErrorContract.LinkErrorPresenter {
    /**
     * The view is also cast to LinkErrorActivity for context; preferenceSource supplies the token,
     * the settings entity and the saved clip content.
     */
    private LinkErrorContract.LinkErrorView linkErrorView;
    private LinkErrorRepertory linkErrorRepertory;
    private PreferenceSource preferenceSource;

    public LinkErrorPresenterImpl(LinkErrorContract.LinkErrorView linkErrorView, LinkErrorRepertory linkErrorRepertory, PreferenceSource preferenceSource) {
        this.linkErrorView = linkErrorView;
        this.linkErrorRepertory = linkErrorRepertory;
        this.preferenceSource = preferenceSource;
    }

    @Override
    public boolean isSureUrl(String url) {
        SetEntity setEntity = preferenceSource.getSetEntity();

        // With no settings entity stored, only the http test applies.
        if (setEntity == null) {
            if (url.contains("http") || url.contains("https")) {
                return true;
            }
            return false;
        }

        // The entries are substrings matched anywhere in the url, not prefixes or hosts, and a
        // null list skips this step.
        if (preferenceSource.getSetEntity().getUrlrightarr() != null) {
            List<String> rightUrls = preferenceSource.getSetEntity().getUrlrightarr();
            for (int i = 0; i < rightUrls.size(); i++) {
                if (url.contains(rightUrls.get(i))) {
                    return true;
                }
            }
        }

        // This fallback runs when no allow-list entry matched, so an http link is accepted
        // whatever the list holds.
        if (url.contains("http") || url.contains("https")) {
            return true;
        }

        return false;
    }

    /**
     * Sends the token, the url and the app version name, then acts on the reply code: 200 routes
     * by the returned flags, 401 logs out, and any other code shows the server message. Transport
     * errors show a fixed timeout toast.
     */
    @Override
    public void getUrl(String url) {
        linkErrorRepertory.getUrl(preferenceSource.getToken(), url, AppInformationUtils.getVersionName((LinkErrorActivity) linkErrorView))
                .subscribe(new Consumer<BaseEntity<UrlEntity>>() {
                    @Override
                    public void accept(BaseEntity<UrlEntity> entity) throws Exception {
                        if (entity.getCode() == 200) {
                            // This local shadows the method parameter, so every later step uses
                            // the url returned by the server, not the one passed in.
                            String url = entity.getData().getUrl();
                            String uag = entity.getData().getUag();
                            // A browse value of 0 means material is fetched for the url; any other
                            // value leads to a web view, after a ladder probe when ladder is 1.
                            if (entity.getData().getBrowse() == 0) {
                                getMaterial(url);
                            } else if(entity.getData().getLadder() == 1){
                                isLadder(url,uag,entity.getData().getBrowse());
                            } else {
                                Intent intent = new Intent((LinkErrorActivity) linkErrorView, MyWebViewActivity.class);
                                intent.putExtra("url", url);
                                intent.putExtra("userAgent", uag);
                                ((LinkErrorActivity) linkErrorView).startActivity(intent);
                                ActivityUtils.getInstance().finishActivity(((LinkErrorActivity) linkErrorView));
                            }
                        } else if (entity.getCode() == 401) {
                            // The stored session is cleared before login is opened, so the next
                            // request carries an empty token.
                            preferenceSource.setUserInfoEntity(null);
                            preferenceSource.setToken("");
                            Intent intent = new Intent((LinkErrorActivity) linkErrorView, LoginActivity.class);
                            ((LinkErrorActivity) linkErrorView).startActivity(intent);
                            MToast.showImageErrorToast(((LinkErrorActivity) linkErrorView), "登录信息过期，请重新登录");
                        } else {
                            MToast.showImageErrorToast(((LinkErrorActivity) linkErrorView), entity.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        MToast.showImageErrorToast(((LinkErrorActivity) linkErrorView), "链接服务器超时");
                    }
                });
    }

    /**
     * Shows a progress dialog and requests the content list for the url; the two trailing
     * arguments are passed as null.
     */
    @Override
    public void getMaterial(String url) {
        linkErrorView.showDialogGetMaterial("素材获取中...");
        linkErrorRepertory.getContent(preferenceSource.getToken(), url, null, null)
                .subscribe(new Consumer<BaseEntity<ContentInfoEntity>>() {
                    @Override
                    public void accept(BaseEntity<ContentInfoEntity> entity) throws Exception {
                        if (entity.getCode() == 200) {
                            List<MaterialEntity> materials = entity.getData().getContent();
                            // A 200 reply with no materials counts as a failure and only shows the
                            // server message.
                            if (materials == null || materials.size() == 0) {
                                MToast.showImageErrorToast(((LinkErrorActivity) linkErrorView), entity.getMsg());
                            } else {
                                Intent intent = new Intent((LinkErrorActivity) linkErrorView, MaterialActivity.class);
                                // The cast needs the list's runtime class to implement
                                // Serializable, or putExtra throws ClassCastException.
                                intent.putExtra("content", (Serializable) materials);
                                intent.putExtra("url",url);
                                ((LinkErrorActivity) linkErrorView).startActivity(intent);
                                ActivityUtils.getInstance().finishActivity(((LinkErrorActivity) linkErrorView));
                            }
                        } else if (entity.getCode() == 10003) {
                            // Code 10003 shows the message and then sends the user to the member
                            // screen through the view.
                            linkErrorView.dismissDialogGetMaterial();
                            MToast.showImageErrorToast(((LinkErrorActivity) linkErrorView), entity.getMsg());
                            linkErrorView.startMemberActivity();
                        } else if (entity.getCode() == 401) {
                            linkErrorView.dismissDialogGetMaterial();
                            preferenceSource.setUserInfoEntity(null);
                            preferenceSource.setToken("");
                            Intent intent = new Intent((LinkErrorActivity) linkErrorView, LoginActivity.class);
                            ((LinkErrorActivity) linkErrorView).startActivity(intent);
                            MToast.showImageErrorToast(((LinkErrorActivity) linkErrorView), "登录信息过期，请重新登录");
                        } else {
                            MToast.showImageErrorToast(((LinkErrorActivity) linkErrorView), entity.getMsg());
                        }
                        // Runs after every reply code, so the 200 and other-code branches depend
                        // on this line to close the dialog.
                        linkErrorView.dismissDialogGetMaterial();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // On a transport error the exception's own message is shown, which can be
                        // null.
                        linkErrorView.dismissDialogGetMaterial();
                        MToast.showImageErrorToast(((LinkErrorActivity) linkErrorView),e.getMessage());
                    }
                });
    }

    /**
     * Checks whether a foreign site is reachable before opening the web view with the resolved url
     * and user agent, with a progress dialog shown while the probe runs.
     */
    private void isLadder(final String url, final String uag,final int browse) {
        linkErrorView.showDialogGetMaterial("数据加载中...");
        // Any successful response counts as reachable; the body is not read.
        linkErrorRepertory.isLadder("https://www.google.com/").subscribe(new Consumer<ResponseBody>() {
            @Override
            public void accept(ResponseBody body) throws Exception {
                linkErrorView.dismissDialogGetMaterial();
                Intent intent = new Intent((LinkErrorActivity) linkErrorView, MyWebViewActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("userAgent", uag);
                ((LinkErrorActivity) linkErrorView).startActivity(intent);
                ActivityUtils.getInstance().finishActivity(((LinkErrorActivity) linkErrorView));
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                linkErrorView.dismissDialogGetMaterial();
                if (e instanceof HttpException) {
                    // A 429 reply still proves the site was reached, so the web view opens, but
                    // unlike the success path this activity is not finished.
                    if (((HttpException) e).code() == 429) {
                        Intent intent = new Intent((LinkErrorActivity) linkErrorView, MyWebViewActivity.class);
                        intent.putExtra("url", url);
                        intent.putExtra("userAgent", uag);
                        ((LinkErrorActivity) linkErrorView).startActivity(intent);
                    } else {
                        MToast.showImageErrorToast(((LinkErrorActivity) linkErrorView), "请检查是否能够访问国外网站");
                    }
                } else {
                    MToast.showImageErrorToast(((LinkErrorActivity) linkErrorView), "请检查是否能够访问国外网站");
                }
            }
        });
    }

    /**
     * The clip content is stored in preferences, so it persists across launches of the screen.
     */
    @Override
    public String getClipContent() {
        return preferenceSource.getContent();
    }

    @Override
    public void setClipContent(String content) {
        preferenceSource.setContent(content);
    }
}
