/*
 * Pairs an empty view contract with a presenter that returns picture paths.
 */
package com.garmebex.android.persenter;

import java.util.List;

public interface ChoosePictureContract {
    interface ChoosePictureView {

    }

    interface ChoosePicturePresenter {

        List<String> getPictures();

    }
}
