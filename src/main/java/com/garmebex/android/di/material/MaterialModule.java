/*
 * Supplies the Material screen's repository and presenter: the repository is built from three API
 * sources plus the preference source, and the presenter from that repository, the stored view and
 * the preference source. Both provides methods are @Activity scoped, so the generated component
 * builds each at most once per component instance.
 */
package com.garmebex.android.di.material;

import com.garmebex.android.di.Activity;
import com.garmebex.android.model.api.ApiLadder;
import com.garmebex.android.model.api.ApiMaterial;
import com.garmebex.android.model.api.ApiSource;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.material.MaterialRepertory;
import com.garmebex.android.model.repertory.material.MaterialRepertoryImpl;
import com.garmebex.android.persenter.MaterialContract;
import com.garmebex.android.persenter.MaterialPresenterImpl;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the view passed in by the activity, so the presenter is built around that exact view.
 */
@Module
public class MaterialModule {

    /**
     * Not final and not checked for null; it is read only when the presenter method runs.
     */
    private MaterialContract.MaterialView materialView;

    public MaterialModule(MaterialContract.MaterialView materialView) {
        this.materialView = materialView;
    }

    @Activity
    @Provides
    MaterialRepertory provideMaterialRepertoryImpl(ApiMaterial apiMaterial, ApiSource apiSource, ApiLadder apiLadder, PreferenceSource preferenceSource) {
        return new MaterialRepertoryImpl(apiMaterial, apiSource, apiLadder, preferenceSource);
    }

    @Activity
    @Provides
    MaterialContract.MaterialPresenter provideMaterialPresenterImpl(MaterialRepertory materialRepertory, PreferenceSource preferenceSource) {
        // MaterialPresenterImpl takes the repository first and the view second, unlike
        // MainPresenterImpl, which takes the view first.
        return new MaterialPresenterImpl(materialRepertory, materialView, preferenceSource);
    }

}
