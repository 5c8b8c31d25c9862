/*
 * Runs JavaScript in one WebView for page automation. initJs loads a script file from the app
 * assets into memory, and injectJquery later runs that text and reports back. The other helpers
 * build small scripts that click elements or set values, either with plain DOM calls or after
 * loading jQuery through a script tag.
 */
package com.garmebex.android.util;

import android.content.Context;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class JSUtil {
    /**
     * Every script runs in this WebView, so calls must follow WebView's rule that
     * evaluateJavascript runs on the UI thread.
     */
    private WebView webview;

    public JSUtil(WebView webview) {
        this.webview = webview;
    }

    /**
     * Empty until initJs succeeds; injectJquery runs whatever this holds.
     */
    private String juqueryContent;


    /**
     * 初始化JS代码
     *
     * @param path       JS文件路径
     * @param mContext
     * @return
     */
    public boolean initJs(String path, Context mContext) {
        // Cleared first, so a failed read leaves the content empty rather than holding an older
        // script.
        juqueryContent = "";
        // try-with-resources closes the asset stream on both the success path and the error path.
        try (InputStream is = mContext.getAssets().open(path)) {
            byte[] buffer = new byte[1024];
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            while (true) {
                int count = is.read(buffer);
                // read returns -1 at the end of the stream; a count of zero also stops the loop.
                if (count <= 0) {
                    break;
                }
                output.write(buffer, 0, count);
            }
            // toString() decodes the bytes with the platform default charset.
            juqueryContent = output.toString();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }


    public void injectJquery(InjectCallback injectCallback) {
        // Call initJs first; otherwise the script sent is only the "javascript:" prefix.
        webview.evaluateJavascript("javascript:" + juqueryContent, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                // onSuccess fires for any returned value, including "null", so it only signals
                // that evaluation finished.
                injectCallback.onSuccess();
            }
        });
    }

    /**
     * 通过id获取网页的dom对象，然后模拟用户点击
     *
     * @param idname
     */
    public void js_dom_click_byId(String idname) {


        // idname is placed inside single quotes as it stands; for "btn" the script is
        // document.getElementById('btn').click().
        String jsBase = "javascript:document.getElementById(" + "'" + idname + "'" + ")" + ".click();";
        webview.evaluateJavascript(jsBase, null);

    }

    /**
     * 通过class名获取网页的dom对象，然后模拟用户点击
     *
     * @param name
     */
    public void js_dom_click_byClass(String name) {


        // Only the first element with that class, index [0], is clicked.
        String jsBase = "javascript:document.getElementsByClassName(" + "'" + name + "'" + ")" + "[0].click();";
        webview.evaluateJavascript(jsBase, null);


    }


    public void js_dom_setValueById(String idname, String value) {

    }

    public void js_dom_setValueByName(String name, String value) {

    }

    public void jquery_dom_click_byId(String idname) {


        // Each jQuery helper appends a new script tag that loads jQuery; the action runs inside
        // onload, so it waits until the library has loaded. Every call adds another tag.
        String inject1 = "var newscript = document.createElement(\"script\");";
        String inject2 = inject1 + "newscript.src=\"https://cdn.bootcss.com/jquery/1.12.4/jquery.min.js\";";
        String inject3 = inject2 + "document.body.appendChild(newscript);";
        // For idname "go", the onload body is $('#go').click().
        String inject31 = inject3 + "newscript.onload=function(){$('#" + idname + "').click();};";

        webview.evaluateJavascript(inject31, null);


    }

    public void jquery_dom(String value) {


        String inject1 = "var newscript = document.createElement(\"script\");";
        String inject2 = inject1 + "newscript.src=\"https://cdn.bootcss.com/jquery/1.12.4/jquery.min.js\";";
        String inject3 = inject2 + "document.body.appendChild(newscript);";
        // value is inserted as raw JavaScript and becomes the whole onload body.
        String inject31 = inject3 + "newscript.onload=function(){" + value + "};";

        webview.evaluateJavascript(inject31, null);


    }


    public void jquery_dom_click_byClass(String classname) {


        String inject1 = "var newscript = document.createElement(\"script\");";
        String inject2 = inject1 + "newscript.src=\"https://cdn.bootcss.com/jquery/1.12.4/jquery.min.js\";";
        String inject3 = inject2 + "document.body.appendChild(newscript);";
        String inject31 = inject3 + "newscript.onload=function(){$('." + classname + "').click();};";


        webview.evaluateJavascript(inject31, null);


    }

    public void jquery_dom_setValue(String idname, String value) {

        String inject1 = "var newscript = document.createElement(\"script\");";
        String inject2 = inject1 + "newscript.src='https://cdn.bootcss.com/jquery/1.12.4/jquery.min.js';";
        String inject3 = inject2 + "document.body.appendChild(newscript);";
        // Only value goes through escapeJsString, so quotes or newlines in it stay inside the
        // '...' literal.
        String inject31 = inject3 + "newscript.onload=function(){$('#" + idname + "').val('" + escapeJsString(value) + "');};";

        webview.evaluateJavascript(inject31, null);


    }

    // 转义单引号包裹的JS字符串中的特殊字符
    private static String escapeJsString(String value) {
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first so the backslashes added by the later replacements are not
        // doubled again; for example, a'b becomes a\'b.
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    /**
     * injectJquery reports completion through onSuccess.
     */
    public interface InjectCallback {
        void onSuccess();

        void onFail();
    }


}
