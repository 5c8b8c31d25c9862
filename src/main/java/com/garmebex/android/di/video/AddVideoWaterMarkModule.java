/*
 * Supplies the watermark presenter by wrapping the view passed in at construction, so the module
 * must be created with that view before it is handed to the component builder.
 */
package com.garmebex.android.di.video;

import com.garmebex.android.di.Activity;
import com.garmebex.android.persenter.AddVideoWaterMarkContract;
import com.garmebex.android.persenter.AddVideoWaterMarkPresenterImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class AddVideoWaterMarkModule {

    private AddVideoWaterMarkContract.AddVideoWaterMarkView addVideoWaterMarkView;

    public AddVideoWaterMarkModule(AddVideoWaterMarkContract.AddVideoWaterMarkView addVideoWaterMarkView) {
        this.addVideoWaterMarkView = addVideoWaterMarkView;
    }

    @Activity
    @Provides
    AddVideoWaterMarkContract.AddVideoWaterMarkPresenter provideAddVideoWaterMarkPresenterImpl() {
        // Creates a new presenter on each call; any reuse comes from the DoubleCheck wrapper in
        // the component.
        return new AddVideoWaterMarkPresenterImpl(addVideoWaterMarkView);
    }

}
