/*
 * Declares one call that fetches VIP information for a token, wrapped in a BaseEntity and
 * delivered as an Observable.
 */
package com.garmebex.android.model.repertory;

import com.garmebex.android.model.entity.BaseEntity;
import com.garmebex.android.model.entity.VipInfoEntity;

import io.reactivex.Observable;

public interface BaseRepertory {

    Observable<BaseEntity<VipInfoEntity>> getVipInfo(String token);

}
