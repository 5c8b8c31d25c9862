/*
 * Declares the WeChat account calls: logging in with a WeChat profile and binding one to the
 * current account, each emitting a wrapped user-info reply.
 */
package com.garmebex.android.model.repertory.wechat;

import com.garmebex.android.model.entity.BaseEntity;
import com.garmebex.android.model.entity.UserInfoEntity;

import io.reactivex.Observable;

public interface WeChatRepertory {
    Observable<BaseEntity<UserInfoEntity>> wxChatLogin(String openId, String unionId, String nickname, String sex, String iconurl);

    Observable<BaseEntity<UserInfoEntity>> bindWx(String openId, String unionId, String nickname, String iconurl);
}
