/*
 * Routes audio downloads through ApiMaterial's downloadVideoFile call and returns the raw response
 * body as an Observable. The constructor receives three sources, and only ApiMaterial is read by
 * the method shown.
 */
package com.garmebex.android.model.repertory.audio;

import com.garmebex.android.model.api.ApiMaterial;
import com.garmebex.android.model.api.ApiSource;
import com.garmebex.android.model.preference.PreferenceSource;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

public class DownAudioRepertoryImpl implements DownAudioRepertory {


    private ApiMaterial apiMaterial;
    private ApiSource apiSource;
    private PreferenceSource preferenceSource;

    public DownAudioRepertoryImpl(ApiMaterial apiMaterial, ApiSource apiSource, PreferenceSource preferenceSource) {
        this.apiMaterial = apiMaterial;
        this.apiSource = apiSource;
        this.preferenceSource = preferenceSource;
    }

    @Override
    public Observable<ResponseBody> downloadAudioFile(String path, String url) {
        // The third argument is passed as null. Both subscription and delivery stay on the io
        // scheduler, so subscribers receive the ResponseBody off the main thread and can stream it
        // to disk there. Updating views from onNext would need an extra switch to the main thread.
        return apiMaterial.downloadVideoFile(path, url, null)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }
}
