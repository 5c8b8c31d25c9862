/*
 * Contract for changing a password, emitting a wrapped UserInfoEntity; the old password comes
 * last, after the new and confirmation values.
 */
package com.garmebex.android.model.repertory.passsword;

import com.garmebex.android.model.entity.BaseEntity;
import com.garmebex.android.model.entity.UserInfoEntity;

import io.reactivex.Observable;

public interface SetPasswordRepertory {

    Observable<BaseEntity<UserInfoEntity>> setPwd(String token, String newPassword, String confirmPassword, String oldPassword);
}
