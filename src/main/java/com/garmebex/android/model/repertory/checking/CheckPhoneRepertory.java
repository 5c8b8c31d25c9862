/*
 * Declares the SMS verification calls: send a code to a phone, check a phone together with a code,
 * and set a mobile number using a code, an SMS login token and a token. Each result arrives as an
 * Observable of a BaseEntity.
 */
package com.garmebex.android.model.repertory.checking;

import com.garmebex.android.model.entity.BaseEntity;
import com.garmebex.android.model.entity.UserInfoEntity;

import io.reactivex.Observable;

public interface CheckPhoneRepertory {

   /**
    * The parameter is the phone number, as the implementation names it.
    */
   Observable<BaseEntity<String>> sendSms(String string);

   Observable<BaseEntity<UserInfoEntity>>  checkSms(String phone, String code);

   Observable<BaseEntity<UserInfoEntity>> setMobile(String phone, String code, String smsLoginToken, String token);
}
