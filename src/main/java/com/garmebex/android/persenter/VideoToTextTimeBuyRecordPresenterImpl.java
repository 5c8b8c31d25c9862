/*
 * Loads and pages the user's purchase history of video-to-text time and separately fetches the
 * remaining time balance. getVideoToTextOrderList resets to page 1 and replaces mList, while
 * getMoreVideoToTextOrderList asks for the page after the stored one and appends to mList; the
 * shared page field connects the two, so a refresh must come before any load-more. The view reads
 * rows back through getmList after updateHasMore and updateRecord. Every request is tied to the
 * view's lifecycle through bindAutoDispose, a 401 reply wipes the stored session and sends the
 * user to login, and a failed request shows a network-error toast.
 */
package com.garmebex.android.persenter;

import android.annotation.SuppressLint;

import com.garmebex.android.model.entity.BaseEntity;
import com.garmebex.android.model.entity.VideoToTextTimeBuyRecordEntity;
import com.garmebex.android.model.entity.VideoToTextTimeInfoEntity;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.video.VideoToTextRepertory;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class VideoToTextTimeBuyRecordPresenterImpl implements VideoToTextTimeBuyRecordContract.VideoToTextTimeBuyRecordPresenter {
    VideoToTextTimeBuyRecordContract.VideoToTextTimeBuyRecordView videoToTextTimeBuyRecordView;
    PreferenceSource preferenceSource;
    VideoToTextRepertory videoToTextRepertory;
    /**
     * Backing list for the view's rows; getmList hands out this same instance, so the clear and
     * addAll calls below change what the view displays in place.
     */
    private List<VideoToTextTimeBuyRecordEntity.TimeBuyRecordBean> mList = new ArrayList<>();
    /**
     * Number of the last page known to be loaded: set back to 1 by a refresh and moved to the
     * server's current_page after each successful load-more.
     */
    private int page = 1;

    public VideoToTextTimeBuyRecordPresenterImpl(VideoToTextTimeBuyRecordContract.VideoToTextTimeBuyRecordView videoToTextTimeBuyRecordView,
                                                 PreferenceSource preferenceSource,
                                                 VideoToTextRepertory videoToTextRepertory) {
        this.videoToTextTimeBuyRecordView = videoToTextTimeBuyRecordView;
        this.preferenceSource = preferenceSource;
        this.videoToTextRepertory = videoToTextRepertory;
    }

    @Override
    public List<VideoToTextTimeBuyRecordEntity.TimeBuyRecordBean> getmList() {
        // Returns the field itself, not a copy, so callers see later refreshes and appends without
        // calling again.
        return mList;
    }

    @SuppressLint("CheckResult")
    @Override
    public void getVideoToTextTimeInfo() {
        // The token is read when the call is made, so after a 401 has cleared it, later requests
        // send an empty token.
        videoToTextRepertory.getVideoToTextTimeInfo(preferenceSource.getToken())
                .as(videoToTextTimeBuyRecordView.bindAutoDispose())
                .subscribe(new Consumer<BaseEntity<VideoToTextTimeInfoEntity>>() {
                    @Override
                    public void accept(BaseEntity<VideoToTextTimeInfoEntity> entity) throws Exception {
                        // 200 means success; a success with null data updates nothing and shows no
                        // message.
                        if (entity.getCode() == 200) {
                            VideoToTextTimeInfoEntity data = entity.getData();
                            if (data != null) {
                                videoToTextTimeBuyRecordView.updateUserTimeInfo(data.getResidual_time());
                            }
                        } else if (entity.getCode() == 401) {
                            // The user info, token and VIP info are cleared before the toast and
                            // the login screen, so anything that checks the stored user info
                            // already sees a logged-out state.
                            preferenceSource.setUserInfoEntity(null);
                            preferenceSource.setToken("");
                            preferenceSource.setVipInfoEntity(null);
                            videoToTextTimeBuyRecordView.onErrorToast("登录信息过期，请重新登录");
                            videoToTextTimeBuyRecordView.startLoginActivity();
                        } else {
                            // Any other code shows the server's own message.
                            videoToTextTimeBuyRecordView.onErrorToast(entity.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Every error delivered to this consumer gets the same fixed network-error
                        // text, whatever its cause.
                        videoToTextTimeBuyRecordView.onErrorToast("网络异常");
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void getVideoToTextOrderList() {
        // Reset before the request so that the next load-more asks for page 2, even if this
        // refresh fails.
        page = 1;
        videoToTextRepertory.getVideoToTextOrderList(preferenceSource.getToken(), page)
                .as(videoToTextTimeBuyRecordView.bindAutoDispose())
                .subscribe(new Consumer<BaseEntity<VideoToTextTimeBuyRecordEntity>>() {
                    @Override
                    public void accept(BaseEntity<VideoToTextTimeBuyRecordEntity> entity) throws Exception {
                        if (entity.getCode() == 200) {
                            VideoToTextTimeBuyRecordEntity data = entity.getData();
                            if (data != null) {
                                int current_page = data.getCurrent_page();
                                int last_page = data.getLast_page();
                                List<VideoToTextTimeBuyRecordEntity.TimeBuyRecordBean> list = data.getData();
                                // A null or empty first page leaves mList and the view's flags as
                                // they were, so rows from an earlier load stay on screen.
                                if (list != null && list.size() > 0) {
                                    mList.clear();
                                    mList.addAll(list);
                                    // Example: current_page 1 with last_page 3 reports more pages;
                                    // current_page 3 with last_page 3 reports none.
                                    if (current_page >= last_page) {
                                        videoToTextTimeBuyRecordView.updateHasMore(false);
                                    } else {
                                        videoToTextTimeBuyRecordView.updateHasMore(true);
                                    }
                                    if (mList.size() > 0) {
                                        videoToTextTimeBuyRecordView.updateRecord(true);
                                    } else {
                                        videoToTextTimeBuyRecordView.updateRecord(false);
                                    }
                                }
                            }
                        } else if (entity.getCode() == 401) {
                            preferenceSource.setUserInfoEntity(null);
                            preferenceSource.setToken("");
                            preferenceSource.setVipInfoEntity(null);
                            videoToTextTimeBuyRecordView.onErrorToast("登录信息过期，请重新登录");
                            videoToTextTimeBuyRecordView.startLoginActivity();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        videoToTextTimeBuyRecordView.onErrorToast("网络异常");
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void getMoreVideoToTextOrderList() {
        // Requests page + 1 without changing page yet; page only advances on a successful reply,
        // so a failed load-more asks for the same page again next time.
        videoToTextRepertory.getVideoToTextOrderList(preferenceSource.getToken(), page + 1)
                .as(videoToTextTimeBuyRecordView.bindAutoDispose())
                .subscribe(new Consumer<BaseEntity<VideoToTextTimeBuyRecordEntity>>() {
                    @Override
                    public void accept(BaseEntity<VideoToTextTimeBuyRecordEntity> entity) throws Exception {
                        if (entity.getCode() == 200) {
                            VideoToTextTimeBuyRecordEntity data = entity.getData();
                            if (data != null) {
                                int current_page = data.getCurrent_page();
                                int last_page = data.getLast_page();
                                // page takes the number the server reports, even when that page
                                // comes back empty. Example: with page 2 the request is for 3; a
                                // reply with current_page 3 sets page to 3, and the next load-more
                                // asks for 4.
                                page = current_page;
                                List<VideoToTextTimeBuyRecordEntity.TimeBuyRecordBean> list = data.getData();
                                if (list != null && list.size() > 0) {
                                    // Appends without checking for rows already present, and does
                                    // not call updateRecord; the view has to pick up the added
                                    // rows from getmList.
                                    mList.addAll(list);
                                    // If the returned list is null or empty, updateHasMore is not
                                    // called and the previous flag stays in effect.
                                    if (current_page >= last_page) {
                                        videoToTextTimeBuyRecordView.updateHasMore(false);
                                    } else {
                                        videoToTextTimeBuyRecordView.updateHasMore(true);
                                    }
                                }
                            }
                        } else if (entity.getCode() == 401) {
                            preferenceSource.setUserInfoEntity(null);
                            preferenceSource.setToken("");
                            preferenceSource.setVipInfoEntity(null);
                            videoToTextTimeBuyRecordView.onErrorToast("登录信息过期，请重新登录");
                            videoToTextTimeBuyRecordView.startLoginActivity();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        videoToTextTimeBuyRecordView.onErrorToast("网络异常");
                    }
                });
    }
}
