/*
 * Hands the password change to ApiSource unchanged, runs the request on the RxJava io scheduler
 * and delivers results on the Android main thread.
 */
package com.garmebex.android.model.repertory.passsword;

import com.garmebex.android.model.api.ApiSource;
import com.garmebex.android.model.entity.BaseEntity;
import com.garmebex.android.model.entity.UserInfoEntity;
import com.garmebex.android.model.preference.PreferenceSource;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SetPasswordRepertoryImpl implements SetPasswordRepertory {

    private ApiSource apiSource;
    private PreferenceSource preferenceSource;


    /**
     * Both sources come from the caller, and this class only stores them.
     */
    public SetPasswordRepertoryImpl(ApiSource apiSource, PreferenceSource preferenceSource) {
        this.apiSource = apiSource;
        this.preferenceSource = preferenceSource;
    }

    @Override
    public Observable<BaseEntity<UserInfoEntity>> setPwd(String token,String newPassword, String confirmPassword, String oldPassword) {
        // subscribeOn(io) keeps the network call off the main thread, and observeOn(mainThread)
        // lets subscribers update views directly; the four arguments pass through in the same
        // order.
        return apiSource.setPwd(token, newPassword, confirmPassword, oldPassword).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
