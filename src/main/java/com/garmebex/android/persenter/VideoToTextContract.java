/*
 * Declares the speech-to-text contract: the presenter uploads media, fetches or polls task
 * results, reports remaining time and pages through past text records. The view reacts with screen
 * changes, time updates, loading dialogs and record list refreshes. Unlike the other contracts
 * here, the presenter does not extend IBasePresenter.
 */
package com.garmebex.android.persenter;

import android.net.Uri;

import com.garmebex.android.base.IBaseView;
import com.garmebex.android.model.entity.VideoToTextRecordEntity;

import java.util.List;

public interface VideoToTextContract {

    interface VideoToTextPresenter {

        //上传语音
        void videoToText(Uri uri);

        //获取任务结果
        void getVideoToTextTask(String task_id, boolean is_polling);

        //取消轮询任务
        void cancelPollingTask();

        //获取语音转文字的时间
        void getVideoToTextTimeInfo();

        //轮询语音转文字任务
        void pollingVideoToTextTask();

        //获取文本记录
        void getVideoToTextRecord();

        //获取更多文本记录
        void getMoreVideoToTextRecord();

        /**
         * Exposes the record list the view draws when updateRecord is called.
         */
        List<VideoToTextRecordEntity.RecordBean> getmList();


    }

    interface VideoToTextView extends IBaseView {

        //上传语音成功，跳转到转录中界面
        void startMediaToTextActivity(String task_id);

        //跳转到登录页面
        void startLoginActivity();

        //更新用户时长
        void updateUserTimeInfo(long readable_seconds);

        //跳转到商品(买时长)
        void startVideoToTextTimeProductActivity();

        //显示购买语音转文字的入口
        void showBuyBtn();

        //开始轮询提示消息
        void startPollingMsg();

        //显示Dialog
        void showDialogVideoToTextLoading();

        //隐藏Dialog
        void dismissDialogVideoToTextLoading();

        //显示文本记录数据
        void updateRecord(boolean is_first_page);

        //更新hasMore
        void updateHasMore(boolean hasMore);

        //隐藏刷新动画
        void hideFreshAnimation();


        /**
         * Progress dialog methods matching those in the video download contracts.
         */
        void showDialogGetMaterial(String message);

        void setDialogGetMaterialContent(String message);

        void dismissDialogGetMaterial();
    }
}
