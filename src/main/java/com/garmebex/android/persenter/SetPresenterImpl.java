/*
 * Backs the settings screen: it reads and clears login state kept in PreferenceSource, starts
 * WeChat authorization, and runs the app update flow. The update flow depends on call order.
 * getVersion must first find a newer version and store its URL in apkUrl. DownLoadApk then
 * downloads that APK into app-private storage, and installApk hands it to the system installer.
 * Several methods cast the view to SetActivity to get a Context and the UI thread, so the view
 * passed in must be that activity.
 */
package com.garmebex.android.persenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.StringUtils;
import com.garmebex.android.config.Config;
import com.garmebex.android.model.entity.BaseEntity;
import com.garmebex.android.model.entity.UserInfoEntity;
import com.garmebex.android.model.entity.VersionEntity;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.set.SetRepertory;
import com.garmebex.android.util.AppInformationUtils;
import com.garmebex.android.util.DownLoadListener;
import com.garmebex.android.util.FileSDCardUtil;
import com.garmebex.android.util.FileUtils;
import com.garmebex.android.view.ui.activity.SetActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import io.reactivex.functions.Consumer;

import java.io.File;

import okhttp3.ResponseBody;

public class SetPresenterImpl implements SetContract.SetPresenter {

    private SetContract.SetView setView;
    private SetRepertory setRepertory;
    private PreferenceSource preferenceSource;
    private UserInfoEntity userInfoEntity;
    /**
     * Stays empty until getVersion sees a newer version, and DownLoadApk does nothing while it is
     * empty, so updating only works after a successful version check.
     */
    private String apkUrl = "";

    public SetPresenterImpl(SetContract.SetView setView, SetRepertory setRepertory, PreferenceSource preferenceSource) {
        this.setView = setView;
        this.setRepertory = setRepertory;
        this.preferenceSource = preferenceSource;
    }

    @Override
    public void setShowGuide(boolean hasShow) {
        preferenceSource.setShowGuide(hasShow);
    }

    @Override
    public boolean isLogin() {
        // Login is judged only by whether a stored user entity exists, so after loginOut clears it
        // this returns false.
        if (preferenceSource.getUserInfoEntity() != null) {
            return true;
        }
        return false;
    }

    @Override
    public String getServiceWx() {
        // Falls back to an empty string when either the stored settings entity or its WeChat field
        // is missing, so callers never receive null.
        if (preferenceSource.getSetEntity() != null && preferenceSource.getSetEntity().getServiceWx() != null) {
            return preferenceSource.getSetEntity().getServiceWx();
        }
        return "";
    }

    @Override
    public void wxBind() {
        // Config.wx_api is a shared static SDK handle; without the WeChat client the request could
        // not be handled, so the user gets a toast instead.
        if (!Config.wx_api.isWXAppInstalled()) {
            setView.onErrorToast("您还未安装微信客户端");
            return;
        }

        // 微信授权
        SendAuth.Req req = new SendAuth.Req();
        // The snsapi_userinfo scope asks for profile access, and WeChat echoes state back with its
        // response; this method only sends the request and does not receive the result.
        req.scope = "snsapi_userinfo";
        req.state = "com.scbrowser.android";
        Config.wx_api.sendReq(req);
    }


    @Override
    public void loginOut() {
        // Clears the in-memory copy and the stored user, token and VIP info before the main screen
        // opens, so every preference-based check there sees a logged-out user.
        userInfoEntity = null;
        preferenceSource.setUserInfoEntity(null);
        preferenceSource.setToken("");
        preferenceSource.setVipInfoEntity(null);
        setView.startMainActivity();
    }

    @Override
    public void getVersion(String name, String type) {

        setRepertory.getVersion(name, type).as(setView.bindAutoDispose())
                .subscribe(new Consumer<BaseEntity<VersionEntity>>() {
                    @Override
                    public void accept(BaseEntity<VersionEntity> entity) throws Exception {
                        // Only a 200 code counts; any other code, or an error (the error consumer
                        // is empty), leaves the dot hidden and apkUrl unchanged. Example: server
                        // number 12 against installed version code 11 shows the dot and stores the
                        // URL; 11 against 11 does nothing.
                        if (entity.getCode() == 200) {
                            if (entity.getData().getNumber() > AppInformationUtils.getVersionCode((SetActivity) setView)) {
                                setView.tvDotShow(true);
                                apkUrl = entity.getData().getUrl();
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
    public UserInfoEntity getUserInfoEntity() {
        return preferenceSource.getUserInfoEntity();
    }

    @Override
    public void DownLoadApk() {
        // No-op when no newer version was found, so neither the dialog nor the request starts.
        if (!StringUtils.isEmpty(apkUrl)) {
            setView.showDownProgressDialog("正在更新...");
            setRepertory.downloadFile(apkUrl).as(setView.bindAutoDispose()).subscribe(new Consumer<ResponseBody>() {
                @Override
                public void accept(ResponseBody responseBody) throws Exception {

                    // Writes into the app's private download directory under the part of the URL
                    // from the last slash on, slash included: a URL ending in /app.apk gives the
                    // name "/app.apk".
                    FileUtils.writeResponseToDisk(FileSDCardUtil.saveDownAppToSDcarPrivateFiles((SetActivity) setView),
                            apkUrl.substring(apkUrl.lastIndexOf("/"),
                                    apkUrl.length()), responseBody, new DownLoadListener() {
                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void onProgress(final int progress) {
                                    ((SetActivity) setView).runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            setView.setNowProgress("更新进度：" + progress + "%");
                                        }
                                    });

                                }

                                @Override
                                public void onFinish(final String path) {
                                    ((SetActivity) setView).runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            setView.hideDownProgressDialog();
                                            // The dialog is hidden before the installer opens so
                                            // it is not left over the screen.
                                            installApk((SetActivity) setView, new File(path));
                                        }
                                    });
                                }

                                @Override
                                public void onFail(String errorInfo) {
                                    ((SetActivity) setView).runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            setView.hideDownProgressDialog();
                                            setView.onErrorToast("更新失败");
                                        }
                                    });

                                }
                            });
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    ((SetActivity) setView).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setView.hideDownProgressDialog();
                            setView.onErrorToast("更新失败");
                        }
                    });
                }
            });
        }
    }

    public void installApk(Context mContext, File file) {
        // Returns quietly when there is no Context to start the installer from.
        if (mContext == null) {
            return;
        }

        Uri apkUri = FileProvider.getUriForFile(mContext, "com.garmebex.android.fileProvider", file);//在AndroidManifest中的android:authorities值
        // FLAG_ACTIVITY_NEW_TASK lets the installer start from any Context; addFlags below adds to
        // it rather than replacing it.
        Intent install = new Intent(Intent.ACTION_INSTALL_PACKAGE).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // From API 24 a file URI can't be handed to another app, so the FileProvider content URI
        // is sent with a read grant; older versions get the plain file URI.
        if (Build.VERSION.SDK_INT >= 24) {//判读版本是否在7.0以上
            //授予安装程序读取该Uri的权限
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            install.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            install.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        mContext.startActivity(install);
    }

}
