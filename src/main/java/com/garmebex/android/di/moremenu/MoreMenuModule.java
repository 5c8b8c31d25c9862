/*
 * Supplies the MoreMenu presenter by pairing the view given to the constructor with the
 * PreferenceSource from the graph, so each module instance is tied to one view.
 */
package com.garmebex.android.di.moremenu;

import com.garmebex.android.di.Activity;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.persenter.MoreMenuContract;
import com.garmebex.android.persenter.MoreMenuPresenterImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class MoreMenuModule {

    private MoreMenuContract.MoreMenuView moreMenuView;

    public MoreMenuModule(MoreMenuContract.MoreMenuView moreMenuView) {
        this.moreMenuView = moreMenuView;
    }

    @Activity
    @Provides
    MoreMenuContract.MoreMenuPresenter provideMoreMenuPresenterImpl(PreferenceSource preferenceSource) {
        // Returns a new presenter on every call; the component's DoubleCheck keeps only the first.
        return new MoreMenuPresenterImpl(moreMenuView, preferenceSource);
    }

}
