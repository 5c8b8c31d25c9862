/*
 * Pairs a view that previews a result path with a presenter that converts a file to JPG, PNG, BMP
 * or WebP.
 */
package com.garmebex.android.persenter;

public interface ChangeImageTypeContract {

    interface ChangeImageTypeView {

        void startPreviewActivity(String path);
    }

    interface ChangeImageTypePresenter {
        void convertToJpg(String filePath);

        void convertToPng(String filePath);

        void convertToBmp(String filePath);

        void convertToWebp(String filePath);
    }
}
