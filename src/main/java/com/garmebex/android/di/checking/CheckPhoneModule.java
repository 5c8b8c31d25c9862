/*
 * Supplies the check-phone screen's repository and presenter to a Dagger component. The repository
 * is built from ApiSource and PreferenceSource, and the presenter is built from that repository, a
 * PreferenceSource and the stored view. Both methods carry the @Activity scope, which the
 * component honours with DoubleCheck, so each is built at most once per component instance.
 */
package com.garmebex.android.di.checking;

import com.garmebex.android.di.Activity;
import com.garmebex.android.model.api.ApiSource;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.checking.CheckPhoneRepertory;
import com.garmebex.android.model.repertory.checking.CheckPhoneRepertoryImpl;
import com.garmebex.android.persenter.CheckPhoneContract;
import com.garmebex.android.persenter.CheckPhonePresenterImpl;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the view passed in by the activity, so the presenter is built around that exact view.
 */
@Module
public class CheckPhoneModule {

    private CheckPhoneContract.CheckPhoneView checkPhoneView;

    public CheckPhoneModule(CheckPhoneContract.CheckPhoneView checkPhoneView) {
        this.checkPhoneView = checkPhoneView;
    }

    @Activity
    @Provides
    CheckPhoneRepertory provideCheckPhoneRepertoryImpl(ApiSource apiSource, PreferenceSource preferenceSource) {
        return new CheckPhoneRepertoryImpl(apiSource, preferenceSource);
    }

    @Activity
    @Provides
    CheckPhoneContract.CheckPhonePresenter provideCheckPhonePresenterImpl(CheckPhoneRepertory checkPhoneRepertory, PreferenceSource preferenceSource) {
        // The component wires the repository argument from the provider of
        // provideCheckPhoneRepertoryImpl, so that provider must exist before this method's factory
        // is created.
        return new CheckPhonePresenterImpl(checkPhoneView, checkPhoneRepertory, preferenceSource);
    }

}
