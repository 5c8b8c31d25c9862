/*
 * Saves pictures from the network into the device's public Pictures directory for the picture
 * screen, either one path at a time or a whole list in sequence. Each download is requested from
 * DownPictureRepertory and tied to the view's lifetime by bindAutoDispose. Its body is then
 * streamed to a file named by the current time in milliseconds with a .jpg suffix. For a list,
 * downLoadMore starts the chain and downOne calls itself again from each completion callback, so
 * items are saved one after another, with the shared position field tracking progress. Every view
 * update from the callbacks is posted back to the UI thread, which requires the view to be a
 * PictureFragment.
 */
package com.garmebex.android.persenter;

import android.os.Environment;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.garmebex.android.model.entity.MaterialEntity;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.picture.DownPictureRepertory;
import com.garmebex.android.util.BaseUtils;
import com.garmebex.android.util.DownLoadListener;
import com.garmebex.android.util.FileUtils;
import com.garmebex.android.util.MToast;
import com.garmebex.android.view.ui.fragment.PictureFragment;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.net.URLConnection;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * Presenter for the picture screen, implementing both the single save and the batch save of the
 * picture contract.
 */
public class PicturePresenterImpl implements PictureContract.PicturePresenter {
    private DownPictureRepertory downPictureRepertory;
    private PreferenceSource preferenceSource;
    /**
     * At runtime this must be a PictureFragment, because every callback casts it to reach
     * runOnUiThread and getActivity.
     */
    private PictureContract.PictureView pictureFragment;
    /**
     * Index of the item being saved by downLoadMore. It is reset to 0 when a batch starts and
     * when a batch reaches its last item.
     */
    private int position = 0;

    public PicturePresenterImpl(DownPictureRepertory downPictureRepertory, PreferenceSource preferenceSource,
                                PictureContract.PictureView pictureFragment) {
        this.downPictureRepertory = downPictureRepertory;
        this.preferenceSource = preferenceSource;
        this.pictureFragment = pictureFragment;
    }

    @Override
    public void downLoadMore(final List<MaterialEntity> list) {
        // An empty list returns before any dialog is shown. The list must not be null, since
        // size() is called on it directly.
        if (list.size() == 0) {
            return;
        }

        // The dialog text and the first download both start at item 1.
        position = 0;
        pictureFragment.showDialogGetPictureMaterial("正在保存第1张");
        // Starts only the first item. Later items are started from the completion callbacks in
        // downOne, not from a loop, so only one download of a batch is in flight at a time.
        downOne(list, list.get(position).getSrc());
    }

    /**
     * Downloads the item at src. Whichever callback ends it advances position, then either closes
     * the batch or calls downOne for the next item. Example with three items: position goes 0 to 1
     * after the first ends and downOne runs for index 1, then for index 2. After the third ends,
     * position reaches 3, equals the size, is reset to 0 and the dialog is dismissed.
     */
    private void downOne(final List<MaterialEntity> list, String src) {
        // Shows position + 1 so the user sees a count starting at 1 while position stays a 0-based
        // index.
        pictureFragment.setDialogContent("正在保存第" + (position + 1) + "张");
        downPictureRepertory.downLoad(src).as(pictureFragment.bindAutoDispose()).subscribe(new Consumer<ResponseBody>() {
            @Override
            public void accept(ResponseBody responseBody) throws Exception {
                // The file name depends only on the moment of saving, not on the source URL. The
                // stream length from contentLength is handed to the writer together with the
                // stream.
                FileUtils.downMusicVideoPicFromService(BaseUtils.getContext(), Environment.DIRECTORY_PICTURES, (TimeUtils.date2Millis(TimeUtils.getNowDate())) + ".jpg", responseBody.byteStream(), responseBody.contentLength(), new DownLoadListener() {
                    @Override
                    public void onFinish(String path) {
                        ((PictureFragment) pictureFragment).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The pre-increment both moves to the next index and gives the
                                // count of finished items, which is compared with the list size.
                                // All three completion paths change position only inside
                                // runOnUiThread, so the counter is updated on the UI thread.
                                int currentPosition = ++position;
                                // Last item finished: reset position for the next batch, close the
                                // dialog and show the completion toast on the fragment's activity.
                                if (currentPosition == list.size()) {
                                    position = 0;
                                    pictureFragment.dismissDialogGetPictureMaterial();
                                    MToast.showImageSuccessToast(((PictureFragment) pictureFragment).getActivity(), "保存完成，请在文件管理里面查看");
                                } else {
                                    // Otherwise continue with the item at the newly advanced
                                    // index.
                                    downOne(list, list.get(position).getSrc());
                                }
                            }
                        });
                    }

                    @Override
                    public void onProgress(int progress) {

                    }

                    @Override
                    public void onFail(String errorInfo) {
                        ((PictureFragment) pictureFragment).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A failed file write advances the batch exactly like a success,
                                // so one bad item does not stop the remaining ones.
                                int currentPosition = ++position;
                                if (currentPosition == list.size()) {
                                    position = 0;
                                    pictureFragment.dismissDialogGetPictureMaterial();
                                    MToast.showImageSuccessToast(((PictureFragment) pictureFragment).getActivity(), "保存完成，请在文件管理里面查看");
                                } else {
                                    downOne(list, list.get(position).getSrc());
                                }
                            }
                        });
                    }

                    @Override
                    public void onStart() {

                    }
                });
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ((PictureFragment) pictureFragment).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A network or stream error also counts the item as done and moves on,
                        // using the same end-of-batch check as the file callbacks.
                        int currentPosition = ++position;
                        if (currentPosition == list.size()) {
                            position = 0;
                            pictureFragment.dismissDialogGetPictureMaterial();
                            MToast.showImageSuccessToast(((PictureFragment) pictureFragment).getActivity(), "保存完成，请在文件管理里面查看");
                        } else {
                            downOne(list, list.get(position).getSrc());
                        }
                    }
                });

            }
        });

    }

    /**
     * Saves one picture. A null or empty path, as judged by StringUtils.isEmpty, is ignored with
     * no dialog. Otherwise the dialog shown here is dismissed on every outcome, followed by a
     * success or error toast.
     */
    @Override
    public void downLoadOne(final String path) {
        if (StringUtils.isEmpty(path)) {
            return;
        }
        pictureFragment.showDialogGetPictureMaterial("图片下载中...");
        downPictureRepertory.downLoad(path).as(pictureFragment.bindAutoDispose()).subscribe(new Consumer<ResponseBody>() {
            @Override
            public void accept(ResponseBody responseBody) throws Exception {
                FileUtils.downMusicVideoPicFromService(BaseUtils.getContext(), Environment.DIRECTORY_PICTURES, (TimeUtils.date2Millis(TimeUtils.getNowDate())) + ".jpg", responseBody.byteStream(), responseBody.contentLength(), new DownLoadListener() {
                    @Override
                    public void onFinish(String path) {
                        ((PictureFragment) pictureFragment).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                pictureFragment.dismissDialogGetPictureMaterial();
                                pictureFragment.onSuccessToast("保存成功，请在文件管理里面查看");
                            }
                        });
                    }

                    @Override
                    public void onProgress(int progress) {

                    }

                    @Override
                    public void onFail(String errorInfo) {
                        ((PictureFragment) pictureFragment).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                pictureFragment.dismissDialogGetPictureMaterial();
                                pictureFragment.onErrorToast("保存失败");
                            }
                        });
                    }

                    @Override
                    public void onStart() {

                    }
                });
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ((PictureFragment) pictureFragment).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pictureFragment.dismissDialogGetPictureMaterial();
                        // The network error path shows the toast directly on the fragment's
                        // activity instead of going through the view's onErrorToast.
                        MToast.showImageErrorToast(((PictureFragment) pictureFragment).getActivity(), "保存失败");
                    }
                });
            }
        });
    }

    //根据文件后缀名获得对应的MIME类型
    public static String getMimeType(File file) {
        // Looks up the type from the file name's extension in the JDK file name map, and returns
        // null when that extension is not in the map.
        return URLConnection.getFileNameMap().getContentTypeFor(file.getName());
    }

}
