/*
 * Base for fragments that injects dependencies on creation and reports page views to the analytics
 * SDK, using the class name as the page name. mVisiable records whether the fragment is showing,
 * so each onPageStart is paired with one onPageEnd across show/hide and resume/pause.
 */
package com.garmebex.android.view.ui.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.garmebex.android.application.AppApplication;
import com.garmebex.android.di.app.AppComponent;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseFragment extends Fragment {

    /**
     * True while shown; decides whether resume and pause report the page.
     */
    private boolean mVisiable;
    protected abstract void setupFragmentComponent(AppComponent appComponent);
    private boolean mFirstInit = true;//标记第一次可见时间统计埋点的初始

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reaches the app component through the host activity, so getActivity() must be set by
        // onCreate.
        setupFragmentComponent(AppApplication.get(getActivity()).getAppComponent());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mVisiable = true;
            MobclickAgent.onPageStart(getClass().getName()); //统计页面，以类名作为页面名称
        } else {
            mVisiable = false;
            MobclickAgent.onPageEnd(getClass().getName()); //统计页面，以类名作为页面名称
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume counts as visible because onHiddenChanged may never have been called.
        if (mFirstInit) {
            mVisiable = true;
            mFirstInit = false;
            MobclickAgent.onPageStart(getClass().getName()); //统计页面，以类名作为页面名称

        } else {
            if (mVisiable) {
                MobclickAgent.onPageStart(getClass().getName()); //统计页面，以类名作为页面名称


            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // A hidden fragment already ended its page in onHiddenChanged, so it is not ended twice.
        if (mVisiable) {
            MobclickAgent.onPageEnd(getClass().getName()); //统计页面，以类名作为页面名称
        }
    }
}
