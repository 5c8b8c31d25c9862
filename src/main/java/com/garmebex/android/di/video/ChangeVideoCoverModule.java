/*
 * Supplies the cover presenter by wrapping the view given to the constructor, so the module must
 * be created with that view before it goes to the component builder.
 */
package com.garmebex.android.di.video;

import com.garmebex.android.di.Activity;
import com.garmebex.android.persenter.ChangeVideoCoverContract;
import com.garmebex.android.persenter.ChangeVideoCoverPresenterImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class ChangeVideoCoverModule {

    private ChangeVideoCoverContract.ChangeVideoCoverView changeVideoCoverView;

    public ChangeVideoCoverModule(ChangeVideoCoverContract.ChangeVideoCoverView changeVideoCoverView) {
        this.changeVideoCoverView = changeVideoCoverView;
    }

    @Activity
    @Provides
    ChangeVideoCoverContract.ChangeVideoCoverPresenter provideChangeVideoCoverPresenterImpl() {
        // A fresh presenter per call; the component's DoubleCheck wrapper is what makes it one per
        // component.
        return new ChangeVideoCoverPresenterImpl(changeVideoCoverView);
    }

}
