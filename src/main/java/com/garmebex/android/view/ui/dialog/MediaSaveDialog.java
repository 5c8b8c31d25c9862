/*
 * Shows a dialog from dialog_editor_media_save_success with two choices, built through a chained
 * Builder; the back key and outside taps cannot cancel it. The builder inflates the layout and
 * binds its two text views at construction, stores a listener for each choice, and attaches the
 * handlers in create(). show() creates the dialog and displays it. Each handler dismisses the
 * dialog before it forwards the click, and the builder's dismiss() hides a showing dialog and
 * drops its reference.
 */
package com.garmebex.android.view.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmebex.android.R;

public class MediaSaveDialog extends Dialog {

    public MediaSaveDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public MediaSaveDialog(Context context) {
        super(context);
    }


    public static class Builder {
        /**
         * ButterKnife.bind fills these two fields in the constructor, and create() dereferences
         * them.
         */
        @BindView(R.id.tv_back_home)
        TextView tvBackHome;
        @BindView(R.id.tv_continue_editor)
        TextView tvContinueEditor;

        private MediaSaveDialog mediaSaveDialog;
        private View mLayout;
        private View.OnClickListener backHomeClickListener;
        private View.OnClickListener editorClickListener;

        public Builder(Context context) {
            mediaSaveDialog = new MediaSaveDialog(context, R.style.PrivacyDialog);

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mLayout = inflater.inflate(R.layout.dialog_editor_media_save_success, null, false);


            // Must run after inflation and before create(), which sets listeners on the bound
            // views.
            ButterKnife.bind(this, mLayout);

            mediaSaveDialog.addContentView(mLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }


        /**
         * Store a listener here before the user can tap: the handler in create() forwards the
         * click with no null check.
         */
        public Builder backHomeClickListener(View.OnClickListener backHomeClickListener) {
            this.backHomeClickListener = backHomeClickListener;
            return this;
        }

        public Builder editorClickListener(View.OnClickListener editorClickListener) {
            this.editorClickListener = editorClickListener;
            return this;
        }

        /**
         * Can be called again; each call replaces both listeners and returns the same dialog.
         */
        public MediaSaveDialog create() {

            tvBackHome.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissal comes first, so the dialog is already closed when the caller's
                    // listener runs.
                    mediaSaveDialog.dismiss();
                    backHomeClickListener.onClick(v);
                }
            });

            tvContinueEditor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mediaSaveDialog.dismiss();
                    editorClickListener.onClick(v);
                }
            });

            mediaSaveDialog.setContentView(mLayout);
            // The back key and outside taps are ignored, so the user closes the dialog through one
            // of its two choices.
            mediaSaveDialog.setCancelable(false);
            mediaSaveDialog.setCanceledOnTouchOutside(false);

            return mediaSaveDialog;
        }


        public MediaSaveDialog show() {
            MediaSaveDialog dialog = create();
            // create() returns the same instance, so a repeated show() on a visible dialog skips
            // dialog.show().
            if (!dialog.isShowing()) {
                dialog.show();
            }

            return dialog;
        }

        /**
         * Dismisses and releases the dialog only if it is showing. Once the field is null the
         * builder holds no dialog, so call create() or show() only before this.
         */
        public void dismiss() {
            if (mediaSaveDialog != null && mediaSaveDialog.isShowing()) {
                mediaSaveDialog.dismiss();
                mediaSaveDialog = null;

            }
        }

    }
}
