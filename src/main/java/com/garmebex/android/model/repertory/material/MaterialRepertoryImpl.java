/*
 * Implements the material contract with the same routing as the matching methods of
 * MainRepertoryImpl: content from ApiMaterial, the URL from ApiSource, the ladder check from
 * ApiLadder. Each call runs on the IO pool and emits on the Android main thread.
 */
package com.garmebex.android.model.repertory.material;

import com.garmebex.android.model.api.ApiLadder;
import com.garmebex.android.model.api.ApiMaterial;
import com.garmebex.android.model.api.ApiSource;
import com.garmebex.android.model.preference.PreferenceSource;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

public class MaterialRepertoryImpl implements MaterialRepertory {
    private ApiMaterial apiMaterial;
    private ApiSource apiSource;
    private ApiLadder apiLadder;
    private PreferenceSource preferenceSource;

    public MaterialRepertoryImpl(ApiMaterial apiMaterial, ApiSource apiSource, ApiLadder apiLadder, PreferenceSource preferenceSource) {
        this.apiMaterial = apiMaterial;
        this.apiSource = apiSource;
        this.apiLadder = apiLadder;
        this.preferenceSource = preferenceSource;
    }

    @Override
    public Observable<ResponseBody> getContent(String kit, String page, String rows, String salary, String attr) {
        // Arguments go to ApiMaterial in the order received, with nothing added or defaulted.
        return apiMaterial.getContent(kit,page,rows,salary,attr).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ResponseBody> getUrl(String token, String strility, String version) {
        // The fixed "android" argument is appended after version, so the API receives four values
        // while callers pass three.
        return apiSource.getUrl(token,strility,version,"android").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ResponseBody> isLadder(String token) {
        return apiLadder.isLadder(token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
