package com.garmebex.android.model.api;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Reachability probe: only whether the request succeeds (and HTTP 429) matters.
 */
public interface ApiLadder {

    /** Requests the probe URL to see whether it can be reached. */
    @GET
    Observable<ResponseBody> isLadder(@Url String url);
}
