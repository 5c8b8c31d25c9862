/*
 * Dagger module that carries the watermark screen's view into the graph and builds the presenter
 * around it.
 */
package com.garmebex.android.model.repertory.picture;

import com.garmebex.android.di.Activity;
import com.garmebex.android.persenter.AddImageWaterMarkContract;
import com.garmebex.android.persenter.AddImageWaterMarkPresenterImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class AddImageWaterMarkModule {

    private AddImageWaterMarkContract.AddImageWaterMarkView addImageWaterMarkView;


    /**
     * The view has to be passed in when the module is built because the presenter provider reads
     * it, so Dagger cannot create this module on its own.
     */
    public AddImageWaterMarkModule(AddImageWaterMarkContract.AddImageWaterMarkView view) {
        this.addImageWaterMarkView = view;
    }

    @Activity
    @Provides
    AddImageWaterMarkContract.AddImageWaterMarkPresenter provideAddImageWaterMarkPresenterImpl() {
        return new AddImageWaterMarkPresenterImpl(addImageWaterMarkView);
    }
}
