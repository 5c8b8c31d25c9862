/*
 * Shows a transparent-background dialog with a title and a circular progress bar; the back key and
 * outside taps cannot cancel it. Both constructors set it up through initLayout(). Callers then
 * set the text with setTitle() and the value with setProgress(), which pass them to the two views
 * found there.
 */
package com.garmebex.android.view.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.garmebex.android.R;
import com.garmebex.android.view.widget.CirclePgBar;

public class DownLoadProgressDialog extends Dialog {

    private CirclePgBar circlePgBar;
    private TextView textView;

    public DownLoadProgressDialog(Context context) {
        super(context);
        initLayout();
    }

    public DownLoadProgressDialog(Context context, int themeResId) {
        super(context, themeResId);
        initLayout();
    }

    private void initLayout() {

        // The content view must be set before the findViewById calls below, which return null
        // until the layout is installed.
        setContentView(R.layout.dialog_download_progress);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        circlePgBar = findViewById(R.id.circlePGbar);
        textView = findViewById(R.id.tv_title);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    /**
     * This overloads Dialog.setTitle(CharSequence) and does not override it. A String argument
     * lands here and sets the tv_title text, while a CharSequence or resource id still sets the
     * window title.
     */
    public void setTitle(String title) {
        textView.setText(title);
    }


    /**
     * The value is passed to the bar unchanged, with no clamping here.
     */
    public void setProgress(int progress) {
        circlePgBar.setProgress(progress);
    }
}
