/*
 * Supplies the register screen's repository and presenter. The repository needs only ApiSource and
 * PreferenceSource. The presenter combines the stored view, that repository and the
 * PreferenceSource. DaggerRegisterComponent caches both results, so one component builds each
 * once.
 */
package com.garmebex.android.di.register;

import com.garmebex.android.di.Activity;
import com.garmebex.android.model.api.ApiSource;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.register.RegisterRepertory;
import com.garmebex.android.model.repertory.register.RegisterRepertoryImpl;
import com.garmebex.android.persenter.RegisterContract;
import com.garmebex.android.persenter.RegisterPresenterImpl;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the view passed in by the activity, so the presenter is built around that exact view.
 */
@Module
public class RegisterModule {

    /**
     * Set once and used by every presenter built here; a null view is not rejected and reaches
     * RegisterPresenterImpl.
     */
    private RegisterContract.RegisterView registerView;

    public RegisterModule(RegisterContract.RegisterView registerView) {
        this.registerView = registerView;
    }

    /**
     * No ApiMaterial is needed here, so this repository depends on two inputs, not three.
     */
    @Activity
    @Provides
    RegisterRepertory provideRegisterRepertoryImpl(ApiSource apiSource, PreferenceSource preferenceSource) {
        return new RegisterRepertoryImpl(apiSource, preferenceSource);
    }

    /**
     * The view is passed first here, before the repository and the preferences.
     */
    @Activity
    @Provides
    RegisterContract.RegisterPresenter provideRegisterPresenterImpl(RegisterRepertory registerRepertory, PreferenceSource preferenceSource) {
        return new RegisterPresenterImpl(registerView, registerRepertory, preferenceSource);
    }

}
