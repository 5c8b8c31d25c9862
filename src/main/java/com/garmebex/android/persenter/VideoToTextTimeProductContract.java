/*
 * Pairs a view that shows time products, remaining time and a login redirect with a presenter that
 * loads products and time, places orders and exposes the product list.
 */
package com.garmebex.android.persenter;

import com.garmebex.android.base.IBaseView;
import com.garmebex.android.model.entity.VideoToTextTimeProductEntity;

import java.util.List;

public interface VideoToTextTimeProductContract {
    interface VideoToTextTimeProductView extends IBaseView {
        void updateProductUi();

        void updateUserTimeInfo(long residual_time);

        void startLoginActivity();
    }

    interface VideoToTextTimeProductPresenter {
        void getVideoToTextTimeProduct();

        void getVideoToTextTimeInfo();

        void getVideoToTextCreateOrder(VideoToTextTimeProductEntity videoToTextTimeProductEntity);

        List<VideoToTextTimeProductEntity> getmList();
    }
}
