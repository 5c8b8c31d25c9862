/*
 * Declares a download of a remote file as a raw response-body stream.
 */
package com.garmebex.android.model.repertory.wechat;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public interface WxChatServerRepertory {
    Observable<ResponseBody> downloadFile(String fileUrl);
}
