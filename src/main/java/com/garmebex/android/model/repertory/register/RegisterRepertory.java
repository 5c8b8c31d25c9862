/*
 * Registration contract with two calls: sendSms takes a phone number, and checkSms takes that
 * phone with the received code and emits a wrapped UserInfoEntity.
 */
package com.garmebex.android.model.repertory.register;

import com.garmebex.android.model.entity.BaseEntity;
import com.garmebex.android.model.entity.UserInfoEntity;

import io.reactivex.Observable;

public interface RegisterRepertory {

    Observable<BaseEntity<String>> sendSms(String phone);

    Observable<BaseEntity<UserInfoEntity>> checkSms(String phone, String smsCode);
}
