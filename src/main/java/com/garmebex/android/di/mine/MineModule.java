/*
 * Supplies the Mine screen's repository and presenter. The repository wraps the API and preference
 * sources. The presenter takes the stored view, the preference source and that repository.
 */
package com.garmebex.android.di.mine;

import com.garmebex.android.di.Activity;
import com.garmebex.android.model.api.ApiSource;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.mine.MineRepertory;
import com.garmebex.android.model.repertory.mine.MineRepertoryImpl;
import com.garmebex.android.persenter.MineContract;
import com.garmebex.android.persenter.MinePresenterImpl;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the view passed in by the activity, so the presenter is built around that exact view.
 */
@Module
public class MineModule {

    private MineContract.MineView mineView;

    public MineModule(MineContract.MineView mineView) {
        this.mineView = mineView;
    }

    @Activity
    @Provides
    MineRepertory provideMineRepertoryImpl(ApiSource apiSource, PreferenceSource preferenceSource) {
        return new MineRepertoryImpl(apiSource, preferenceSource);
    }

    /**
     * Parameters arrive as preference source then repository. The presenter constructor receives
     * the view first, then the same two in that order. The matching factory asks its providers in
     * this order too.
     */
    @Activity
    @Provides
    MineContract.MinePresenter provideMinePresenterImpl(PreferenceSource preferenceSource, MineRepertory mineRepertory) {
        return new MinePresenterImpl(mineView, preferenceSource, mineRepertory);
    }

}
