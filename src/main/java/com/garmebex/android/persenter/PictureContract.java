/*
 * Contract for a picture presenter that saves either a single URL or a list of materials, and for
 * a view that shows, updates and hides a progress dialog while saving.
 */
package com.garmebex.android.persenter;

import com.garmebex.android.base.IBasePresenter;
import com.garmebex.android.base.IBaseView;
import com.garmebex.android.model.entity.MaterialEntity;

import java.util.List;

public interface PictureContract {
    interface PicturePresenter extends IBasePresenter {
        void downLoadOne(String url);

        void downLoadMore(List<MaterialEntity> entities);
    }

    interface PictureView extends IBaseView {
        void showDialogGetPictureMaterial(String content);

        void setDialogContent(String content);

        void dismissDialogGetPictureMaterial();
    }
}
