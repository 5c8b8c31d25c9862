/*
 * Names the calls between the video editor screen and its presenter: the view shows video, dialogs
 * and previews, while the presenter clips, changes speed and saves.
 */
package com.garmebex.android.persenter;

public interface EditorVideoContract {

    interface EditorVideoView {

        void initVideo(String path);

        void isEditor();

        void setPath(String path);

        void setNewSpeed();

        void showDialogGetMaterial(String info);

        void dismissDialogGetMaterial();

        void startPreviewActivity(String path);
    }

    interface EditorVideoPresenter {
        void clipVideo(String fileName, int start, int end);

        void speed(String textSpeed, float speed1, float speed2);

        void daoFang(String path);

        void saveFile(String path);
    }
}
