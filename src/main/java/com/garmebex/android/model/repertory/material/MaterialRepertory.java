/*
 * Contract for raw-response calls: content pages, a URL lookup and a ladder check, each emitting
 * an unparsed ResponseBody.
 */
package com.garmebex.android.model.repertory.material;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public interface MaterialRepertory {
    Observable<ResponseBody> getContent(String kit, String page, String rows, String salary, String attr);

    Observable<ResponseBody> getUrl(String token, String strility, String version);

    Observable<ResponseBody> isLadder(String token);
}
