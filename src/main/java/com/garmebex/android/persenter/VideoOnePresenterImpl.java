/*
 * Downloads a chosen video and saves it to the device's public movie storage, picking one of four
 * routes from the material data: a list of segment URLs, an m3u8 playlist, a video with a separate
 * audio track, or a single file. Downloads go through DownVideoRepertory into a temp cache folder,
 * and an FFmpeg step (segment concat, audio/video mux, or re-encode) produces one mp4.
 * cacheFileSaveDicm then hands that mp4 to FileUtils.saveVideoToDICM and deletes the cache copy;
 * the plain single-file route instead streams straight into the Movies directory. Progress shows
 * in one shared dialog, with each stage filling a fixed percentage band. Route state lives in
 * instance fields, so only one download per presenter should run at a time.
 */
package com.garmebex.android.persenter;

import android.content.Context;
import android.os.Environment;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.garmebex.android.model.entity.MaterialEntity;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.video.DownVideoRepertory;
import com.garmebex.android.util.BaseUtils;
import com.garmebex.android.util.DownLoadListener;
import com.garmebex.android.util.FileSDCardUtil;
import com.garmebex.android.util.FileUtils;
import com.garmebex.android.util.MToast;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;
import io.reactivex.functions.Consumer;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * Every network, disk and FFmpeg step is chained through callbacks. Each step starts the next one
 * on success, or closes the dialog, removes temp files and shows a message on failure; view calls
 * from download listeners are posted with runOnUiThread.
 */
public class VideoOnePresenterImpl implements VideoOneContract.VideoOnePresenter {

    /**
     * Cache folder for intermediate files. It ends in "/" because every user appends a bare file
     * name to it, e.g. tempFile + "123.mp4".
     */
    private String tempFile = FileSDCardUtil.getDiskMovieCacheDir(BaseUtils.getContext()) + "/temp/";
    /**
     * Path of the downloaded video track. It is set when that download finishes and is read by
     * mergeAudio; the audio-failure and merge-failure paths delete this file.
     */
    private String tempMovieFileUrl = "";
    /**
     * Path of the separately downloaded audio track. It is set just before mergeAudio runs, which
     * uses it as FFmpeg's second input.
     */
    private String tempAudioFileUrl = "";
    private DownVideoRepertory downVideoRepertory;
    private PreferenceSource preferenceSource;
    private VideoOneContract.VideoOneView videoOneFragment;
    /**
     * Index into mList of the segment being downloaded. downLoadVideoTsMore resets it to 0, and it
     * advances on the UI thread after each segment finishes.
     */
    private int position = 0;
    /**
     * Segment URLs of the running segment download. The downLoadVideo parameter of the same name
     * shadows this field inside that method.
     */
    private List<String> mList = null;
    /**
     * Local paths of finished segments, in download order, which is also the order they are
     * concatenated. It is recreated for each run and deleted after merging or on failure.
     */
    private List<String> tsPathList = null;

    /**
     * Only stores the collaborators; no work starts until downLoadVideo is called.
     */
    public VideoOnePresenterImpl(DownVideoRepertory downVideoRepertory, PreferenceSource preferenceSource,
                                 VideoOneContract.VideoOneView videoOneFragment) {
        this.downVideoRepertory = downVideoRepertory;
        this.preferenceSource = preferenceSource;
        this.videoOneFragment = videoOneFragment;
    }

    /**
     * mList must hold at least one item, because its first entry supplies the audio URL, title,
     * segment list and fallback source. index is used only when qualityList is non-empty, and must
     * then be in range. The checks run in a fixed order: a non-empty segment list wins even if the
     * URL names a playlist, then a URL containing "m3u8", then a separate audio track, and
     * anything else is a single-file download. Dots in the title become underscores, e.g. "ep.1"
     * gives "ep_1".
     */
    @Override
    public void downLoadVideo(List<MaterialEntity> mList, List<MaterialEntity> mAudioList,
                              List<MaterialEntity.Quality> qualityList, String originalUrl, int index) {
        String audioUrl = mList.get(0).getAudio();
        String title = mList.get(0).getTitle();
        if (!StringUtils.isEmpty(title)) {
            title = title.replace(".", "_");
        }
        String videoUrl;
        if (qualityList.size() != 0) {
            videoUrl = qualityList.get(index).getSrc();
        } else {
            videoUrl = mList.get(0).getSrc();
        }
        List<String> tsList = mList.get(0).getTsList();
        if (tsList != null && tsList.size() != 0) {
            // The segment route shows a plain waiting message, since its first progress update
            // comes only after the first segment finishes.
            videoOneFragment.showDialogGetMaterial("正在下载，请稍后...");
            downLoadVideoTsMore(originalUrl, mList.get(0).getTsList());
        } else if (videoUrl.contains("m3u8")) {
            getM3u8(originalUrl, videoUrl);
        } else if (audioUrl != null && !audioUrl.equals("") && !audioUrl.equals("sound")) {
            if (mAudioList != null && mAudioList.size() != 0) {
                downLoadVideoNoAudioOne(videoUrl, originalUrl, title, mAudioList.get(0).getSrc());
            } else {
                downLoadVideoAudioOne(videoUrl, originalUrl, title, mList.get(0).isConvert());
            }
        } else {
            downLoadVideoAudioOne(videoUrl, originalUrl, title, mList.get(0).isConvert());
        }
    }

    /**
     * Downloads one complete file. An empty videoUrl returns silently, with no dialog or message.
     * When isConvert is true, the body goes to the cache and is re-encoded by compress before
     * saving; otherwise it is streamed straight into the Movies directory.
     */
    private void downLoadVideoAudioOne(String videoUrl, String originalUrl, String title, boolean isConvert) {
        if (!StringUtils.isEmpty(videoUrl)) {
            if (FileSDCardUtil.isSDCardEnable()) {
                videoOneFragment.showDialogGetMaterial("正在下载：0%");
                // The subscription passes through the view's bindAutoDispose converter, so
                // disposal is left to the view.
                downVideoRepertory.downloadVideoFile(videoUrl, originalUrl)
                        .as(videoOneFragment.bindAutoDispose())
                        .subscribe(
                                responseBody -> {
                                    // The name comes from fileName, so it is a timestamp unless
                                    // the title rule applies. ".mp4" is appended in either case.
                                    String fileName = fileName(title, originalUrl) + ".mp4";
                                    if (isConvert) {
                                        saveCacheFile(responseBody, fileName);
                                    } else {
                                        saveVideoToDicm(responseBody, fileName);
                                    }
                                },
                                throwable -> {
                                    // View calls are posted to the UI thread. Unknown-host,
                                    // timeout and connection failures get the network message; any
                                    // other error gets the generic save failure.
                                    videoOneFragment.getThisActivity().runOnUiThread(() -> {
                                        videoOneFragment.dismissDialogGetMaterial();
                                        if (throwable instanceof UnknownHostException
                                                || throwable instanceof SocketTimeoutException
                                                || throwable instanceof ConnectException) {
                                            videoOneFragment.onErrorToast("网络错误");
                                        } else {
                                            videoOneFragment.onErrorToast("保存失败");
                                        }
                                    });
                                });

            } else {
                videoOneFragment.onErrorToast("手机存储不可用");
            }
        }
    }

    /**
     * Streams the body directly into the public Movies directory under fileName, passing progress
     * to the dialog unchanged. This route uses no cache file and no FFmpeg step.
     */
    private void saveVideoToDicm(ResponseBody responseBody, String fileName) {
        FileUtils.downMusicVideoPicFromService(videoOneFragment.getThisActivity(),
                Environment.DIRECTORY_MOVIES, fileName,
                responseBody.byteStream(), responseBody.contentLength(), new DownLoadListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onProgress(int progress) {
                        videoOneFragment.getThisActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                videoOneFragment.setDialogGetMaterialContent("下载进度：" + progress + "%");
                            }
                        });
                    }

                    @Override
                    public void onFinish(String path) {
                        videoOneFragment.getThisActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                videoOneFragment.dismissDialogGetMaterial();
                                videoOneFragment.onSuccessToast("保存成功，请在文件管理里面查看");
                                //通知系统刷新视频到相册
                                FileUtils.scanFile(videoOneFragment.getThisActivity(), path);
                            }
                        });
                    }

                    @Override
                    public void onFail(String errorInfo) {
                        videoOneFragment.getThisActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                videoOneFragment.dismissDialogGetMaterial();
                                videoOneFragment.onErrorToast("保存失败");
                            }
                        });
                    }
                });
    }

    /**
     * First stage of the convert route. It writes the body into tempFile and scales write progress
     * into 0–50% (progress 80 shows 40%), leaving 50–90% for compress and 90–100% for saving.
     */
    private void saveCacheFile(ResponseBody responseBody, String fileName) {
        FileUtils.writeResponseToDisk(tempFile, fileName, responseBody, new DownLoadListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onProgress(int progress) {
                videoOneFragment.getThisActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        videoOneFragment.setDialogGetMaterialContent("下载进度：" + (int) (progress * 0.5) + "%");
                    }
                });
            }

            @Override
            public void onFinish(String path) {
                videoOneFragment.getThisActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        compress(path);
                    }
                });
            }

            @Override
            public void onFail(String errorInfo) {
                videoOneFragment.getThisActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        videoOneFragment.dismissDialogGetMaterial();
                        videoOneFragment.onErrorToast("保存失败");
                    }
                });
            }
        });
    }

    /**
     * Video-plus-separate-audio route. The video is written under a millisecond-timestamp name and
     * fills 0–60% of the dialog (progress 50 shows 30%). downloadAudio starts only after this
     * write finishes, so the two downloads never overlap.
     */
    private void downLoadVideoNoAudioOne(String videoUrl, String originalUrl, String title, String audioUrl) {
        if (!StringUtils.isEmpty(videoUrl)) {
            if (FileSDCardUtil.isSDCardEnable()) {
                videoOneFragment.showDialogGetMaterial("正在下载：0%");
                downVideoRepertory.downloadVideoFile(videoUrl, originalUrl).subscribe(responseBody -> {
                    FileUtils.writeResponseToDisk(tempFile, TimeUtils.date2Millis(TimeUtils.getNowDate()) + ".mp4",
                            responseBody, new DownLoadListener() {
                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void onProgress(int progress) {
                                    videoOneFragment.getThisActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            videoOneFragment.setDialogGetMaterialContent("下载进度：" + (int) (progress * 0.6) + "%");
                                        }
                                    });
                                }

                                @Override
                                public void onFinish(String path) {
                                    videoOneFragment.getThisActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Must be set before downloadAudio runs, because
                                            // mergeAudio reads this field rather than receiving
                                            // the path.
                                            tempMovieFileUrl = path;
                                            downloadAudio(originalUrl, title, audioUrl);
                                        }
                                    });
                                }

                                @Override
                                public void onFail(String errorInfo) {
                                    videoOneFragment.getThisActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            videoOneFragment.dismissDialogGetMaterial();
                                            videoOneFragment.onErrorToast("保存失败");
                                        }
                                    });
                                }
                            });
                }, throwable -> {
                    videoOneFragment.getThisActivity().runOnUiThread(() -> {
                        videoOneFragment.dismissDialogGetMaterial();
                        if (throwable instanceof UnknownHostException
                                || throwable instanceof SocketTimeoutException
                                || throwable instanceof ConnectException) {
                            videoOneFragment.onErrorToast("网络错误");
                        } else {
                            videoOneFragment.onErrorToast("保存失败");
                        }
                    });
                });
            } else {
                videoOneFragment.onErrorToast("手机存储不可用");
            }
        }
    }

    /**
     * Second stage of the audio route. It writes the track under a timestamp name ending in ".mp3"
     * and maps its progress into 60–80% (progress 50 gives 70%). On success it stores the path and
     * starts mergeAudio; if the write fails, the already-saved video track is deleted.
     */
    private void downloadAudio(String originalUrl, String title, String audioUrl) {
        downVideoRepertory.downloadVideoFile(audioUrl, originalUrl)
                .subscribe(responseBody -> FileUtils.writeResponseToDisk(tempFile,
                        TimeUtils.date2Millis(TimeUtils.getNowDate()) + ".mp3", responseBody, new DownLoadListener() {

                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onProgress(int progress) {
                                videoOneFragment.getThisActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        videoOneFragment.setDialogGetMaterialContent("下载进度：" + (int) (progress * 0.2 + 60) + "%");
                                    }
                                });
                            }

                            @Override
                            public void onFinish(String path) {
                                videoOneFragment.getThisActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        tempAudioFileUrl = path;
                                        mergeAudio(title, originalUrl);
                                    }
                                });
                            }

                            @Override
                            public void onFail(String errorInfo) {
                                videoOneFragment.getThisActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The video track from the previous stage cannot be merged
                                        // without the audio, so it is removed here.
                                        FileSDCardUtil.removeFileFromSDCard(tempMovieFileUrl);
                                        videoOneFragment.dismissDialogGetMaterial();
                                        videoOneFragment.onErrorToast("保存失败");
                                    }
                                });
                            }
                        }), throwable -> {
                    videoOneFragment.getThisActivity().runOnUiThread(() -> {
                        videoOneFragment.dismissDialogGetMaterial();
                        if (throwable instanceof UnknownHostException
                                || throwable instanceof SocketTimeoutException
                                || throwable instanceof ConnectException) {
                            videoOneFragment.onErrorToast("网络错误");
                        } else {
                            videoOneFragment.onErrorToast("保存失败");
                        }
                    });
                });
    }

    /**
     * Playlist route. For the one host checked here, the URL is first resolved from a master
     * playlist to a variant playlist; for any other host it is read directly as a segment
     * playlist.
     */
    private void getM3u8(String originalUrl, String videoUrl) {
        videoOneFragment.showDialogGetMaterial("正在下载，请稍后...");
        if (originalUrl.contains("amazon.co.uk")) {
            getSecondM3u8(originalUrl, videoUrl);
        } else {
            getM3u8TS(originalUrl, videoUrl);
        }
    }

    /**
     * Reads the master playlist and keeps, among lines not starting with "#", the greatest one by
     * String.compareTo; given "v1/a.m3u8" and "v2/a.m3u8" it picks "v2/a.m3u8". Empty lines never
     * win, since they compare equal to the initial "". The winner is joined to the directory of
     * videoUrl, e.g. "x/y/master.m3u8" plus "v2/a.m3u8" gives "x/y/v2/a.m3u8", and getM3u8TS then
     * reads that playlist.
     */
    private void getSecondM3u8(String originalUrl, String videoUrl) {
        downVideoRepertory.downLoad(videoUrl)
                .as(videoOneFragment.bindAutoDispose())
                .subscribe(
                        responseBody -> {
                            InputStream inputStream = responseBody.byteStream();
                            String secondM3u8Url = "";
                            try {
                                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                                String line;
                                // A read error ends this route with the save failure message.
                                while ((line = reader.readLine()) != null) {
                                    if (!line.startsWith("#")) {
                                        if (secondM3u8Url.compareTo(line) < 0) {
                                            secondM3u8Url = line;
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                videoOneFragment.getThisActivity().runOnUiThread(() -> {
                                    videoOneFragment.dismissDialogGetMaterial();
                                    videoOneFragment.onErrorToast("保存失败");
                                });
                                return;
                            } finally {
                                // Runs on both the normal path and the early return, so the stream
                                // is closed either way. An exception from close propagates out of
                                // this consumer.
                                inputStream.close();
                            }
                            final String finalM3u8SecondUrl = videoUrl.substring(0,
                                    videoUrl.lastIndexOf("/")) + "/" + secondM3u8Url;
                            videoOneFragment.getThisActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    getM3u8TS(originalUrl, finalM3u8SecondUrl);
                                }
                            });
                        },
                        throwable -> {
                            videoOneFragment.getThisActivity().runOnUiThread(() -> {
                                videoOneFragment.dismissDialogGetMaterial();
                                if (throwable instanceof UnknownHostException
                                        || throwable instanceof SocketTimeoutException
                                        || throwable instanceof ConnectException) {
                                    videoOneFragment.onErrorToast("网络错误");
                                } else {
                                    videoOneFragment.onErrorToast("保存失败");
                                }
                            });
                        }
                );
    }

    /**
     * Turns a segment playlist into full segment URLs in playlist order and hands them to
     * downLoadVideoTsMore on the UI thread. For example, "x/y/index.m3u8" with the line "s1.ts"
     * yields "x/y/s1.ts", while http and https lines are kept unchanged. On a download or read
     * error, the dialog is dismissed and no message is shown.
     */
    private void getM3u8TS(String originalUrl, String videoUrl) {
        downVideoRepertory.downLoad(videoUrl)
                .as(videoOneFragment.bindAutoDispose())
                .subscribe(responseBody -> {
                    InputStream inputStream = responseBody.byteStream();
                    List<String> strings = new ArrayList<>();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                    String line;
                    StringBuilder tsUrl = new StringBuilder();
                    while ((line = reader.readLine()) != null) {
                        if (line.startsWith("#")) {
                            if (tsUrl.length() != 0) {
                                String ts = tsUrl.toString();
                                strings.add(ts);
                            }
                            tsUrl.setLength(0);
                            continue;
                        }
                        // Only non-empty lines containing ".ts" are kept. Relative ones are prefixed
                        // with the playlist URL up to and including its last "/".
                        if (line.length() > 0 && line.contains(".ts")) {
                            if (line.startsWith("http://") || line.startsWith("https://")) {
                                strings.add(line);
                            } else {
                                strings.add(videoUrl.substring(0, videoUrl.lastIndexOf("/") + 1) + line);
                            }
                        }
                    }
                    inputStream.close();
                    videoOneFragment.getThisActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            downLoadVideoTsMore(originalUrl, strings);
                        }
                    });
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        videoOneFragment.getThisActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                videoOneFragment.dismissDialogGetMaterial();
                            }
                        });
                    }
                });
    }

    /**
     * Starts a sequential segment download. It stores the URL list, resets the cursor and fetches
     * only the first segment; each finished segment starts the next one in downVideo. An empty
     * list just closes the dialog with no message, and unavailable storage is reported through
     * MToast rather than the view's error toast.
     */
    private void downLoadVideoTsMore(String originalUrl, List<String> tsUrlList) {
        mList = tsUrlList;
        position = 0;
        if (mList.size() != 0) {
            if (FileSDCardUtil.isSDCardEnable()) {
                tsPathList = new ArrayList<>();
                downVideo(mList.get(position), originalUrl);
            } else {
                MToast.showImageErrorToast(videoOneFragment.getThisActivity(), "手机存储不可用");
                videoOneFragment.dismissDialogGetMaterial();
            }
        } else {
            videoOneFragment.dismissDialogGetMaterial();
        }
    }

    /**
     * Downloads one segment into tempFile. The name is the current millis followed by position
     * written twice, e.g. position 3 gives "<millis>33.mp4", so two segments saved in the same
     * millisecond of a run still get different names.
     */
    private void downVideo(String url, String originalUrl) {
        downVideoRepertory.downloadVideoFile(url, originalUrl).subscribe(responseBody -> FileUtils.writeResponseToDisk(tempFile,
                TimeUtils.date2Millis(TimeUtils.getNowDate()) + "" + position + position + ".mp4",
                responseBody, new DownLoadListener() {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onFinish(String path) {
                        // Added before hopping to the UI thread; since segments download one at a
                        // time, the list keeps download order for the concat step.
                        tsPathList.add(path);
                        videoOneFragment.getThisActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                position = position + 1;
                                // Segment downloads fill 0–80%. With 8 segments and position 3:
                                // 30000 / 8 = 3750 (integer division), / 100.00 = 37.5, * 0.8 =
                                // 30, so the dialog shows 30%; the last segment shows 80%.
                                videoOneFragment.setDialogGetMaterialContent("下载进度：" +
                                        (int) (position * 10000 / mList.size() / 100.00 * 0.8) + "%");
                                // The next segment is requested only after this one is on disk;
                                // once position reaches the list size, all saved segments are
                                // merged.
                                if (position < mList.size()) {
                                    downVideo(mList.get(position), originalUrl);
                                } else {
                                    mergeTsVideo(videoOneFragment.getThisActivity(), tsPathList);
                                }
                            }
                        });
                    }

                    @Override
                    public void onFail(String errorInfo) {
                        videoOneFragment.getThisActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A failed segment write ends the whole run, and segments already
                                // saved are deleted so none remain in the cache.
                                for (int i = 0; i < tsPathList.size(); i++) {
                                    FileSDCardUtil.removeFileFromSDCard(tsPathList.get(i));
                                }
                                videoOneFragment.dismissDialogGetMaterial();
                                videoOneFragment.onErrorToast("保存失败");
                            }
                        });
                    }
                }), throwable -> {
            videoOneFragment.getThisActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A request error for any segment also deletes the segments saved so far
                    // before the message is chosen.
                    for (int i = 0; i < tsPathList.size(); i++) {
                        FileSDCardUtil.removeFileFromSDCard(tsPathList.get(i));
                    }
                    videoOneFragment.dismissDialogGetMaterial();
                    if (throwable instanceof UnknownHostException
                            || throwable instanceof SocketTimeoutException
                            || throwable instanceof ConnectException) {
                        videoOneFragment.onErrorToast("网络错误");
                    } else {
                        videoOneFragment.onErrorToast("保存失败");
                    }
                }
            });

        });
    }

    /**
     * Muxes the video and audio tracks named by tempMovieFileUrl and tempAudioFileUrl into one mp4
     * named by fileName. If that name already exists in tempFile, FileUtils.fileName is called
     * with counter 1, 2 and so on until a free path is found. "-vcodec copy" and "-acodec copy"
     * copy both streams without re-encoding. On success both inputs are deleted and the result
     * goes to cacheFileSaveDicm; on cancel, error or an exception from starting FFmpeg, the inputs
     * are deleted and failure is shown.
     */
    public void mergeAudio(String title, String originalUrl) {
        String fileName = fileName(title, originalUrl) + ".mp4";
        File file = new File(tempFile + fileName);
        int i = 1;
        while (file.exists()) {
            String newName = FileUtils.fileName(fileName, i);
            file = new File(tempFile + newName);
            i++;
        }
        String filePath = file.getPath();
        //命令
        RxFFmpegCommandList cmdlist = new RxFFmpegCommandList();
        cmdlist.append("-i");
        cmdlist.append(tempMovieFileUrl);
        cmdlist.append("-i");
        cmdlist.append(tempAudioFileUrl);
        cmdlist.append("-vcodec");
        cmdlist.append("copy");
        cmdlist.append("-acodec");
        cmdlist.append("copy");
        cmdlist.append(filePath);
        String[] commands = cmdlist.build();
        try {
            RxFFmpegInvoke.getInstance()
                    .runCommandRxJava(commands)
                    .subscribe(new RxFFmpegSubscriber() {
                                   @Override
                                   public void onFinish() {
                                       // The merged output is a separate file, so both inputs can
                                       // be deleted before saving starts.
                                       FileSDCardUtil.removeFileFromSDCard(tempAudioFileUrl);
                                       FileSDCardUtil.removeFileFromSDCard(tempMovieFileUrl);
                                       cacheFileSaveDicm(filePath);
                                   }

                                   @Override
                                   public void onProgress(int progress, long progressTime) {
                                       // Out-of-range FFmpeg progress snaps to the band edges, 80%
                                       // or 90%. In range, 0–100 maps onto 80–90%, e.g. 50 gives
                                       // 85%.
                                       if (progress < 0) {
                                           videoOneFragment.setDialogGetMaterialContent("下载进度：" + "80%");
                                       } else if (progress > 100) {
                                           videoOneFragment.setDialogGetMaterialContent("下载进度：" + "90%");
                                       } else {
                                           videoOneFragment.setDialogGetMaterialContent("下载进度：" +
                                                   (int) (progress * 0.1 + 80) + "%");
                                       }
                                   }

                                   @Override
                                   public void onCancel() {
                                       videoOneFragment.dismissDialogGetMaterial();
                                       FileSDCardUtil.removeFileFromSDCard(tempAudioFileUrl);
                                       FileSDCardUtil.removeFileFromSDCard(tempMovieFileUrl);
                                       videoOneFragment.onErrorToast("保存失败");
                                   }

                                   @Override
                                   public void onError(String message) {
                                       videoOneFragment.dismissDialogGetMaterial();
                                       FileSDCardUtil.removeFileFromSDCard(tempAudioFileUrl);
                                       FileSDCardUtil.removeFileFromSDCard(tempMovieFileUrl);
                                       videoOneFragment.onErrorToast("保存失败");
                                   }
                               }
                    );
        } catch (Exception e) {
            videoOneFragment.dismissDialogGetMaterial();
            FileSDCardUtil.removeFileFromSDCard(tempAudioFileUrl);
            FileSDCardUtil.removeFileFromSDCard(tempMovieFileUrl);
            videoOneFragment.onErrorToast("保存失败");
        }
    }

    /**
     * Builds an FFmpeg concat-demuxer command. The list file at inputFilePath names the inputs,
     * "-safe 0" lets it hold absolute paths, "-y" overwrites an existing output, and "-c copy"
     * joins the streams without re-encoding.
     */
    private String[] appendCmd(String inputFilePath, String outputFilePath) {
        RxFFmpegCommandList cmdlist = new RxFFmpegCommandList();
        cmdlist.append("-f").append("concat").append("-safe").append("0")
                .append("-i").append(inputFilePath)
                .append("-y").append("-c").append("copy")
                .append(outputFilePath);
        return cmdlist.build();
    }

    /**
     * Concatenates the saved segments, in list order, into a millisecond-named mp4 inside
     * tempFile. FFmpeg progress 0–100 maps onto 80–90% (50 gives 85%). On success or error the
     * segment files are deleted; on success the result goes to cacheFileSaveDicm.
     */
    private void mergeTsVideo(Context context, List<String> tsPathList) {
        String inputFilePath = tempFile;
        String outputFilePath = tempFile + TimeUtils.date2Millis(TimeUtils.getNowDate()) + ".mp4";
        // The list file always has the fixed name ffmpeg_concat.txt in tempFile, and that full
        // path is the input appendCmd receives.
        FileUtils.writeTxtToFile(tsPathList, inputFilePath, "ffmpeg_concat.txt");
        String[] commands = appendCmd(inputFilePath + "ffmpeg_concat.txt", outputFilePath);
        try {
            RxFFmpegInvoke.getInstance()
                    .runCommandRxJava(commands)
                    .subscribe(new RxFFmpegSubscriber() {
                                   @Override
                                   public void onFinish() {
                                       for (int i = 0; i < tsPathList.size(); i++) {
                                           FileSDCardUtil.removeFileFromSDCard(tsPathList.get(i));
                                       }
                                       // Segments are deleted before saving, since the merged mp4
                                       // already holds their content.
                                       cacheFileSaveDicm(outputFilePath);
                                   }

                                   @Override
                                   public void onProgress(int progress, long progressTime) {
                                       videoOneFragment.setDialogGetMaterialContent("下载进度：" +
                                               (int) (progress * 0.1 + 80) + "%");
                                   }

                                   @Override
                                   public void onCancel() {
                                   }

                                   @Override
                                   public void onError(String message) {
                                       for (int i = 0; i < tsPathList.size(); i++) {
                                           FileSDCardUtil.removeFileFromSDCard(tsPathList.get(i));
                                       }
                                       videoOneFragment.dismissDialogGetMaterial();
                                       videoOneFragment.onErrorToast("保存失败");
                                   }
                               }
                    );
        } catch (Exception e) {
            videoOneFragment.dismissDialogGetMaterial();
            FileSDCardUtil.removeFileFromSDCard(tempFile);
            videoOneFragment.onErrorToast("保存失败");
        }
    }

    /**
     * 压缩
     */
    private void compress(String path) {
        // Re-encodes the cached download with libx264 at CRF 25 and the ultrafast preset, writing
        // a new millisecond-named mp4 beside the input, e.g. "dir/a.mp4" becomes
        // "dir/<millis>.mp4". The input is deleted in every outcome: success, cancel, error, or an
        // exception when FFmpeg starts. In-range progress maps onto 50–90% (50 gives 70%);
        // out-of-range values snap to 50% or 90%.
        long timeMillis = new Date().getTime();
        final String fileName = timeMillis + ".mp4";
        String substring = path.substring(0, path.lastIndexOf("/"));
        final String compressPath = substring + "/" + fileName;
        RxFFmpegCommandList cmdlist = new RxFFmpegCommandList();
        cmdlist.append("-i").append(path)
                .append("-c:v").append("libx264")
                .append("-crf").append("25")
                .append("-preset").append("ultrafast")
                .append(compressPath);
        String[] commands = cmdlist.build();
        try {
            RxFFmpegInvoke.getInstance()
                    .runCommandRxJava(commands)
                    .subscribe(new RxFFmpegSubscriber() {
                                   @Override
                                   public void onFinish() {
                                       FileSDCardUtil.removeFileFromSDCard(path);
                                       cacheFileSaveDicm(compressPath);
                                   }

                                   @Override
                                   public void onProgress(int progress, long progressTime) {
                                       if (progress < 0) {
                                           videoOneFragment.setDialogGetMaterialContent("下载进度：" + "50%");
                                       } else if (progress > 100) {
                                           videoOneFragment.setDialogGetMaterialContent("下载进度：" + "90%");

                                       } else {
                                           videoOneFragment.setDialogGetMaterialContent("下载进度：" +
                                                   (int) (progress * 0.4 + 50) + "%");
                                       }
                                   }

                                   @Override
                                   public void onCancel() {
                                       videoOneFragment.dismissDialogGetMaterial();
                                       FileSDCardUtil.removeFileFromSDCard(path);
                                       videoOneFragment.onErrorToast("保存失败");
                                   }

                                   @Override
                                   public void onError(String message) {
                                       videoOneFragment.dismissDialogGetMaterial();
                                       FileSDCardUtil.removeFileFromSDCard(path);
                                       videoOneFragment.onErrorToast("保存失败");
                                   }
                               }
                    );
        } catch (Exception e) {
            videoOneFragment.dismissDialogGetMaterial();
            FileSDCardUtil.removeFileFromSDCard(path);
            videoOneFragment.onErrorToast("保存失败");
        }
    }

    /**
     * Final stage for the compress, mux and concat routes. FileUtils.saveVideoToDICM runs on a new
     * worker thread, and its callbacks post to the UI thread to move the dialog through 90–100%
     * (progress 50 gives 95%) and report the result. The cache file at path is deleted whether
     * saving succeeds or fails.
     */
    private void cacheFileSaveDicm(String path) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                FileUtils.saveVideoToDICM(videoOneFragment.getThisActivity(), path, new DownLoadListener() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onProgress(int progress) {
                        videoOneFragment.getThisActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                videoOneFragment.setDialogGetMaterialContent("下载进度：" +
                                        (int) (progress * 0.1 + 90) + "%");
                            }
                        });
                    }

                    @Override
                    public void onFinish(String path1) {
                        videoOneFragment.getThisActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                videoOneFragment.dismissDialogGetMaterial();
                                videoOneFragment.onSuccessToast("保存成功，请在文件管理里面查看");
                                FileSDCardUtil.removeFileFromSDCard(path);
                            }
                        });
                    }

                    @Override
                    public void onFail(String errorInfo) {
                        videoOneFragment.getThisActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                videoOneFragment.dismissDialogGetMaterial();
                                videoOneFragment.onErrorToast("保存失败");
                                FileSDCardUtil.removeFileFromSDCard(path);
                            }
                        });
                    }
                });
            }
        }).start();
    }

    /**
     * Defaults to the current time in milliseconds. For the host checked here, with a non-empty
     * title, the title is used instead unless nothing of it remains after filtering.
     */
    private String fileName(String title, String originalUrl) {
        // For a matching host, the title is reduced to characters in the CJK Unified Ideographs
        // range U+4E00–U+9FA5, so a title made only of Latin letters and digits ends up empty.
        String name = String.valueOf(TimeUtils.date2Millis(TimeUtils.getNowDate()));
        if (!StringUtils.isTrimEmpty(originalUrl) && originalUrl.contains("bilibili.com")
                && !StringUtils.isEmpty(title)) {
            name = title.replaceAll("[^\u4e00-\u9fa5]", "")
                    .replace("bili", "")
                    .replace("哔哩", "");
            // Keeps at most the first 20 characters: a 25-character result is cut to 20, and
            // shorter ones are unchanged.
            if (name.length() >= 20) {
                name = name.substring(0, 20);
            }
            if (name.isEmpty()) {
                name = String.valueOf(TimeUtils.date2Millis(TimeUtils.getNowDate()));
            }
        }
        return name;
    }
}
