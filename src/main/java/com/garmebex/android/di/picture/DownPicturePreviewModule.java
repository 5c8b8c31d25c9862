/*
 * Supplies the preview screens' repository and presenter. The repository is built from
 * ApiMaterial, ApiSource and PreferenceSource, and the presenter from that repository, the
 * PreferenceSource and the view given to the constructor. DownPicturePreviewComponent injects two
 * activity types with this module, but the module holds just one view, so each component serves
 * the view it was built with.
 */
package com.garmebex.android.di.picture;

import com.garmebex.android.di.Activity;
import com.garmebex.android.model.api.ApiMaterial;
import com.garmebex.android.model.api.ApiSource;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.picture.DownPictureRepertory;
import com.garmebex.android.model.repertory.picture.DownPictureRepertoryImpl;
import com.garmebex.android.persenter.PicturePreviewContract;
import com.garmebex.android.persenter.PicturePreviewPresenterImpl;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the view passed in by the activity (either preview screen), so the presenter is built around that exact view.
 */
@Module
public class DownPicturePreviewModule {

    /**
     * Set once and passed to every presenter built here; a null is not rejected and reaches
     * PicturePreviewPresenterImpl as is.
     */
    private PicturePreviewContract.PicturePreview picturePreview;

    public DownPicturePreviewModule(PicturePreviewContract.PicturePreview picturePreview) {
        this.picturePreview = picturePreview;
    }

    @Activity
    @Provides
    DownPictureRepertory provideDownPictureRepertoryImpl(ApiMaterial apiMaterial, ApiSource apiSource, PreferenceSource preferenceSource) {
        return new DownPictureRepertoryImpl(apiMaterial, apiSource, preferenceSource);
    }

    /**
     * The presenter is likewise kept once per component, so injecting a second activity through
     * the same component would hand it the presenter bound to the first view.
     */
    @Activity
    @Provides
    PicturePreviewContract.PicturePreviewPresenter providePicturePreviewPresenterImpl(DownPictureRepertory downPictureRepertory, PreferenceSource preferenceSource) {
        return new PicturePreviewPresenterImpl(downPictureRepertory, preferenceSource, picturePreview);
    }

}
