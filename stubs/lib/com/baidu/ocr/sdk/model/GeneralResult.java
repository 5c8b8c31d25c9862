/*
 * Stand-in for GeneralResult of the Baidu OCR Android SDK (com.baidu.ocr.sdk), which no registry
 * serves. Written from the app's callers; only the members they call.
 */
package com.baidu.ocr.sdk.model;

import java.util.List;

/**
 * The answer of OCR.recognizeGeneralBasic: the recognized lines, top to bottom.
 */
public class GeneralResult {

    private final List<WordSimple> wordList;

    public GeneralResult(List<WordSimple> wordList) {
        this.wordList = wordList;
    }

    public List<WordSimple> getWordList() {
        return wordList;
    }
}
