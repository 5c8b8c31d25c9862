/*
 * Supplies the ChoosePicture presenter from the view passed to the constructor and a
 * PreferenceSource handed in by the graph.
 */
package com.garmebex.android.di.choose;

import com.garmebex.android.di.Activity;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.persenter.ChoosePictureContract;
import com.garmebex.android.persenter.ChoosePicturePresenterImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class ChoosePictureModule {

    private ChoosePictureContract.ChoosePictureView choosePictureView;

    public ChoosePictureModule(ChoosePictureContract.ChoosePictureView choosePictureView) {
        this.choosePictureView = choosePictureView;
    }

    @Activity
    @Provides
    ChoosePictureContract.ChoosePicturePresenter provideChoosePicturePresenterImpl(PreferenceSource preferenceSource) {
        return new ChoosePicturePresenterImpl(choosePictureView, preferenceSource);
    }

}
