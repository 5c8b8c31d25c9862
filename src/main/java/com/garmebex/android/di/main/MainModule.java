/*
 * Supplies the Main screen's repository and presenter: the repository is built from three API
 * sources plus the preference source, and the presenter is built from the stored view plus that
 * repository and the preference source. Both provides methods carry the @Activity scope, so the
 * generated component keeps one result of each per component instance.
 */
package com.garmebex.android.di.main;

import com.garmebex.android.di.Activity;
import com.garmebex.android.model.api.ApiLadder;
import com.garmebex.android.model.api.ApiMaterial;
import com.garmebex.android.model.api.ApiSource;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.main.MainRepertory;
import com.garmebex.android.model.repertory.main.MainRepertoryImpl;
import com.garmebex.android.persenter.MainContract;
import com.garmebex.android.persenter.MainPresenterImpl;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the view passed in by the activity, so the presenter is built around that exact view.
 */
@Module
public class MainModule {

    /**
     * Not final and not checked for null here; whatever the activity passed in reaches the
     * presenter unchanged.
     */
    private MainContract.MainView mainView;

    public MainModule(MainContract.MainView mainView) {
        this.mainView = mainView;
    }

    @Activity
    @Provides
    MainRepertory provideMainRepertoryImpl(ApiSource apiSource, ApiMaterial apiMaterial, ApiLadder apiLadder, PreferenceSource preferenceSource) {
        return new MainRepertoryImpl(apiSource, apiMaterial, apiLadder, preferenceSource);
    }

    @Activity
    @Provides
    MainContract.MainPresenter provideMainPresenterImpl(MainRepertory mainRepertory, PreferenceSource preferenceSource) {
        // The repository argument is the component's cached one, so this presenter and any later
        // consumer share it.
        return new MainPresenterImpl(mainView, mainRepertory, preferenceSource);
    }

}
