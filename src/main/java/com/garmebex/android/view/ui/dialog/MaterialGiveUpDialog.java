/*
 * Builds a non-cancelable confirmation dialog with a message and two buttons. The Builder
 * constructor inflates the layout, binds its views into fields and attaches it to the dialog, so
 * the text setters can write straight into the views. Listeners are only stored by their setters
 * and are attached to the buttons in create. show calls create and then displays the dialog, and
 * dismiss hides it and drops the builder's reference to it.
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

/**
 * Adds no behavior to Dialog; Builder uses the theme constructor with R.style.PrivacyDialog.
 */
public class MaterialGiveUpDialog extends Dialog {

    public MaterialGiveUpDialog(Context context, int theme) {
        super(context, theme);
    }

    public MaterialGiveUpDialog(Context context) {
        super(context);
    }

    /**
     * Owns one dialog instance from construction on, and every setter returns this for chaining.
     */
    public static class Builder {
        private MaterialGiveUpDialog materialGiveUpDialog;

        /**
         * ButterKnife.bind fills these in the constructor, so they are non-null before any setter
         * runs.
         */
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.btn_cancel)
        Button btnCancel;
        @BindView(R.id.btn_sure)
        Button btnSure;


        /**
         * Stored until a click: each button handler first dismisses the dialog and then calls the
         * matching listener with the clicked view.
         */
        private View.OnClickListener sureButtonClickListener;
        private View.OnClickListener cancelButtonClickListener;
        private View mLayout;

        public Builder(Context context) {
            materialGiveUpDialog = new MaterialGiveUpDialog(context, R.style.PrivacyDialog);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mLayout = inflater.inflate(R.layout.dialog_material_give_up, null, false);
            // Binding has to happen after inflate and before any setter, because setContent and
            // the text setters dereference the bound fields.
            ButterKnife.bind(this, mLayout);
            materialGiveUpDialog.addContentView(mLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        public MaterialGiveUpDialog.Builder sureButtonClickListener(View.OnClickListener listener) {
            sureButtonClickListener = listener;
            return this;
        }


        public MaterialGiveUpDialog.Builder cancelButtonClickListener(View.OnClickListener listener) {
            cancelButtonClickListener = listener;
            return this;
        }

        public MaterialGiveUpDialog.Builder setContent(String content) {
            tvContent.setText(content);
            return this;
        }

        public MaterialGiveUpDialog.Builder setBtnSureText(String string) {
            btnSure.setText(string);
            return this;
        }

        public MaterialGiveUpDialog.Builder setBtnCancelText(String string) {
            btnCancel.setText(string);
            return this;
        }

        /**
         * The listener fields are read when a button is clicked, not when create runs, so a
         * listener set after create still takes effect. Turning off cancel and outside-touch means
         * the back key and taps outside the window do not close the dialog.
         */
        public MaterialGiveUpDialog create() {
            btnSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissing before the callback means the callback runs with the dialog
                    // already closing.
                    materialGiveUpDialog.dismiss();
                    sureButtonClickListener.onClick(v);
                }
            });

            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    materialGiveUpDialog.dismiss();
                    cancelButtonClickListener.onClick(view);
                }
            });
            materialGiveUpDialog.setContentView(mLayout);
            materialGiveUpDialog.setCancelable(false);
            materialGiveUpDialog.setCanceledOnTouchOutside(false);
            return materialGiveUpDialog;
        }

        /**
         * Each call runs create again on the same dialog, which replaces the button handlers and
         * sets the content view again. The isShowing check skips a second show on a dialog that is
         * already visible.
         */
        public MaterialGiveUpDialog show() {
            materialGiveUpDialog = create();
            if (!materialGiveUpDialog.isShowing())
                materialGiveUpDialog.show();
            return materialGiveUpDialog;
        }

        /**
         * The reference is cleared only if the dialog was showing; a dialog that is already hidden
         * keeps its reference.
         */
        public void dismiss() {
            if (materialGiveUpDialog != null && materialGiveUpDialog.isShowing()) {
                materialGiveUpDialog.dismiss();
                materialGiveUpDialog = null;
            }
        }
    }
}
