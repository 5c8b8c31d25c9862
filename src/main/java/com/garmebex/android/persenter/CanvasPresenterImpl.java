/*
 * Canvas presenter that only keeps the view it was built with and has no behavior.
 */
package com.garmebex.android.persenter;

public class CanvasPresenterImpl implements CanvasContract.CanvasPresenter {
    private CanvasContract.CanvasView canvasView;

    public CanvasPresenterImpl(CanvasContract.CanvasView canvasView) {
        this.canvasView = canvasView;
    }
}
