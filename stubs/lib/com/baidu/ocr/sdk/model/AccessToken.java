/*
 * Stand-in for AccessToken of the Baidu OCR Android SDK (com.baidu.ocr.sdk), which no registry
 * serves. Written from the app's callers; only the members they call.
 */
package com.baidu.ocr.sdk.model;

/**
 * The token OCR.initAccessToken answers with.
 */
public class AccessToken {

    private final String accessToken;

    public AccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
