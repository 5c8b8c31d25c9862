/*
 * Callback that passes a single boolean flag through isGesture.
 */
package com.garmebex.android.view.widget.canvas;

public interface IsGestureListener {
    public void isGesture(boolean isGesture);
}
