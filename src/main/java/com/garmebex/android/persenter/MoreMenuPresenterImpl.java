/*
 * Manages a user-customisable home menu and prepares picked media for the chosen feature. It keeps
 * three lists: every feature (menuAllList), the user's home selection (menuHomeList) and the
 * unselected remainder (menuMoreList). The home selection is loaded from and saved to preferences
 * as JSON, and must hold between 3 and 7 entries. getInitHomeMenu should run before getAllMenu or
 * getMoreMenu, because their selection flags come from the home list. The load methods copy a
 * content Uri into a cache file on a background thread, re-encode video with FFmpeg when asked,
 * and return to the view through runOnUiThread.
 */
package com.garmebex.android.persenter;

import android.net.Uri;

import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garmebex.android.config.MediaConfig;
import com.garmebex.android.model.entity.SetEntity;
import com.garmebex.android.model.entity.VipInfoEntity;
import com.garmebex.android.model.entity.bean.MenuBean;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.util.DateUtils;
import com.garmebex.android.util.DownLoadListener;
import com.garmebex.android.util.FileSDCardUtil;
import com.garmebex.android.util.FileUtils;
import com.garmebex.android.view.ui.activity.MoreMenuActivity;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MoreMenuPresenterImpl implements MoreMenuContract.MoreMenuPresenter {

    /**
     * Gets toasts and dialog updates. The load methods cast it to MoreMenuActivity for a Context
     * and runOnUiThread, so any other view implementation fails with ClassCastException there.
     */
    private MoreMenuContract.MoreMenuView moreMenuView;
    private PreferenceSource preferenceSource;
    /**
     * Rebuilt with fresh MenuBean objects on every initMenu call. Selection flags are then set by
     * matching names against menuHomeList, so object identity across calls does not matter.
     */
    private List<MenuBean> menuAllList = new ArrayList<>();
    /**
     * The user's chosen entries, in display order. getInitHomeMenu returns this same list object,
     * so the caller sees later addMenu and deleteMenu changes without fetching it again.
     */
    private List<MenuBean> menuHomeList = new ArrayList<>();
    /**
     * The entries of menuAllList whose flag is not selected. addMenu indexes into it, so a
     * position must come from the latest getMoreMenu result.
     */
    private List<MenuBean> menuMoreList = new ArrayList<>();


    public MoreMenuPresenterImpl(MoreMenuContract.MoreMenuView moreMenuView, PreferenceSource preferenceSource) {
        this.moreMenuView = moreMenuView;
        this.preferenceSource = preferenceSource;
    }

    @Override
    public boolean isLogin() {
        // Login means a stored user info entity is present; the entity's content is not checked.
        return preferenceSource.getUserInfoEntity() != null;
    }

    @Override
    public SetEntity getSetEntity() {
        return preferenceSource.getSetEntity();
    }

    @Override
    public boolean isVip() {
        // Without stored VIP info the user is never VIP; otherwise the result depends on the
        // entity's type and expiry.
        if (preferenceSource.getVipInfoEntity() != null) {
            return setTVEffectiveTime(preferenceSource.getVipInfoEntity());
        } else {
            return false;
        }
    }

    /**
     * Type 1 counts only while DateUtils.compareTime returns true for the expiry string. Type 2
     * counts with no expiry check, and any other type value returns false.
     */
    private boolean setTVEffectiveTime(VipInfoEntity vipInfoEntity) {
        String VipExpireTime = vipInfoEntity.getVipExpireTime();
        int vipType = vipInfoEntity.getVip();
        if (vipType == 1) {
            if (DateUtils.compareTime(VipExpireTime)) {
                return true;
            } else {
                return false;
            }
        } else if (vipType == 2) return true;
        else return false;
    }


    /**
     * 获取当前用户自定义底部菜单
     *
     * @return
     */
    @Override
    public List<MenuBean> getInitHomeMenu() {
        // Reads the JSON that saveHomeMenu wrote.
        String menuList = preferenceSource.getMenuList();
        // Gson returns null for a null or empty string, and addAll(null) then throws after the
        // clear, which leaves the home list empty. A malformed string throws before the clear and
        // leaves the list unchanged. Both exceptions are swallowed.
        try {
            List<MenuBean> menuList1 = new Gson().fromJson(menuList, new TypeToken<List<MenuBean>>() {
            }.getType());
            menuHomeList.clear();
            menuHomeList.addAll(menuList1);
        } catch (Exception e) {
        }
        return menuHomeList;
    }


    /**
     * 添加菜单到菜单首页
     *
     * @param position
     */
    @Override
    public void addMenu(int position) {
        // At 7 entries the add is refused with a toast. Otherwise the chosen unselected bean is
        // appended and getMoreMenu recomputes, which marks it selected by name and drops it from
        // the more list.
        if (menuHomeList.size() == 7) {
            moreMenuView.onErrorToast("最多只能添加7个功能模块，请移除后再添加");
        } else {
            menuHomeList.add(menuMoreList.get(position));
            getMoreMenu();
        }
    }

    /**
     * 删除菜单中的功能
     *
     * @param position
     */
    @Override
    public void deleteMenu(int position) {
        // At 3 entries the removal is refused with a toast, so the home menu never drops below
        // three.
        if (menuHomeList.size() == 3) {
            moreMenuView.onErrorToast("最少保留功能模块3个");
        } else {
            MenuBean menuBean = menuHomeList.get(position);
            menuHomeList.remove(position);
            for (MenuBean allMenuBean : menuAllList) {
                if (Objects.equals(allMenuBean.getName(), menuBean.getName())) {
                    allMenuBean.setSelect(false);
                }
            }
            // getMoreMenu rebuilds every flag from menuHomeList, so the removed name shows up
            // again in the more list.
            getMoreMenu();
        }
    }

    /**
     * 保存底部菜单
     */
    @Override
    public void saveHomeMenu() {
        try {
            // Stores the home list in its current order. If this throws, the error is ignored and
            // the previously stored JSON stays in place.
            String jsonStr = new Gson().toJson(menuHomeList);
            preferenceSource.setMenuList(jsonStr);
        } catch (Exception e) {
        }
    }

    /**
     * 判断底部菜单是否有更新
     *
     * @return
     */
    @Override
    public boolean isUpdateHomeMenu() {
        String menuList = preferenceSource.getMenuList();
        try {
            List<MenuBean> menuList1 = new Gson().fromJson(menuList, new TypeToken<List<MenuBean>>() {
            }.getType());
            // menuHomeList is never null. If nothing was stored, menuList1 is null, the size call
            // throws, and the catch reports a change.
            if ((menuList1 == null && menuHomeList == null) || (menuList1.size() == 0 && menuHomeList.size() == 0)) {
                return false;
            }
            // A different count means an entry was added or removed since the last save.
            if (menuList1.size() != menuHomeList.size()) {
                return true;
            }
            // Order counts: stored [A,B,C] against current [A,C,B] differs at index 1 and returns
            // true.
            for (int i = 0; i < menuList1.size(); i++) {
                if (!Objects.equals(menuList1.get(i).getName(), menuHomeList.get(i).getName())) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            // Any parse failure, or a missing stored list, is treated as changed.
            return true;
        }

    }

    /**
     * 获取所有菜单模块和当前首页选择的菜单模块
     *
     * @return
     */
    @Override
    public List<MenuBean> getAllMenu() {
        // Resets every flag to false, then marks each entry whose name matches a home entry. That
        // is at most 7 x 14 comparisons.
        initMenu();
        for (MenuBean menuBean : menuHomeList) {
            for (MenuBean allMenuBean : menuAllList) {
                if (Objects.equals(allMenuBean.getName(), menuBean.getName())) {
                    allMenuBean.setSelect(true);
                }
            }
        }
        return menuAllList;
    }

    /**
     * 获取未选择的菜单数据
     *
     * @return
     */
    @Override
    public List<MenuBean> getMoreMenu() {
        // Cleared first so it holds only this pass's freshly built objects, in initMenu's order.
        menuMoreList.clear();
        getAllMenu();
        for (MenuBean menuBean : menuAllList) {
            if (!menuBean.isSelect()) {
                menuMoreList.add(menuBean);
            }
        }
        return menuMoreList;
    }


    /**
     * 初始化所有菜单
     */
    private void initMenu() {
        // Fourteen entries, always in this fixed order, all unselected. The selection methods
        // identify entries by getName, not by position or instance.
        menuAllList.clear();

        menuAllList.add(new MenuBean(MediaConfig.VIDEO_CROP_SIZE, "scb_main_video_crop_size", "视频裁剪", false));
        menuAllList.add(new MenuBean(MediaConfig.VIDEO_CROP_TIME, "scb_main_video_crop_time", "裁剪时长", false));
        menuAllList.add(new MenuBean(MediaConfig.IMAGE_CROP_SIZE, "scb_main_image_crop_size", "裁剪图片", false));
        menuAllList.add(new MenuBean(MediaConfig.CLEAR_WATERMARK, "scb_main_video_clear_watermark", "去除水印", false));
        menuAllList.add(new MenuBean(MediaConfig.ADD_WATERMARK, "scb_main_add_watermark", "添加水印", false));
        menuAllList.add(new MenuBean(MediaConfig.VIDEO_TO_TEXT, "scb_main_video_to_text", "视频转文案", false));

        menuAllList.add(new MenuBean(MediaConfig.VIDEO_CHANGE_SPEED, "scb_main_video_change_speed", "视频变速", false));
        menuAllList.add(new MenuBean(MediaConfig.VIDEO_CHANGE_MD5, "scb_main_video_change_md5", "MD5修改", false));
        menuAllList.add(new MenuBean(MediaConfig.IMAGE_CHANGE_TYPE, "scb_main_image_type_switch", "图片格式转换", false));
        menuAllList.add(new MenuBean(MediaConfig.IMAGE_CHANGE_CANVAS, "scb_main_canvas", "调整画布", false));
        menuAllList.add(new MenuBean(MediaConfig.IMAGE_TO_TEXT, "scb_main_video_to_text", "图片转文案", false));

        menuAllList.add(new MenuBean(MediaConfig.VIDEO_CHANGE_COVER, "scb_main_video_change_cover", "封面修改", false));
        menuAllList.add(new MenuBean(MediaConfig.VIDEO_TO_AUDIO, "scb_main_video_collect_audio", "音频提取", false));
        menuAllList.add(new MenuBean(MediaConfig.VIDEO_TO_IMAGE, "scb_main_video_collect_image", "图片提取", false));
    }


    /**
     * 复制选择的视频到缓存目录
     *
     * @param menuPosition
     * @param uri
     */
    @Override
    public void loadVideoUri(int menuPosition, Uri uri) {
        // The dialog is shown on the calling thread, before the background copy starts.
        moreMenuView.showDialogGetMaterial("视频加载中...");
        // Destination is a "movie" cache subdirectory with a file named by the current epoch
        // milliseconds plus ".mp4". Two loads within the same millisecond would target the same
        // file.
        final String tempPath = FileSDCardUtil.getDiskCacheDir((MoreMenuActivity) moreMenuView, "movie") + "/" + TimeUtils.date2Millis(TimeUtils.getNowDate()) + ".mp4";
        // The copy from a content Uri blocks, so it runs on a new thread. Each result callback
        // returns to the UI thread before touching the view.
        new Thread(new Runnable() {
            @Override
            public void run() {
                FileUtils.copyFileFromUri(uri, (MoreMenuActivity) moreMenuView, tempPath, new DownLoadListener() {
                    @Override
                    public void onFinish(String path) {
                        ((MoreMenuActivity) moreMenuView).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                moreMenuView.dismissDialogGetMaterial();
                                // Passes the tempPath chosen before the copy, not the path
                                // argument the listener receives.
                                moreMenuView.startMenuPosition(menuPosition, tempPath);
                            }
                        });
                    }

                    // Copy progress is ignored, so the dialog keeps its initial text until it is
                    // dismissed.
                    @Override
                    public void onProgress(int progress) {

                    }

                    @Override
                    public void onFail(String failInfo) {
                        ((MoreMenuActivity) moreMenuView).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                moreMenuView.dismissDialogGetMaterial();
                                moreMenuView.onErrorToast("加载视频失败");
                            }
                        });
                    }

                    @Override
                    public void onStart() {

                    }
                });
            }
        }).start();
    }

    /**
     * 复制选择的图片到缓存目录
     *
     * @param menuPosition
     * @param uri
     */
    @Override
    public void loadImageUri(int menuPosition, Uri uri) {
        moreMenuView.showDialogGetMaterial("图片加载中...");
        // Same flow as loadVideoUri, but into a "picture" cache subdirectory with a ".jpg" name.
        final String tempPath = FileSDCardUtil.getDiskCacheDir((MoreMenuActivity) moreMenuView, "picture") + "/" + TimeUtils.date2Millis(TimeUtils.getNowDate()) + ".jpg";
        new Thread(new Runnable() {
            public void run() {
                FileUtils.copyFileFromUri(uri, (MoreMenuActivity) moreMenuView, tempPath, new DownLoadListener() {
                    @Override
                    public void onFinish(String path) {
                        ((MoreMenuActivity) moreMenuView).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                moreMenuView.dismissDialogGetMaterial();
                                moreMenuView.startMenuPosition(menuPosition, tempPath);
                            }
                        });

                    }

                    @Override
                    public void onProgress(int progress) {

                    }

                    @Override
                    public void onFail(String failInfo) {
                        ((MoreMenuActivity) moreMenuView).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                moreMenuView.dismissDialogGetMaterial();
                                moreMenuView.onErrorToast("加载图片失败");
                            }
                        });
                    }

                    @Override
                    public void onStart() {

                    }
                });
            }
        }).start();
    }

    /**
     * 复制视频到缓存目录后使用ffmpeg处理
     *
     * @param menuPosition
     * @param videoPath
     */
    @Override
    public void handleVideo(int menuPosition, Uri videoPath) {
        moreMenuView.showDialogGetMaterial("视频加载中...");
        // This copy is only the FFmpeg input. On success the dialog is left open and
        // handleVideoFFmpeg takes it over.
        final String tempPath = FileSDCardUtil.getDiskCacheDir((MoreMenuActivity) moreMenuView, "movie") + "/" + TimeUtils.date2Millis(TimeUtils.getNowDate()) + ".mp4";
        new Thread(new Runnable() {
            @Override
            public void run() {
                FileUtils.copyFileFromUri(videoPath, (MoreMenuActivity) moreMenuView, tempPath, new DownLoadListener() {
                    @Override
                    public void onFinish(String path) {
                        ((MoreMenuActivity) moreMenuView).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Started on the UI thread. handleVideoFFmpeg shows the dialog
                                // again and dismisses it when FFmpeg ends.
                                handleVideoFFmpeg(menuPosition, tempPath);
                            }
                        });

                    }

                    @Override
                    public void onProgress(int progress) {

                    }

                    @Override
                    public void onFail(String failInfo) {
                        ((MoreMenuActivity) moreMenuView).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                moreMenuView.dismissDialogGetMaterial();
                                moreMenuView.onErrorToast("加载视频失败");
                            }
                        });

                    }

                    @Override
                    public void onStart() {

                    }
                });
            }
        }).start();

    }

    /**
     * 使用FFmpeg处理视频
     *
     * @param menuPosition
     * @param videoPath
     */
    private void handleVideoFFmpeg(final int menuPosition, String videoPath) {
        moreMenuView.showDialogGetMaterial("视频加载中...");
        // A second cache file receives the encoded output. The copied input file is left in place.
        final String tempPath = FileSDCardUtil.getDiskCacheDir((MoreMenuActivity) moreMenuView, "movie") + "/"
                + TimeUtils.date2Millis(TimeUtils.getNowDate()) + ".mp4";

        // Re-encodes video with libx264 at the superfast preset, with a keyframe at least every 25
        // frames (x264 keyint). Audio is copied unchanged, and the output is forced to the mp4
        // container.
        String[] commands = new RxFFmpegCommandList()
                .append("-i")
                .append(videoPath)
                .append("-c:v")
                .append("libx264")
                .append("-preset")
                .append("superfast")
                .append("-x264opts")
                .append("keyint=25")
                .append("-acodec")
                .append("copy")
                .append("-f")
                .append("mp4")
                .append(tempPath)
                .build();

        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(commands)
                .subscribe(new RxFFmpegSubscriber() {
                    @Override
                    public void onFinish() {
                        // The view receives the re-encoded file, not the raw copy.
                        moreMenuView.dismissDialogGetMaterial();
                        moreMenuView.startMenuPosition(menuPosition, tempPath);
                    }

                    @Override
                    public void onProgress(int progress, long progressTime) {
                        // Negative progress shows "0%". Values above 100 are ignored and keep the
                        // previous text: -1 shows 0%, 150 changes nothing.
                        if (progress < 0) {
                            moreMenuView.setDialogGetMaterialContent("加载进度:" + 0 + "%");
                        } else if (progress <= 100) {
                            moreMenuView.setDialogGetMaterialContent("加载进度:" + progress + "%");
                        }
                    }

                    @Override
                    public void onCancel() {
                        // Cancellation and error end the same way: the dialog closes and the same
                        // failure toast appears.
                        moreMenuView.dismissDialogGetMaterial();
                        moreMenuView.onErrorToast("加载视频失败");
                    }

                    @Override
                    public void onError(String message) {
                        moreMenuView.dismissDialogGetMaterial();
                        moreMenuView.onErrorToast("加载视频失败");
                    }
                });
    }
}
