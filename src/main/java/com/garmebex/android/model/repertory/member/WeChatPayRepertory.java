/*
 * Contract for checking an order by token and kit, emitting a wrapped CheckOrderEntity, on top of
 * BaseRepertory.
 */
package com.garmebex.android.model.repertory.member;

import com.garmebex.android.model.entity.BaseEntity;
import com.garmebex.android.model.entity.CheckOrderEntity;
import com.garmebex.android.model.repertory.BaseRepertory;

import io.reactivex.Observable;

public interface WeChatPayRepertory extends BaseRepertory{
    Observable<BaseEntity<CheckOrderEntity>> CheckOrder(String token, String kit);
}
