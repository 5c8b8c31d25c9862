/*
 * Builds a non-cancelable tip dialog with a message and two buttons whose labels can be changed.
 * The Builder constructor inflates the layout, binds its views and attaches it, so the text
 * setters can write straight into the views. The two listeners are only stored by their setters
 * and are attached in create. show runs create and displays the dialog, and dismiss hides it and
 * drops the reference.
 */
package com.garmebex.android.view.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmebex.android.R;

public class PrivacyTripsDialog extends Dialog {

    public PrivacyTripsDialog(Context context, int theme) {
        super(context, theme);
    }

    public PrivacyTripsDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private PrivacyTripsDialog tripsDialog;

        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.btn_cancel)
        Button btnCancel;
        @BindView(R.id.btn_sure)
        Button btnSure;

        /**
         * Each is invoked directly after the dialog is dismissed on click, so both need to be set
         * before the user can tap a button.
         */
        private View.OnClickListener sureButtonClickListener;
        private View.OnClickListener cancelButtonClickListener;
        private View mLayout;

        public Builder(Context context) {
            tripsDialog = new PrivacyTripsDialog(context, R.style.PrivacyDialog);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mLayout = inflater.inflate(R.layout.dialog_tips, null, false);
            // Binding must come before any setter, because setContent and the label setters
            // dereference the bound fields.
            ButterKnife.bind(this, mLayout);
            tripsDialog.addContentView(mLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        public PrivacyTripsDialog.Builder sureButtonClickListener(View.OnClickListener listener) {
            sureButtonClickListener = listener;
            return this;
        }

        public PrivacyTripsDialog.Builder cancelButtonClickListener(View.OnClickListener listener) {
            cancelButtonClickListener = listener;
            return this;
        }

        public PrivacyTripsDialog.Builder setContent(String content) {
            tvContent.setText(content);
            return this;
        }

        public PrivacyTripsDialog.Builder setBtnSureText(String string) {
            btnSure.setText(string);
            return this;
        }

        public PrivacyTripsDialog.Builder setBtnCancelText(String string) {
            btnCancel.setText(string);
            return this;
        }

        /**
         * Listeners are read at click time, so they can still be changed after create. Turning off
         * cancel and outside-touch means the back key and outside taps do not close the dialog.
         */
        public PrivacyTripsDialog create() {
            btnSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tripsDialog.dismiss();
                    sureButtonClickListener.onClick(v);
                }
            });

            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tripsDialog.dismiss();
                    cancelButtonClickListener.onClick(view);
                }
            });

            tripsDialog.setContentView(mLayout);
            tripsDialog.setCancelable(false);
            tripsDialog.setCanceledOnTouchOutside(false);
            return tripsDialog;
        }

        /**
         * Each call runs create again on the same dialog; isShowing keeps an already visible
         * dialog from being shown twice.
         */
        public PrivacyTripsDialog show() {
            tripsDialog = create();
            if (!tripsDialog.isShowing())
                tripsDialog.show();
            return tripsDialog;
        }

        /**
         * The reference is cleared only if the dialog was showing; a hidden dialog keeps its
         * reference.
         */
        public void dismiss() {
            if (tripsDialog != null && tripsDialog.isShowing()) {
                tripsDialog.dismiss();
                tripsDialog = null;
            }
        }
    }
}
