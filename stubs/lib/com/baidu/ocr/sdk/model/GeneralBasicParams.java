/*
 * Stand-in for GeneralBasicParams of the Baidu OCR Android SDK (com.baidu.ocr.sdk), which no
 * registry serves. Written from the app's callers; only the members they call.
 */
package com.baidu.ocr.sdk.model;

import java.io.File;

/**
 * The request of OCR.recognizeGeneralBasic: the image, and whether to detect its orientation.
 */
public class GeneralBasicParams {

    private File imageFile;
    private boolean detectDirection;

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

    public File getImageFile() {
        return imageFile;
    }

    public void setDetectDirection(boolean detectDirection) {
        this.detectDirection = detectDirection;
    }

    public boolean isDetectDirection() {
        return detectDirection;
    }
}
