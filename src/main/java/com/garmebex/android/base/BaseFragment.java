package com.garmebex.android.base;

import android.app.Activity;

import com.garmebex.android.util.MToast;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import androidx.lifecycle.Lifecycle;

/**
 * Base of the material tabs: the page analytics and component set-up of
 * view.ui.fragment.BaseFragment, plus what the tabs' presenters and storage requests use.
 */
public abstract class BaseFragment extends com.garmebex.android.view.ui.fragment.BaseFragment implements IBaseView {

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void onErrorToast(String msg) {
        MToast.showImageErrorToast(requireContext(), msg);
    }

    @Override
    public void onSuccessToast(String msg) {
        MToast.showImageSuccessToast(requireContext(), msg);
    }

    /**
     * Runs on the main thread through the activity, and not at all once the tab has left it, as a
     * save's callback may come after that.
     */
    public void runOnUiThread(Runnable runnable) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(runnable);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    public void showPop() {
        ((BaseActivity) requireActivity()).showPop();
    }

    public void dismissPop() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).dismissPop();
        }
    }
}
