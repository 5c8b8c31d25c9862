package com.garmebex.android.base;

import com.uber.autodispose.AutoDisposeConverter;

/**
 * What every MVP view offers its presenter: requests bound to the view's life, toasts and a
 * loading state.
 */
public interface IBaseView {

    /**
     * Used as observable.as(view.bindAutoDispose()): the subscription ends when the view is destroyed.
     */
    <T> AutoDisposeConverter<T> bindAutoDispose();

    void onErrorToast(String msg);

    void onSuccessToast(String msg);

    void showLoading();

    void hideLoading();
}
