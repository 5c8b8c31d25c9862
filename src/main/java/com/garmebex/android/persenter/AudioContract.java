/*
 * Pairs an audio screen that shows, relabels and hides a download dialog with a presenter that
 * downloads an audio file by URL and music id.
 */
package com.garmebex.android.persenter;

import com.garmebex.android.base.IBasePresenter;
import com.garmebex.android.base.IBaseView;

public interface AudioContract {

    interface AudioPresenter extends IBasePresenter {
        void downLoadAudio(String audioUrl, String musicId);


    }

    interface AudioView extends IBaseView {
        void showDialogGetMaterial(String msg);

        void setDialogGetMaterialContent(String content);

        void dismissDialogGetMaterial();

    }
}
