/*
 * Supplies LunchActivity's presenter by pairing the view given to the constructor with the
 * PreferenceSource Dagger passes in.
 */
package com.garmebex.android.di.lunch;

import com.garmebex.android.di.Activity;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.persenter.LunchContract;
import com.garmebex.android.persenter.LunchPresenterImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class LunchModule {

    private LunchContract.LunchView lunchView;

    public LunchModule(LunchContract.LunchView lunchView) {
        // Stored without a null check and handed to every presenter this module builds.
        this.lunchView = lunchView;
    }

    @Activity
    @Provides
    LunchContract.LunchPresenter provideLunchPresenterImpl(PreferenceSource preferenceSource) {
        return new LunchPresenterImpl(lunchView, preferenceSource);
    }

}
