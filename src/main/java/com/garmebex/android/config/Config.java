package com.garmebex.android.config;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.InputStream;
import java.util.Properties;

/**
 * App-wide settings and shared state. The settings come from assets/settings.properties and may be
 * overridden by a system property of the same name with the prefix "garmebex.".
 */
public class Config {

    /** The WeChat API, registered by AppApplication. */
    public static IWXAPI wx_api;
    /** The code of the last WeChat sign-in, handed on by WXEntryActivity. */
    public static String wxCode;
    /** The order of the last WeChat Pay request, checked when the member screen comes back. */
    public static String ORDER_ID = "";
    /** Offer the update dialog when the server has a newer version. */
    public static boolean UPDATE_APK = true;
    /** False while a material dialog is open, so that the clipboard dialog waits. */
    public static boolean SHOW_CLIP_DIALOG = true;
    public static boolean SHOW_BZHAN_TRIPS = true;

    /** The backend (setting "server"). */
    public static String BASE_URL = "http://127.0.0.1:8787/";
    /** The WeChat app id (setting "wx_app_id"). */
    public static String WX_APP_ID = "YOUR_WX_APP_ID";
    /** Send requests for any other host to the backend's outside/ path (setting "redirect_outside"). */
    public static boolean REDIRECT_OUTSIDE = true;
    /** The search page that text with no link opens in the in-app browser (setting "search"; by default the backend's). */
    public static String SEARCH_URL = BASE_URL + "search?wd=";

    public static void load(Context context) {
        Properties settings = new Properties();
        try (InputStream in = context.getAssets().open("settings.properties")) {
            settings.load(in);
        } catch (Exception e) {
            // no settings file: the defaults stand
        }
        BASE_URL = setting(settings, "server", BASE_URL);
        WX_APP_ID = setting(settings, "wx_app_id", WX_APP_ID);
        SEARCH_URL = setting(settings, "search", BASE_URL + "search?wd=");
        REDIRECT_OUTSIDE = Boolean.parseBoolean(setting(settings, "redirect_outside", String.valueOf(REDIRECT_OUTSIDE)));
    }

    private static String setting(Properties settings, String name, String value) {
        return System.getProperty("garmebex." + name, settings.getProperty(name, value));
    }
}
