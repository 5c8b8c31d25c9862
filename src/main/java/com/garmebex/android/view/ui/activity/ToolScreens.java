package com.garmebex.android.view.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.garmebex.android.R;
import com.garmebex.android.base.BaseActivity;
import com.garmebex.android.view.ui.dialog.TripsDialog;
import com.garmebex.android.view.widget.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import java.io.File;

/**
 * What the picture and video tool screens do alike: pick one picture from the album, read a
 * picture at a bounded size, ask for storage access, leave a video tool, open the video preview.
 */
final class ToolScreens {

    private ToolScreens() {
    }

    /**
     * Opens a single-choice picture picker; the activity's onActivityResult receives the choice.
     */
    static void pickPicture(Activity activity, int requestCode) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_WeChat_style)
                .selectionMode(PictureConfig.SINGLE)
                .imageSpanCount(3)
                .isCamera(false)
                .isZoomAnim(false)
                .isEnableCrop(false)
                .isCompress(false)
                .isGif(false)
                .isWeChatStyle(true)
                .forResult(requestCode);
    }

    /**
     * Decodes the picture at most maxSize px on its longer side; null when it cannot be read.
     */
    static Bitmap decodePicture(String picturePath, int maxSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(picturePath, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > maxSize) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(picturePath, options);
    }

    /**
     * Runs granted with storage access, asking for it first under the permission note. On a
     * refusal the dialog's confirm button opens this app's details page in system settings so
     * access can be granted there; its cancel button has no action of its own.
     */
    static void withStoragePermission(final BaseActivity activity, final Runnable granted) {
        if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            granted.run();
            return;
        }
        activity.showPop();
        PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        activity.dismissPop();
                        granted.run();
                    }

                    @Override
                    public void onDenied() {
                        activity.dismissPop();
                        new TripsDialog.Builder(activity)
                                .setContent("该功能需要开启存储权限才能使用")
                                .setBtnCancelText("取消")
                                .setBtnSureText("去设置")
                                .cancelButtonClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                })
                                .sureButtonClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        PermissionUtils.launchAppDetailsSettings();
                                    }
                                })
                                .show();
                    }
                }).request();
    }

    /**
     * Leaves a video tool for the main screen; the tool's copies (empty paths are skipped) are
     * deleted off the main thread.
     */
    static void goHome(Activity activity, final String... paths) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (String path : paths) {
                    if (!StringUtils.isEmpty(path)) {
                        FileUtils.delete(new File(path));
                    }
                }
            }
        }).start();
        activity.startActivity(new Intent(activity, MainActivity.class));
    }

    /**
     * The preview of a video tool's result; menuPosition is the tool's tile id, which the preview
     * hands back to the main screen.
     */
    static void startVideoPreview(Activity activity, String oldPath, String newPath, int menuPosition) {
        Intent intent = new Intent(activity, PreviewVideoActivity.class);
        intent.putExtra("oldPath", oldPath);
        intent.putExtra("newPath", newPath);
        intent.putExtra("menuPosition", menuPosition);
        activity.startActivity(intent);
    }
}
