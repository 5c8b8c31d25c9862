/*
 * Declares the view and presenter pair for reading a video file's MD5 and changing it, with a
 * progress dialog, a Context from the view, and callbacks that return the new digest and a temp
 * path.
 */
package com.garmebex.android.persenter;

import android.content.Context;

public interface ChangeVideoMd5Contract {
    interface ChangeMd5View {
        void showDialogEditorMaterial(String contentHint);

        void dismissDialogEditorMaterial();

        void setNewMD5(String newMD5);

        Context getContext();

        void setTempPath(String tempPath);
    }

    interface ChangeMd5Presenter {
        String getMd5ByFile(String videoPath);

        void modifyVideoMD5(String videoPath, String newMd5);
    }
}
