/*
 * Declares a download that emits the raw response body for a given path and url.
 */
package com.garmebex.android.model.repertory.audio;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public interface DownAudioRepertory {
    Observable<ResponseBody> downloadAudioFile(String path, String url);
}
