/*
 * Stand-in for OCRError of the Baidu OCR Android SDK (com.baidu.ocr.sdk), which no registry
 * serves. Written from the app's callers; only the members they call.
 */
package com.baidu.ocr.sdk.exception;

/**
 * Why an OCR call failed.
 */
public class OCRError extends Exception {

    public OCRError(String message) {
        super(message);
    }

    public OCRError(String message, Throwable cause) {
        super(message, cause);
    }
}
