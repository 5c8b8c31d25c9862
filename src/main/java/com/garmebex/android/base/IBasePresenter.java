package com.garmebex.android.base;

/**
 * Marker of the presenters of the MVP contracts.
 */
public interface IBasePresenter {
}
