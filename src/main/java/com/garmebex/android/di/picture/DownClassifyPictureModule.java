/*
 * Provides, inside one Fragment scope, a picture repository built from ApiMaterial, ApiSource and
 * PreferenceSource, and a classify presenter. The presenter is built from that repository, a
 * PreferenceSource and the view held by this module. The repository returned by one provides
 * method becomes the first parameter of the other.
 */
package com.garmebex.android.di.picture;

import com.garmebex.android.di.Fragment;
import com.garmebex.android.model.api.ApiMaterial;
import com.garmebex.android.model.api.ApiSource;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.picture.DownPictureRepertory;
import com.garmebex.android.model.repertory.picture.DownPictureRepertoryImpl;
import com.garmebex.android.persenter.PictureClassifyContract;
import com.garmebex.android.persenter.PictureClassifyPresenterImpl;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the view passed in by the fragment, so the presenter is built around that exact view.
 */
@Module
public class DownClassifyPictureModule {

    /**
     * Set once in the constructor and passed unchanged to every presenter built.
     */
    private PictureClassifyContract.PictureClassifyView pictureClassifyView;

    public DownClassifyPictureModule(PictureClassifyContract.PictureClassifyView pictureClassifyView) {
        this.pictureClassifyView = pictureClassifyView;
    }

    @Fragment
    @Provides
    DownPictureRepertory provideDownPictureRepertoryImpl(ApiMaterial apiMaterial, ApiSource apiSource, PreferenceSource preferenceSource) {
        // A new repository on each call; the component's DoubleCheck wrapper keeps the first one.
        return new DownPictureRepertoryImpl(apiMaterial, apiSource, preferenceSource);
    }

    @Fragment
    @Provides
    PictureClassifyContract.PictureClassifyPresenter providePictureClassifyPresenterImpl(DownPictureRepertory downPictureRepertory, PreferenceSource preferenceSource) {
        // The constructor does not check the view, so a null view reaches the presenter as is.
        return new PictureClassifyPresenterImpl(downPictureRepertory, preferenceSource, pictureClassifyView);
    }

}
