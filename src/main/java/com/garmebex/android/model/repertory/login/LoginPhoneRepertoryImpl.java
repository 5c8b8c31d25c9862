/*
 * Implements the phone login contract by forwarding the phone and SMS code to ApiSource and
 * assigning the threads the call uses.
 */
package com.garmebex.android.model.repertory.login;

import com.garmebex.android.model.api.ApiSource;
import com.garmebex.android.model.entity.BaseEntity;
import com.garmebex.android.model.entity.UserInfoEntity;
import com.garmebex.android.model.preference.PreferenceSource;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LoginPhoneRepertoryImpl implements LoginPhoneRepertory{
    private ApiSource apiSource;
    private PreferenceSource preferenceSource;

    public LoginPhoneRepertoryImpl(ApiSource apiSource, PreferenceSource preferenceSource) {
        this.apiSource = apiSource;
        this.preferenceSource = preferenceSource;
    }

    @Override
    public Observable<BaseEntity<UserInfoEntity>> mobileLogin(String phone, String smsCode) {
        // subscribeOn moves the network call onto the RxJava IO pool, and observeOn delivers the
        // result and any error on the Android main thread, so subscribers can update views
        // directly.
        return apiSource.mobileLogin(phone,smsCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
