/*
 * Contract for logging in with a phone number and SMS code, emitting the wrapped user info.
 */
package com.garmebex.android.model.repertory.login;

import com.garmebex.android.model.entity.BaseEntity;
import com.garmebex.android.model.entity.UserInfoEntity;

import io.reactivex.Observable;

public interface LoginPhoneRepertory {
    Observable<BaseEntity<UserInfoEntity>> mobileLogin(String phone,String smsCode);
}
