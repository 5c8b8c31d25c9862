/*
 * Splits URL-like strings with plain string splitting. It turns query parameters into a map, takes
 * the host after removing the scheme, and reads one named value from a cookie string. URLRequest
 * relies on TruncateUrlPage to isolate the query before splitting it on '&' and '='.
 */
package com.garmebex.android.util;

import com.blankj.utilcode.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class UrlUtil {


    /**
     * url分解工具
     *
     * @param URL 完整Url
     * @return 截取Url上?后面部分
     */
    private static String TruncateUrlPage(String URL) {
        String strAllParam = null;
        String[] arrSplit = null;

        URL = URL.trim();

        // Only the segment between the first and second '?' is kept as the query. A URL with no
        // '?' gives a one-element array and a null result.
        arrSplit = URL.split("[?]");
        if (URL.length() > 1) {
            if (arrSplit.length > 1) {
                if (arrSplit[1] != null) {
                    strAllParam = arrSplit[1];
                }
            }
        }

        return strAllParam;
    }

    /**
     * url分解工具
     *
     * @param URL 完整Url
     * @return url参数键值对
     */
    public static Map<String, String> URLRequest(String URL) {
        Map<String, String> mapRequest = new HashMap<String, String>();

        String[] arrSplit = null;

        String strUrlParam = TruncateUrlPage(URL);
        // With no query, an empty HashMap is returned, not null.
        if (strUrlParam == null) {
            return mapRequest;
        }
        arrSplit = strUrlParam.split("[&]");
        for (String strSplit : arrSplit) {
            String[] arrSplitEqual = null;
            // Split drops trailing empty pieces, so 'a=' maps a to an empty string and 'a=1=2'
            // maps a to 1. A repeated key keeps its last value, and an empty piece from '&&' is
            // skipped.
            arrSplitEqual = strSplit.split("[=]");
            if (arrSplitEqual.length > 1) {
                mapRequest.put(arrSplitEqual[0], arrSplitEqual[1]);
            } else {
                if (!"".equals(arrSplitEqual[0])) {
                    mapRequest.put(arrSplitEqual[0], "");
                }
            }
        }
        return mapRequest;
    }


    /**
     * 获取域名
     */
    public static String getDomain(String url) {
        if (StringUtils.isEmpty(url)) {
            return "";
        }
        url = url.replace("http://", "").replace("https://", "");
        int slash = url.indexOf("/");
        return slash < 0 ? url : url.substring(0, slash);
    }

    /**
     * 根据指定名称cookie值
     */

    public static String getCookieValue(String cookiestr, String cookiename) {
        if (!StringUtils.isTrimEmpty(cookiestr) && cookiename != null && !"".equals(cookiename.trim())) {
            String[] cookiearray = cookiestr.split(";");

            for (int i = 0; i < cookiearray.length; ++i) {
                String[] cookievalue = cookiearray[i].split("=");
                // A pair whose value contains '=' splits into more than two parts and is skipped.
                // Names are trimmed before the comparison, but the value is returned untrimmed.
                if (cookievalue.length == 2) {
                    if (cookievalue[0].trim().equals(cookiename)) {
                        return cookievalue[1];
                    }
                }
            }
        }

        return "";
    }
}
