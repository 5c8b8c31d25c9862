/*
 * Saves a list of pictures one at a time into the public Pictures directory. downLoadMore resets
 * the shared index and starts downOne, which downloads one entry through the repository and writes
 * the body to a timestamp-named ".jpg". Each finish, write failure or request error then advances
 * the index on the UI thread and starts the next entry, until the list is done. A failed item is
 * skipped, and the final toast uses the same completion text either way. The view is cast to
 * PictureClassifyFragment for runOnUiThread, so it must be that fragment.
 */
package com.garmebex.android.persenter;

import android.os.Environment;

import com.blankj.utilcode.util.TimeUtils;
import com.garmebex.android.model.entity.MaterialEntity;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.picture.DownPictureRepertory;
import com.garmebex.android.util.BaseUtils;
import com.garmebex.android.util.DownLoadListener;
import com.garmebex.android.util.FileUtils;
import com.garmebex.android.view.ui.fragment.PictureClassifyFragment;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.net.URLConnection;
import java.util.List;

import okhttp3.ResponseBody;

public class PictureClassifyPresenterImpl implements PictureClassifyContract.PictureClassifyPresenter {

    private PictureClassifyContract.PictureClassifyView classifyPictureFragment;
    private DownPictureRepertory downPictureRepertory;
    private PreferenceSource preferenceSource;
    /**
     * Index of the entry being saved. The callback chain reads and advances it between downloads.
     */
    private int position = 0;


    public PictureClassifyPresenterImpl(DownPictureRepertory downPictureRepertory, PreferenceSource preferenceSource,
                                        PictureClassifyContract.PictureClassifyView classifyPictureFragment) {
        this.downPictureRepertory = downPictureRepertory;
        this.preferenceSource = preferenceSource;
        this.classifyPictureFragment = classifyPictureFragment;
    }

    @Override
    public void downLoadMore(final List<MaterialEntity> list) {
        // An empty list does nothing at all, so no dialog is shown.
        if (list.size() != 0) {
            position = 0;
            // The dialog counts from 1 for the user while position counts from 0.
            classifyPictureFragment.showDialogGetPictureMaterial("正在保存" + "第" + 1 + "张");
            downOne(list, list.get(position).getSrc());
        }
    }


    private void downOne(final List<MaterialEntity> list, String url) {
        // Shows a 1-based count: position 2 displays the third picture.
        classifyPictureFragment.setDialogContent("正在保存" + "第" + (position + 1) + "张");
        // The request is passed through the view's bindAutoDispose before it is subscribed.
        downPictureRepertory.downLoad(url)
                .as(classifyPictureFragment.bindAutoDispose())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {
                        // The name comes from the current epoch milliseconds and always ends in
                        // ".jpg", whatever the response content is. The body's content length is
                        // passed along with its stream.
                        FileUtils.downMusicVideoPicFromService(BaseUtils.getContext(), Environment.DIRECTORY_PICTURES,
                                TimeUtils.date2Millis(TimeUtils.getNowDate()) + ".jpg", responseBody.byteStream(),
                                responseBody.contentLength(), new DownLoadListener() {
                                    @Override
                                    public void onStart() {

                                    }

                                    @Override
                                    public void onProgress(int progress) {

                                    }

                                    @Override
                                    public void onFinish(String path) {
                                        ((PictureClassifyFragment) classifyPictureFragment).runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Advance, then compare with the size. With 3 items,
                                                // the third finish makes position 3, so the dialog
                                                // closes; otherwise the next item starts. Each step
                                                // starts from a callback, not a nested loop.
                                                position++;
                                                if (position == list.size()) {
                                                    classifyPictureFragment.dismissDialogGetPictureMaterial();
                                                    classifyPictureFragment.onSuccessToast("保存完成，请在文件管理里面查看");
                                                } else {
                                                    downOne(list, list.get(position).getSrc());
                                                }
                                            }
                                        });
                                    }

                                    @Override
                                    public void onFail(String failInfo) {
                                        ((PictureClassifyFragment) classifyPictureFragment).runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // A write failure counts the item as done and moves
                                                // on. Unlike the success path, it resets position to
                                                // 0 when the list ends.
                                                position++;
                                                if (position == list.size()) {
                                                    position = 0;
                                                    classifyPictureFragment.dismissDialogGetPictureMaterial();
                                                    classifyPictureFragment.onSuccessToast("保存完成，请在文件管理里面查看");
                                                } else {
                                                    downOne(list, list.get(position).getSrc());
                                                }
                                            }
                                        });
                                    }
                                });
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ((PictureClassifyFragment) classifyPictureFragment).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A request error also skips the item and continues with the next
                                // one.
                                position++;
                                if (position == list.size()) {
                                    classifyPictureFragment.dismissDialogGetPictureMaterial();
                                    classifyPictureFragment.onSuccessToast("保存完成，请在文件管理里面查看");
                                } else {
                                    downOne(list, list.get(position).getSrc());
                                }
                            }
                        });
                    }
                });
    }


    /**
     * Maps the file name's extension to a MIME type through the JDK FileNameMap, which returns
     * null for an unknown extension.
     */
    public static String getMimeType(File file) {
        return URLConnection.getFileNameMap().getContentTypeFor(file.getName());
    }
}
