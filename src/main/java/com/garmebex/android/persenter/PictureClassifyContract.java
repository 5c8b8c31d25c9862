/*
 * Contract that pairs a presenter saving a list of picture materials with a view that shows,
 * updates and hides a progress dialog during the save.
 */
package com.garmebex.android.persenter;

import com.garmebex.android.base.IBasePresenter;
import com.garmebex.android.base.IBaseView;
import com.garmebex.android.model.entity.MaterialEntity;

import java.util.List;

public interface PictureClassifyContract {
    interface PictureClassifyPresenter extends IBasePresenter {
        void downLoadMore(List<MaterialEntity> entities);
    }

    interface PictureClassifyView extends IBaseView {
        void showDialogGetPictureMaterial(String content);

        void setDialogContent(String content);

        void dismissDialogGetPictureMaterial();
    }
}
