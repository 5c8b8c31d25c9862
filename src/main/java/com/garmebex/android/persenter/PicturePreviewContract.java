/*
 * Contract pairing a picture preview view with a presenter that saves one picture by path.
 */
package com.garmebex.android.persenter;

import com.garmebex.android.base.IBaseView;

public interface PicturePreviewContract {
    interface PicturePreview extends IBaseView {

    }

    interface PicturePreviewPresenter {
        void downLoadOne(String path);
    }
}
