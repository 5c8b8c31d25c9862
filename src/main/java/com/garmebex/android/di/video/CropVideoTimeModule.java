/*
 * Supplies a CropVideoTimeViewPresenter, backed by CropVideoTimePresenterImpl, built around the
 * view passed to the constructor.
 */
package com.garmebex.android.di.video;

import com.garmebex.android.di.Activity;
import com.garmebex.android.persenter.CropVideoTimeContract;
import com.garmebex.android.persenter.CropVideoTimePresenterImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class CropVideoTimeModule {

    private CropVideoTimeContract.CropVideoTimeView cropVideoTimeView;

    public CropVideoTimeModule(CropVideoTimeContract.CropVideoTimeView cropVideoTimeView) {
        this.cropVideoTimeView = cropVideoTimeView;
    }

    @Activity
    @Provides
    CropVideoTimeContract.CropVideoTimeViewPresenter provideCropVideoTimeViewPresenterImpl() {
        // Builds a new presenter on each call; the component's DoubleCheck wrapper limits this to
        // one per component.
        return new CropVideoTimePresenterImpl(cropVideoTimeView);
    }

}
