/*
 * Contract for fetching a picture, keyed by sovar, as a raw okhttp ResponseBody.
 */
package com.garmebex.android.model.repertory.picture;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public interface DownPictureRepertory {

    Observable<ResponseBody> downLoad(String sovar);
}
