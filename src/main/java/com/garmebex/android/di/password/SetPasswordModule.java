/*
 * Supplies the password screen's repository and presenter. The repository is built from the API
 * and preference sources. The presenter receives the stored view, that repository and the
 * preference source.
 */
package com.garmebex.android.di.password;

import com.garmebex.android.di.Activity;
import com.garmebex.android.model.api.ApiSource;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.passsword.SetPasswordRepertory;
import com.garmebex.android.model.repertory.passsword.SetPasswordRepertoryImpl;
import com.garmebex.android.persenter.SetPasswordContract;
import com.garmebex.android.persenter.SetPasswordPresenterImpl;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the view passed in by the activity, so the presenter is built around that exact view.
 */
@Module
public class SetPasswordModule {

    /**
     * Kept for the module's lifetime. Every presenter this module builds gets this same view as
     * its first constructor argument.
     */
    private SetPasswordContract.SetPasswordView setPasswordView;

    public SetPasswordModule(SetPasswordContract.SetPasswordView setPasswordView) {
        this.setPasswordView = setPasswordView;
    }

    @Activity
    @Provides
    SetPasswordRepertory provideSetPasswordRepertoryImpl(ApiSource apiSource, PreferenceSource preferenceSource) {
        return new SetPasswordRepertoryImpl(apiSource, preferenceSource);
    }

    /**
     * Takes the repository before the preference source, but the presenter constructor receives
     * the view first, then the repository, then the preference source.
     */
    @Activity
    @Provides
    SetPasswordContract.SetPasswordPresenter provideSetPasswordPresenterImpl(SetPasswordRepertory setPasswordRepertory, PreferenceSource preferenceSource) {
        return new SetPasswordPresenterImpl(setPasswordView, setPasswordRepertory, preferenceSource);
    }

}
