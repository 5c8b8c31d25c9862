/*
 * Contract for the settings screen. The presenter exposes login state, user info, the service
 * WeChat ID, guide display, logout and WeChat binding. It also offers a version check and an APK
 * download, whose progress the view shows through a dialog it opens, updates with text and hides.
 */
package com.garmebex.android.persenter;

import com.garmebex.android.base.IBasePresenter;
import com.garmebex.android.base.IBaseView;
import com.garmebex.android.model.entity.UserInfoEntity;

public interface SetContract {

    interface SetView extends IBaseView {
        void startMainActivity();

        void showDownProgressDialog(String nowProgress);

        /**
         * Progress arrives as text, so any formatting is done by the presenter.
         */
        void setNowProgress(String nowProgress);

        void hideDownProgressDialog();

        /**
         * 更新新版本
         */
        void tvDotShow(boolean bool);

        void ThisFinish();
    }

    interface SetPresenter extends IBasePresenter {
        /**
         * 获取服务微信号
         *
         * @return
         */
        String getServiceWx();

        /**
         * 设置是否显示引导
         */
        void setShowGuide(boolean isShow);

        /**
         * 登出
         */
        void loginOut();

        boolean isLogin();

        /**
         * 绑定微信
         */
        void wxBind();

        UserInfoEntity getUserInfoEntity();

        /**
         * 检查版本
         * @param version
         * @param formatDate
         */
        void getVersion(String version, String formatDate);

        /**
         * 开始下载安装包
         */
        void DownLoadApk();
    }
}
