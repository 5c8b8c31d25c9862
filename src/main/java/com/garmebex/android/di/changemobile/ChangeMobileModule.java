/*
 * Supplies the ChangeMobile presenter from the view given at construction and a PreferenceSource
 * that the graph passes in on each call.
 */
package com.garmebex.android.di.changemobile;

import com.garmebex.android.di.Activity;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.persenter.ChaneMobileContract;
import com.garmebex.android.persenter.ChangeMobilePresenterImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class ChangeMobileModule {

    private ChaneMobileContract.ChangeMobileView changeMobileView;

    public ChangeMobileModule(ChaneMobileContract.ChangeMobileView changeMobileView) {
        this.changeMobileView = changeMobileView;
    }

    @Activity
    @Provides
    ChaneMobileContract.ChangeMobilePresenter provideChangeMobilePresenterImpl(PreferenceSource preferenceSource) {
        return new ChangeMobilePresenterImpl(changeMobileView, preferenceSource);
    }

}
