/*
 * Reads and writes the first-open flag in preferences for the launch screen; the view is stored
 * but never called.
 */
package com.garmebex.android.persenter;

import com.garmebex.android.model.preference.PreferenceSource;

public class LunchPresenterImpl implements LunchContract.LunchPresenter {

    private LunchContract.LunchView lunchView;
    private PreferenceSource preferenceSource;

    public LunchPresenterImpl(LunchContract.LunchView lunchView, PreferenceSource preferenceSource) {
        this.lunchView = lunchView;
        this.preferenceSource = preferenceSource;
    }

    @Override
    public int isFirstOpen() {
        return preferenceSource.getFirstOpen();
    }

    @Override
    public void setFirstOpen() {
        // Writes 0, so after this call isFirstOpen returns 0.
        preferenceSource.setFirstOpen(0);
    }

}
