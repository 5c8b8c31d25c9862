/*
 * Dagger module that supplies the change-image-type presenter, built around a view handed in when
 * the module itself is constructed.
 */
package com.garmebex.android.di.picture;

import com.garmebex.android.di.Activity;
import com.garmebex.android.persenter.ChangeImageTypeContract;
import com.garmebex.android.persenter.ChangeImageTypePresenterImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class ChangeImageTypeModule {

    private ChangeImageTypeContract.ChangeImageTypeView changeImageTypeView;

    public ChangeImageTypeModule(ChangeImageTypeContract.ChangeImageTypeView changeImageTypeView) {
        this.changeImageTypeView = changeImageTypeView;
    }

    @Activity
    @Provides
    ChangeImageTypeContract.ChangeImageTypePresenter provideChangeImageTypePresenterImpl() {
        return new ChangeImageTypePresenterImpl(changeImageTypeView);
    }

}
