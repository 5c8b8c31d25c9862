/*
 * Supplies the canvas presenter, built around the view given at construction, so the module must
 * be created with that view before the component is built.
 */
package com.garmebex.android.di.canvas;

import com.garmebex.android.di.Activity;
import com.garmebex.android.persenter.CanvasContract;
import com.garmebex.android.persenter.CanvasPresenterImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class CanvasModule {

    private CanvasContract.CanvasView canvasView;

    public CanvasModule(CanvasContract.CanvasView canvasView) {
        this.canvasView = canvasView;
    }

    @Activity
    @Provides
    CanvasContract.CanvasPresenter provideCanvasPresenterImpl() {
        return new CanvasPresenterImpl(canvasView);
    }

}
