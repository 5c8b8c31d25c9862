/*
 * Dagger module for the bind-mobile screen: it builds a CheckPhoneRepertoryImpl from ApiSource and
 * PreferenceSource, then the presenter from the stored view, that repository and the preference
 * source. Both provides methods are @Activity scoped, and DaggerBindMobileComponent wraps each in
 * DoubleCheck, so one repository and one presenter exist per component.
 */
package com.garmebex.android.di.bind;

import com.garmebex.android.di.Activity;
import com.garmebex.android.model.api.ApiSource;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.checking.CheckPhoneRepertory;
import com.garmebex.android.model.repertory.checking.CheckPhoneRepertoryImpl;
import com.garmebex.android.persenter.BindMobileContract;
import com.garmebex.android.persenter.BindMobilePresenterImpl;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the view passed in by the activity, so the presenter is built around that exact view.
 */
@Module
public class BindMobileModule {

    /**
     * Set once by the constructor and not null-checked; the builder checks only the module itself.
     */
    private BindMobileContract.BindMobileView bindMobileView;

    public BindMobileModule(BindMobileContract.BindMobileView bindMobileView) {
        this.bindMobileView = bindMobileView;
    }

    @Activity
    @Provides
    CheckPhoneRepertory provideCheckPhoneRepertoryImpl(ApiSource apiSource, PreferenceSource preferenceSource) {
        return new CheckPhoneRepertoryImpl(apiSource, preferenceSource);
    }

    @Activity
    @Provides
    BindMobileContract.BindMobilePresenter provideBindMobilePresenterImpl(CheckPhoneRepertory checkPhoneRepertory, PreferenceSource preferenceSource) {
        return new BindMobilePresenterImpl(bindMobileView, checkPhoneRepertory, preferenceSource);
    }

}
