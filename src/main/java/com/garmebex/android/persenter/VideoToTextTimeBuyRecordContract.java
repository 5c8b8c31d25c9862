/*
 * Declares the presenter and view pair for the screen of purchased transcription time: the
 * presenter loads remaining time and a paged order list, and the view receives paging flags,
 * record presence, remaining time and a login redirect.
 */
package com.garmebex.android.persenter;

import com.garmebex.android.base.IBaseView;
import com.garmebex.android.model.entity.VideoToTextTimeBuyRecordEntity;

import java.util.List;

public interface VideoToTextTimeBuyRecordContract {
    interface VideoToTextTimeBuyRecordPresenter {
        List<VideoToTextTimeBuyRecordEntity.TimeBuyRecordBean> getmList();

        void getVideoToTextTimeInfo();

        void getVideoToTextOrderList();

        void getMoreVideoToTextOrderList();
    }

    interface VideoToTextTimeBuyRecordView extends IBaseView {

        void updateHasMore(boolean hasMore);
        void updateRecord(boolean hasRecord);
        void updateUserTimeInfo(long residual_time);

        void startLoginActivity();

    }
}
