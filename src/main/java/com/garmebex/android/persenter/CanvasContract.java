/*
 * Declares canvas view and presenter interfaces that have no methods.
 */
package com.garmebex.android.persenter;

public interface CanvasContract {
    interface CanvasView {
    }

    interface CanvasPresenter {
    }
}
