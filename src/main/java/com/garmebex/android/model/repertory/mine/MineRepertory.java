/*
 * Redeclares the inherited VIP-info lookup so callers of this interface reach it directly; it
 * takes a token and emits a wrapped VipInfoEntity.
 */
package com.garmebex.android.model.repertory.mine;

import com.garmebex.android.model.entity.BaseEntity;
import com.garmebex.android.model.entity.VipInfoEntity;
import com.garmebex.android.model.repertory.BaseRepertory;

import io.reactivex.Observable;

public interface MineRepertory extends BaseRepertory {

    //获取vip信息
    @Override
    Observable<BaseEntity<VipInfoEntity>> getVipInfo(String token);
}
