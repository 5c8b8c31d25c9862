/*
 * Forwards each SMS verification call to ApiSource with its arguments unchanged and adds the same
 * scheduling to each of the three. The request runs on the io scheduler and results come back on
 * the Android main thread. The stored PreferenceSource is not read by these methods, so nothing
 * returned here, such as a UserInfoEntity, is saved by this class.
 */
package com.garmebex.android.model.repertory.checking;

import com.garmebex.android.model.api.ApiSource;
import com.garmebex.android.model.entity.BaseEntity;
import com.garmebex.android.model.entity.UserInfoEntity;
import com.garmebex.android.model.preference.PreferenceSource;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CheckPhoneRepertoryImpl implements CheckPhoneRepertory {

    private ApiSource apiSource;
    private PreferenceSource preferenceSource;


    public CheckPhoneRepertoryImpl(ApiSource apiSource, PreferenceSource preferenceSource) {
        this.apiSource = apiSource;
        this.preferenceSource = preferenceSource;
    }

    @Override
    public Observable<BaseEntity<String>> sendSms(String phone) {
        // subscribeOn(io) keeps the network call off the UI thread, and observeOn(mainThread)
        // moves onNext, onError and onComplete onto it. Subscribers may therefore update views
        // directly but should do no heavy work in these callbacks.
        return apiSource.sendSms(phone).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity<UserInfoEntity>> checkSms(String phone, String code) {

        return apiSource.checkSms(phone, code).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Passes all four strings through in the order ApiSource.setMobile takes them. Swapping
     * smsLoginToken and token would still compile, because both are Strings, but would send each
     * value in the other's place.
     */
    @Override
    public Observable<BaseEntity<UserInfoEntity>> setMobile(String phone, String code, String smsLoginToken, String token) {
        return apiSource.setMobile(phone, code, smsLoginToken, token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
