/*
 * Supplies the phone-login screen's repository, built from ApiSource and PreferenceSource, and its
 * presenter, which combines the stored view with that repository and the preference source.
 * DaggerLoginPhoneComponent wraps both in DoubleCheck, so the activity gets a presenter built
 * around the single cached repository.
 */
package com.garmebex.android.di.login;

import com.garmebex.android.di.Activity;
import com.garmebex.android.model.api.ApiSource;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.login.LoginPhoneRepertory;
import com.garmebex.android.model.repertory.login.LoginPhoneRepertoryImpl;
import com.garmebex.android.persenter.LoginPhoneContract;
import com.garmebex.android.persenter.LoginPhonePresenterImpl;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the view passed in by the activity, so the presenter is built around that exact view.
 */
@Module
public class LoginPhoneModule {

    /**
     * Assigned only in the constructor and passed unchanged into each presenter.
     */
    private LoginPhoneContract.LoginPhoneView loginPhoneView;

    public LoginPhoneModule(LoginPhoneContract.LoginPhoneView loginPhoneView) {
        this.loginPhoneView = loginPhoneView;
    }

    @Activity
    @Provides
    LoginPhoneRepertory provideLoginPhoneRepertoryImpl(ApiSource apiSource, PreferenceSource preferenceSource) {
        return new LoginPhoneRepertoryImpl(apiSource, preferenceSource);
    }

    /**
     * The repository comes in as a parameter, so it is the instance the component graph resolves
     * rather than one built here.
     */
    @Activity
    @Provides
    LoginPhoneContract.LoginPhonePresenter provideLoginPhonePresenterImpl(LoginPhoneRepertory loginPhoneRepertory, PreferenceSource preferenceSource) {
        return new LoginPhonePresenterImpl(loginPhoneView, loginPhoneRepertory, preferenceSource);
    }

}
