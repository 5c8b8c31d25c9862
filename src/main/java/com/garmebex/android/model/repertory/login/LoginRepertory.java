/*
 * Contract for a login that sends an openId, unionId, nickname, avatar URL and gender, emitting
 * the wrapped user info.
 */
package com.garmebex.android.model.repertory.login;

import com.garmebex.android.model.entity.BaseEntity;
import com.garmebex.android.model.entity.UserInfoEntity;

import io.reactivex.Observable;

public interface LoginRepertory{
    Observable<BaseEntity<UserInfoEntity>> wxChatLogin(String openId, String unionId, String nickName, String avatarUrl,String gender);
}
