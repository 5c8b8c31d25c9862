/*
 * Pairs a view that shows clip and loading dialogs and opens a member screen with a presenter that
 * holds clip content, checks URLs and fetches material.
 */
package com.garmebex.android.persenter;

public interface LinkErrorContract {
    interface LinkErrorView{
        void showClipDialog();

        void showDialogGetMaterial(String msg);

        void dismissDialogGetMaterial();

        void startMemberActivity();
    }

    interface LinkErrorPresenter{
        void setClipContent(String content);

        String getClipContent();

        boolean isSureUrl(String url);

        void getUrl(String url);

        void getMaterial(String defaultUrl);
    }
}
