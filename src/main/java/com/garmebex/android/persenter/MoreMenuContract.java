/*
 * Declares how a menu screen and its presenter talk: the presenter serves the full, home and extra
 * menu lists, adds and deletes entries by position, saves the home menu, and handles picked image
 * or video URIs. The view opens an entry by position and shows, updates and dismisses a progress
 * dialog.
 */
package com.garmebex.android.persenter;

import android.net.Uri;

import com.garmebex.android.base.IBaseView;
import com.garmebex.android.model.entity.SetEntity;
import com.garmebex.android.model.entity.bean.MenuBean;

import java.util.List;

public interface MoreMenuContract {

    interface MoreMenuView extends IBaseView {

        void startMenuPosition(int position, String TAG);

        void showDialogGetMaterial(String s);

        void dismissDialogGetMaterial();

        void setDialogGetMaterialContent(String s);
    }

    interface MoreMenuPresenter {

        List<MenuBean> getAllMenu();

        List<MenuBean> getInitHomeMenu();

        List<MenuBean> getMoreMenu();

        void addMenu(int fromPosition);

        void deleteMenu(int formPosition);

        void saveHomeMenu();

        boolean isUpdateHomeMenu();

        SetEntity getSetEntity();

        boolean isLogin();

        boolean isVip();

        void loadImageUri(int position, Uri uri);

        void loadVideoUri(int position, Uri uri);

        void handleVideo(int position, Uri uri);
    }

}
