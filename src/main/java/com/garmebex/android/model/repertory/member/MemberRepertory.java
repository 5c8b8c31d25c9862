/*
 * Contract for order-related calls on top of BaseRepertory: creating an order whose result is a
 * WxPayBean, listing products, checking an order and fetching gifts. Each result is wrapped in
 * BaseEntity.
 */
package com.garmebex.android.model.repertory.member;

import com.garmebex.android.model.entity.BaseEntity;
import com.garmebex.android.model.entity.CheckOrderEntity;
import com.garmebex.android.model.entity.ProductEntity;
import com.garmebex.android.model.entity.bean.WxPayBean;
import com.garmebex.android.model.repertory.BaseRepertory;

import io.reactivex.Observable;

import java.util.List;

public interface MemberRepertory extends BaseRepertory{
    Observable<BaseEntity<WxPayBean>> createOrder(String updateId, String addPerson);
    Observable<BaseEntity<List<ProductEntity>>> getProductList(String token, String salary);
    Observable<BaseEntity<CheckOrderEntity>> CheckOrder(String token, String kit);
    Observable<BaseEntity<String>> getGifts(String token);
}
