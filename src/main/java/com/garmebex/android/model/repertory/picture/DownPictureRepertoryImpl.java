/*
 * Downloads a picture through ApiMaterial and returns the raw response body, with no parsing or
 * wrapping.
 */
package com.garmebex.android.model.repertory.picture;

import com.garmebex.android.model.api.ApiMaterial;
import com.garmebex.android.model.api.ApiSource;
import com.garmebex.android.model.preference.PreferenceSource;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

public class DownPictureRepertoryImpl implements DownPictureRepertory {

    private ApiMaterial apiMaterial;
    private ApiSource apiSource;
    private PreferenceSource preferenceSource;

    public DownPictureRepertoryImpl(ApiMaterial apiMaterial, ApiSource apiSource, PreferenceSource preferenceSource) {
        this.apiMaterial = apiMaterial;
        this.apiSource = apiSource;
        this.preferenceSource = preferenceSource;
    }

    @Override
    public Observable<ResponseBody> downLoad(String sovar) {
        // subscribeOn and observeOn both use the io scheduler, so subscribers get the body off the
        // main thread and can read its bytes there. Any UI update needs a switch back to the main
        // thread.
        return apiMaterial.downloadFile(sovar).subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
    }

}
