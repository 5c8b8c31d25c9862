/*
 * Copies an image picked by content Uri into the app's "movie" cache, re-encodes it as an
 * 80-quality JPEG, and embeds a JPEG into a video as its cover through an FFmpeg command.
 * copyImageToPrivate does the copy on a new background thread and then calls convertToJpg on that
 * same thread. convertToJpg posts the cleanup and the new path to the view on the UI thread.
 * saveCover writes a Bitmap to JPEG on the caller's thread and starts FFmpeg from the UI thread,
 * while ChangeVideoCover runs FFmpeg on an existing JPEG. Every cache file is named after the
 * current time in milliseconds.
 */
package com.garmebex.android.persenter;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.garmebex.android.util.FileSDCardUtil;
import com.garmebex.android.util.MToast;
import com.garmebex.android.util.UIThreadUtil;
import com.garmebex.android.view.ui.activity.ChangeVideoCoverActivity;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ChangeVideoCoverPresenterImpl implements ChangeVideoCoverContract.ChangeVideoCoverPresenter {

    /**
     * Cast to ChangeVideoCoverActivity wherever a Context or ContentResolver is needed, so the
     * view passed to the constructor must be that activity or those casts throw
     * ClassCastException.
     */
    private ChangeVideoCoverContract.ChangeVideoCoverView changeVideoCoverView;

    public ChangeVideoCoverPresenterImpl(ChangeVideoCoverContract.ChangeVideoCoverView changeVideoCoverView) {
        this.changeVideoCoverView = changeVideoCoverView;
    }

    @Override
    public void copyImageToPrivate(Uri uri,String oldImagePath) {
        // Reading the Uri and decoding the image run on a plain new thread, so the caller is not
        // blocked; anything that touches the view from here is posted through UIThreadUtil.
        new Thread(new Runnable() {
            @Override
            public void run() {
                FileOutputStream outputStream = null;
                InputStream inputStream = null;
                try {
                    // The temp copy goes to the "movie" cache directory as the current time in
                    // milliseconds followed by ".jpg".
                    String tempImagePath = FileSDCardUtil.getDiskCacheDir((ChangeVideoCoverActivity) changeVideoCoverView, "movie") + "/"
                            + TimeUtils.date2Millis(TimeUtils.getNowDate()) + ".jpg";
                    File file = new File(tempImagePath);
                    // FileOutputStream would create the file anyway and truncate an existing one,
                    // so this check only makes creation explicit.
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                    outputStream = new FileOutputStream(file);
                    ContentResolver resolver = ((ChangeVideoCoverActivity)changeVideoCoverView).getContentResolver();
                    // Any failure from here on, such as a Uri that can't be opened, is caught
                    // below and ends in the error toast.
                    inputStream = resolver.openInputStream(uri);
                    byte[] buffer = new byte[1024];
                    int length = 0;
                    // Copies in 1024-byte chunks until read returns -1, writing only the bytes
                    // actually read, since the last chunk is usually shorter than the buffer.
                    while ((length = inputStream.read(buffer, 0, 1024)) != -1) {
                        outputStream.write(buffer, 0, length);
                    }
                    outputStream.flush();
                    // Runs on this background thread while both streams are still open; they are
                    // closed in the finally block only after the conversion returns.
                    convertToJpg(tempImagePath,oldImagePath);
                } catch (Exception e) {
                    e.printStackTrace();
                    // The catch runs on the background thread, so the toast must be posted to the
                    // UI thread.
                    UIThreadUtil.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            MToast.showImageErrorToast((ChangeVideoCoverActivity)changeVideoCoverView, "加载图片失败");
                        }
                    });
                } finally {
                    try {
                        if (outputStream != null) {
                            outputStream.close();
                        }
                        if (inputStream != null) {
                            inputStream.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * Decodes the copied file and re-encodes it as JPEG at quality 80 into a second cache file, so
     * the view always receives a JPEG whatever format was picked. On success the raw copy and the
     * previous cover are deleted on the UI thread, and the new path goes to changeNextBtn.
     */
    private void convertToJpg(final String path,final String oldImagePath) {
        final String jpgFilePath = FileSDCardUtil.getDiskCacheDir((ChangeVideoCoverActivity) changeVideoCoverView, "movie") + "/"
                + TimeUtils.date2Millis(TimeUtils.getNowDate()) + ".jpg";

        Bitmap bitmap = BitmapFactory.decodeFile(path);
        // Try-with-resources closes the stream even when compress or flush throws.
        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(jpgFilePath))) {
            boolean isSuccess = bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            if (isSuccess) {
                bos.flush();
                UIThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        FileUtils.delete(path);
                        // An empty or null oldImagePath means there is no earlier cover to remove,
                        // so only the temp copy is deleted.
                        if (!StringUtils.isEmpty(oldImagePath)){
                            FileUtils.delete(oldImagePath);
                        }
                        changeVideoCoverView.changeNextBtn(jpgFilePath,true);
                    }
                });
            }
        } catch (IOException e) {
            e.printStackTrace();
            UIThreadUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MToast.showImageErrorToast((ChangeVideoCoverActivity)changeVideoCoverView, "加载图片失败");
                }
            });
        } finally {
            // Frees the decoded pixels whether or not the write succeeded; the bitmap is not used
            // after this method.
            bitmap.recycle();
        }
    }

    /**
     * Shows the progress dialog, writes the given Bitmap as a JPEG at quality 80 on the caller's
     * thread, then runs the FFmpeg cover command on the UI thread. Every outcome dismisses the
     * dialog: finishing opens the preview, cancel or error shows "更改失败", and a failed compress or
     * an IOException shows the image-load toast.
     */
    @Override
    public void saveCover(final Bitmap bitmap, final String inVideoPath) {
        changeVideoCoverView.showDialogEditorMaterial("视频处理中...");
        String newJpgPath = FileSDCardUtil.getDiskCacheDir((ChangeVideoCoverActivity) changeVideoCoverView, "movie") + "/"
                + TimeUtils.date2Millis(TimeUtils.getNowDate()) + ".jpg";
        // A final copy so the anonymous Runnable below can capture the path.
        final String jpgFilePath = newJpgPath;
        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(jpgFilePath))) {
            boolean isSuccess = bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            if (isSuccess) {
                bos.flush();
                UIThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The output video is a new cache file named after the current time in
                        // milliseconds with an ".mp4" extension.
                        String outVideoPath = FileSDCardUtil.getDiskCacheDir((ChangeVideoCoverActivity) changeVideoCoverView, "movie") + "/"
                                + TimeUtils.date2Millis(TimeUtils.getNowDate()) + ".mp4";
                        String[] commands = appendCmd(inVideoPath,jpgFilePath,outVideoPath);
                        RxFFmpegInvoke.getInstance()
                                .runCommandRxJava(commands)
                                .subscribe(new RxFFmpegSubscriber(){

                                    @Override
                                    public void onFinish() {
                                        changeVideoCoverView.dismissDialogEditorMaterial();
                                        changeVideoCoverView.startPreviewActivity(outVideoPath);

                                    }

                                    // Progress is ignored; the dialog stays up until onFinish,
                                    // onCancel or onError.
                                    @Override
                                    public void onProgress(int progress, long progressTime) {

                                    }

                                    @Override
                                    public void onCancel() {
                                        changeVideoCoverView.dismissDialogEditorMaterial();
                                        MToast.showImageErrorToast((ChangeVideoCoverActivity)changeVideoCoverView, "更改失败");

                                    }

                                    @Override
                                    public void onError(String message) {
                                        changeVideoCoverView.dismissDialogEditorMaterial();
                                        MToast.showImageErrorToast((ChangeVideoCoverActivity)changeVideoCoverView, "更改失败");
                                    }
                                });
                    }
                });
            } else {
                // This branch runs on the caller's thread, unlike the catch below, which posts its
                // work to the UI thread.
                changeVideoCoverView.dismissDialogEditorMaterial();
                MToast.showImageErrorToast((ChangeVideoCoverActivity)changeVideoCoverView, "加载图片失败");
            }
        } catch (IOException e) {
            e.printStackTrace();
            UIThreadUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    changeVideoCoverView.dismissDialogEditorMaterial();
                    MToast.showImageErrorToast((ChangeVideoCoverActivity)changeVideoCoverView, "加载图片失败");
                }
            });
        } finally {
            // The Bitmap is recycled here on every path, so callers must not draw or reuse it
            // after calling saveCover.
            bitmap.recycle();
        }
    }

    /**
     * Builds "-i video -i jpg -map 1 -map 0 -c copy -disposition:0 attached_pic -y out". Input 1
     * (the image) is mapped first, so output stream 0 is the image and the disposition marks it as
     * the cover. "-c copy" copies streams without re-encoding, and "-y" overwrites an existing
     * output. Swapping the maps would mark the video stream as the attached picture instead.
     */
    private String[] appendCmd(String originVideoPath,String newJpgPath,String outVideoPath) {
        RxFFmpegCommandList cmdlist = new RxFFmpegCommandList();
        cmdlist .append("-i").append(originVideoPath);
        cmdlist.append("-i").append(newJpgPath);
        cmdlist.append("-map").append("1").append("-map").append("0").append("-c").append("copy").append("-disposition:0").append("attached_pic");
        cmdlist.append("-y").append(outVideoPath);
        return cmdlist.build();
    }

    /**
     * Same FFmpeg stage as saveCover, but it takes an existing JPEG path and starts the command
     * directly on the caller's thread, with no compress step.
     */
    @Override
    public void ChangeVideoCover(String originVideo, String newJpg) {
        changeVideoCoverView.showDialogEditorMaterial("视频处理中...");
        String outVideoPath = FileSDCardUtil.getDiskCacheDir((ChangeVideoCoverActivity) changeVideoCoverView, "movie") + "/"
                + TimeUtils.date2Millis(TimeUtils.getNowDate()) + ".mp4";
        String[] commands = appendCmd(originVideo,newJpg,outVideoPath);
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(commands)
                .subscribe(new RxFFmpegSubscriber(){

                    @Override
                    public void onFinish() {
                        changeVideoCoverView.dismissDialogEditorMaterial();
                        changeVideoCoverView.startPreviewActivity(outVideoPath);

                    }

                    // Progress updates are ignored here as well.
                    @Override
                    public void onProgress(int progress, long progressTime) {

                    }

                    @Override
                    public void onCancel() {
                        changeVideoCoverView.dismissDialogEditorMaterial();
                        MToast.showImageErrorToast((ChangeVideoCoverActivity)changeVideoCoverView, "更改失败");

                    }

                    @Override
                    public void onError(String message) {
                        changeVideoCoverView.dismissDialogEditorMaterial();
                        MToast.showImageErrorToast((ChangeVideoCoverActivity)changeVideoCoverView, "更改失败");
                    }
                });
    }
}
