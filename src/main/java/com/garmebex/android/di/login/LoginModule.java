/*
 * Supplies the login screen's repository, built from ApiSource and PreferenceSource, and its
 * presenter, which joins the stored view with that repository and the preference source.
 * DaggerLoginComponent caches each result once per component, so every injection through one
 * component shares them.
 */
package com.garmebex.android.di.login;

import com.garmebex.android.di.Activity;
import com.garmebex.android.model.api.ApiSource;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.login.LoginRepertory;
import com.garmebex.android.model.repertory.login.LoginRepertoryImpl;
import com.garmebex.android.persenter.LoginContract;
import com.garmebex.android.persenter.LoginPresenterImpl;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the view passed in by the activity, so the presenter is built around that exact view.
 */
@Module
public class LoginModule {

    /**
     * Set only by the constructor, and each presenter this module builds receives this same view.
     */
    private LoginContract.LoginView loginView;

    public LoginModule(LoginContract.LoginView loginView) {
        this.loginView = loginView;
    }

    @Activity
    @Provides
    LoginRepertory provideLoginRepertoryImpl(ApiSource apiSource, PreferenceSource preferenceSource) {
        return new LoginRepertoryImpl(apiSource, preferenceSource);
    }

    @Activity
    @Provides
    LoginContract.LoginPresenter provideLoginPresenterImpl(LoginRepertory loginRepertory, PreferenceSource preferenceSource) {
        return new LoginPresenterImpl(loginView, loginRepertory, preferenceSource);
    }

}
