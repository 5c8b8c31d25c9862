/*
 * Supplies the speed presenter by wrapping the view given at construction, so the module must be
 * built with that view before it is passed to the component builder.
 */
package com.garmebex.android.di.video;

import com.garmebex.android.di.Activity;
import com.garmebex.android.persenter.ChangeVideoSpeedContract;
import com.garmebex.android.persenter.ChangeVideoSpeedPresenterImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class ChangeVideoSpeedModule {

    private ChangeVideoSpeedContract.ChangeVideoSpeedView changeVideoSpeedView;

    public ChangeVideoSpeedModule(ChangeVideoSpeedContract.ChangeVideoSpeedView changeVideoSpeedView) {
        this.changeVideoSpeedView = changeVideoSpeedView;
    }

    @Activity
    @Provides
    ChangeVideoSpeedContract.ChangeVideoSpeedPresenter provideChangeVideoSpeedPresenterImpl() {
        // Each call constructs a new presenter; sharing within one component comes from
        // DoubleCheck.
        return new ChangeVideoSpeedPresenterImpl(changeVideoSpeedView);
    }

}
