/*
 * Pairs a video-watermark screen, which shows and hides a progress dialog and opens a preview of a
 * result path, with a presenter that supplies text colors and runs the watermark job.
 */
package com.garmebex.android.persenter;

import com.garmebex.android.base.IBaseView;
import com.garmebex.android.model.entity.bean.VideoTextStyleColorBean;

import java.util.List;

public interface AddVideoWaterMarkContract {

    interface AddVideoWaterMarkView extends IBaseView {

        void showDialogGetMaterial(String msg);

        void dismissDialogGetMaterial();

        void startPreviewActivity(String path);
    }

    interface AddVideoWaterMarkPresenter {

        List<VideoTextStyleColorBean> initColorList();

        void addWaterMark(String inputFilePath, String filterStr);
    }
}
