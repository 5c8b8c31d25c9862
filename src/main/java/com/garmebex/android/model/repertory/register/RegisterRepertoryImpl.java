/*
 * Passes both SMS calls straight to ApiSource and gives each the same threading: the work is
 * subscribed on the io scheduler and results are observed on the Android main thread.
 */
package com.garmebex.android.model.repertory.register;

import com.garmebex.android.model.api.ApiSource;
import com.garmebex.android.model.entity.BaseEntity;
import com.garmebex.android.model.entity.UserInfoEntity;
import com.garmebex.android.model.preference.PreferenceSource;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RegisterRepertoryImpl implements RegisterRepertory {

    private ApiSource apiSource;
    private PreferenceSource preferenceSource;

    public RegisterRepertoryImpl(ApiSource apiSource, PreferenceSource preferenceSource) {
        this.apiSource = apiSource;
        this.preferenceSource = preferenceSource;
    }

    @Override
    public Observable<BaseEntity<String>> sendSms(String phone) {
        // The phone number is not checked here, so an empty or malformed number goes to the API
        // unchanged.
        return apiSource.sendSms(phone).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity<UserInfoEntity>> checkSms(String phone, String smsCode) {
        // The phone and code are forwarded in the same order that ApiSource.checkSms takes them.
        return apiSource.checkSms(phone, smsCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
