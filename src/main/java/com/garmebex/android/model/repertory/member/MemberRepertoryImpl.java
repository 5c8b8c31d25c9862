/*
 * Implements the member contract by passing every call straight to ApiSource with its arguments
 * unchanged, running it on the IO pool and delivering on the Android main thread. The same
 * ApiSource and PreferenceSource are handed to BaseRepertoryImpl, so inherited methods and these
 * ones share them.
 */
package com.garmebex.android.model.repertory.member;

import com.garmebex.android.model.api.ApiSource;
import com.garmebex.android.model.entity.BaseEntity;
import com.garmebex.android.model.entity.CheckOrderEntity;
import com.garmebex.android.model.entity.ProductEntity;
import com.garmebex.android.model.entity.bean.WxPayBean;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.BaseRepertoryImpl;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MemberRepertoryImpl extends BaseRepertoryImpl implements MemberRepertory {
    private ApiSource apiSource;
    private PreferenceSource preferenceSource;

    public MemberRepertoryImpl(ApiSource apiSource, PreferenceSource preferenceSource) {
        super(apiSource,preferenceSource);
        this.apiSource = apiSource;
        this.preferenceSource = preferenceSource;
    }

    @Override
    public Observable<BaseEntity<WxPayBean>> createOrder(String updateId, String addPerson) {
        // Unlike the other three calls, createOrder takes no token; its two strings go to the API
        // in the order received.
        return apiSource.createOrder(updateId,addPerson).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity<List<ProductEntity>>> getProductList(String token, String salary) {
        return apiSource.getProductList(token,salary).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity<CheckOrderEntity>> CheckOrder(String token, String kit) {
        // The capitalised name matches ApiSource.CheckOrder. WeChatPayRepertory declares the same
        // signature, though this class does not implement that interface.
        return apiSource.CheckOrder(token,kit).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity<String>> getGifts(String token) {
        return apiSource.getGifts(token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
