/*
 * Implements the login contract by handing all five profile fields, in the order received, to
 * ApiSource.wxChatLogin and returning its observable with threads assigned.
 */
package com.garmebex.android.model.repertory.login;

import com.garmebex.android.model.api.ApiSource;
import com.garmebex.android.model.entity.BaseEntity;
import com.garmebex.android.model.entity.UserInfoEntity;
import com.garmebex.android.model.preference.PreferenceSource;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LoginRepertoryImpl implements LoginRepertory{
    private ApiSource apiSource;
    private PreferenceSource preferenceSource;

    public LoginRepertoryImpl(ApiSource apiSource, PreferenceSource preferenceSource) {
        this.apiSource = apiSource;
        this.preferenceSource = preferenceSource;
    }

    @Override
    public Observable<BaseEntity<UserInfoEntity>> wxChatLogin(String openId, String unionId, String nickName, String avatarUrl,String gender) {
        // The request runs on the IO scheduler and emissions come back on the main thread;
        // dropping either call would move network work onto the caller's thread or deliver results
        // off the UI thread.
        return apiSource.wxChatLogin(openId,unionId,nickName,avatarUrl,gender).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
