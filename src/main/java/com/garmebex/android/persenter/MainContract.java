/*
 * Declares the main screen contract. The presenter covers URL checking and fetching, clipboard
 * content, the menu list and selection, and version, config and notice requests. It also handles
 * APK download, loading an image or video Uri for a menu position, VIP info, the first-open flag
 * and login state. The view answers with dialogs, navigation, and VIP and tip displays.
 */
package com.garmebex.android.persenter;

import android.net.Uri;

import com.garmebex.android.base.IBasePresenter;
import com.garmebex.android.base.IBaseView;
import com.garmebex.android.model.entity.NoticeEntity;
import com.garmebex.android.model.entity.UserInfoEntity;
import com.garmebex.android.model.entity.bean.MenuBean;

import java.util.List;

public interface MainContract {
    interface MainView extends IBaseView {

        void updateTip(boolean isShow, String conent);

        void chooseMenu(int position);

        void showUpdateDialog(String version, String url, String content, boolean isUpDate);

        void showNoticeDialog(NoticeEntity noticeEntity);

        /**
         * Opens a menu entry by its id together with a material string.
         */
        void startMenuPosition(int menuId, String material);

        void updateUrlHint(String url);

        void showClipDialog();

        void setDialogGetMaterialContent(String content);

        void showDialogGetMaterial(String content);

        void dismissDialogGetMaterial();

        void startLoginActivity();

        void startMemberActivity();

        /**
         * Receives the VIP state as an int flag plus an expiry date string.
         */
        void isShowVip(int isPermanent, String expDate);
    }

    interface MainPresenter extends IBasePresenter {

        void getUrl(String url);

        boolean isSureUrl(String url);

        List<MenuBean> getMenuList();

        void getVersion(String localVersionName, String channel);

        void getConfig(String key, String name);

        void chooseMenu(int position);

        String getClipContent();

        void setClipContent(String url);

        void downLoadApk(String url);

        void getNotice();

        /**
         * The three Uri methods each pair a menu position with a picked media Uri.
         */
        void loadImageUri(int position, Uri uri);

        void loadVideoUri(int position, Uri uri);

        void handleVideo(int position, Uri uri);

        void getVipInfo();

        /**
         * Returns an int flag, like LunchContract's isFirstOpen.
         */
        int isFirstOpen();

        void setFirstOpen();

        UserInfoEntity getUserInfoEntity();

        boolean isLogin();
    }
}
