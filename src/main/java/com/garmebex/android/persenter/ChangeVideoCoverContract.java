/*
 * Contract pairing the video-cover view, which shows and dismisses the editing dialog, opens
 * previews and toggles the next button, with the presenter that saves covers, applies them to
 * videos and copies images.
 */
package com.garmebex.android.persenter;

import android.graphics.Bitmap;
import android.net.Uri;

public interface ChangeVideoCoverContract {
    interface ChangeVideoCoverView {

        void showDialogEditorMaterial(String title);

        void dismissDialogEditorMaterial();

        void startPreviewActivity(String path);

        void changeNextBtn(String title,boolean isCanClick);
    }

    interface ChangeVideoCoverPresenter {

        void saveCover(Bitmap bitmap, String path);


        void ChangeVideoCover(String coverPath, String videoPath);

        void copyImageToPrivate(Uri uri, String path);
    }

}
