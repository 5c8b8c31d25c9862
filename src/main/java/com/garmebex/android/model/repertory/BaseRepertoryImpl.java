/*
 * Gives each repertory subclass the shared sources and the VIP-info call, which asks ApiSource for
 * the data and hands the result to main-thread subscribers.
 */
package com.garmebex.android.model.repertory;

import com.garmebex.android.model.api.ApiSource;
import com.garmebex.android.model.entity.BaseEntity;
import com.garmebex.android.model.entity.VipInfoEntity;
import com.garmebex.android.model.preference.PreferenceSource;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The calls every repertory shares. Subclasses pass their ApiSource and PreferenceSource up.
 */
public class BaseRepertoryImpl implements BaseRepertory {

    /**
     * Protected so subclasses such as MineRepertoryImpl reach the same instances this constructor
     * sets.
     */
    protected ApiSource apiSource;
    protected PreferenceSource preferenceSource;

    public BaseRepertoryImpl(ApiSource apiSource, PreferenceSource preferenceSource) {
        this.apiSource = apiSource;
        this.preferenceSource = preferenceSource;
    }

    @Override
    public Observable<BaseEntity<VipInfoEntity>> getVipInfo(String token) {
        // apiSource.getVipInfo itself runs on the caller's thread to build the Observable; only
        // the work done at subscription moves to an IO thread.
        return apiSource.getVipInfo(token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
