/*
 * Stand-in for WordSimple of the Baidu OCR Android SDK (com.baidu.ocr.sdk), which no registry
 * serves. Written from the app's callers; only the members they call.
 */
package com.baidu.ocr.sdk.model;

/**
 * One recognized line of text.
 */
public class WordSimple {

    private final String words;

    public WordSimple(String words) {
        this.words = words;
    }

    public String getWords() {
        return words;
    }
}
