package com.garmebex.android.model.repertory.video;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

/**
 * Raw response bodies of video downloads; the caller reads and closes them.
 */
public interface DownVideoRepertory {

    /**
     * Downloads the video or audio at url, sending referer (the page it came from) as Referer.
     */
    Observable<ResponseBody> downloadVideoFile(String url, String referer);

    /**
     * Downloads url as it is (an m3u8 playlist or a .ts segment).
     */
    Observable<ResponseBody> downLoad(String url);
}
