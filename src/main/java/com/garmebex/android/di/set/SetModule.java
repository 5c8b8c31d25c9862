/*
 * Supplies the set screen's repository and presenter to the Dagger graph, using the view given to
 * the constructor. The repository is built from the API and preference sources. The presenter then
 * takes the view, that repository and the preference source, in that order.
 */
package com.garmebex.android.di.set;

import com.garmebex.android.di.Activity;
import com.garmebex.android.model.api.ApiSource;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.set.SetRepertory;
import com.garmebex.android.model.repertory.set.SetRepertoryImpl;
import com.garmebex.android.persenter.SetContract;
import com.garmebex.android.persenter.SetPresenterImpl;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the view passed in by the activity, so the presenter is built around that exact view.
 */
@Module
public class SetModule {

    private SetContract.SetView setView;

    public SetModule(SetContract.SetView setView) {
        this.setView = setView;
    }

    @Activity
    @Provides
    SetRepertory provideSetRepertoryImpl(ApiSource apiSource, PreferenceSource preferenceSource) {
        return new SetRepertoryImpl(apiSource, preferenceSource);
    }

    /**
     * The view is read from the field at call time, so a module built with a null view yields a
     * presenter holding null.
     */
    @Activity
    @Provides
    SetContract.SetPresenter provideSetPresenterImpl(SetRepertory setRepertory, PreferenceSource preferenceSource) {
        return new SetPresenterImpl(setView, setRepertory, preferenceSource);
    }

}
