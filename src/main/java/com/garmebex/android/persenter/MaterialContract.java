/*
 * Declares the material screen contract. The presenter returns video, audio, picture and text
 * material lists, manages a guide flag, and exposes the source and referer. The view shows
 * notices, menus and a loading dialog, and can remove all fragments.
 */
package com.garmebex.android.persenter;

import com.garmebex.android.base.IBasePresenter;
import com.garmebex.android.base.IBaseView;
import com.garmebex.android.model.entity.MaterialEntity;
import com.garmebex.android.model.entity.NoticeEntity;

import java.util.List;

public interface MaterialContract {
    interface MaterialView extends IBaseView {
        void showNoticeDialog(NoticeEntity notice);

        void showMenu(int position);

        void showDialogGetMaterial();

        void dismissDialogGetMaterial();

        void removeAllFragment();
    }

    /**
     * getUrl, isSureUrl, getClipContent, setClipContent and isLogin have the same signatures as in
     * MainContract.MainPresenter.
     */
    interface MaterialPresenter extends IBasePresenter {
        boolean isShowGuide();

        void setShowGuide(boolean isShow);

        List<MaterialEntity> getVideoMaterial();

        /**
         * Takes a material list together with a URL and referer, and returns an int.
         */
        int getNetData(List<MaterialEntity> materialEntityList, String url, String referer);

        List<MaterialEntity> getAudioMaterial();

        List<MaterialEntity> getPictureMaterial();

        List<MaterialEntity> getTxtMaterial();

        void showMaterialFragment();

        String getSource();

        String getReferer();

        boolean isLogin();

        void getUrl(String url);

        boolean isSureUrl(String url);

        String getClipContent();

        void setClipContent(String url);
    }
}
