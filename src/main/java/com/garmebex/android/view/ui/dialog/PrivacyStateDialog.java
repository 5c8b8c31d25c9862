/*
 * Builds a non-cancelable privacy statement dialog with a title, a message, two buttons and two
 * tappable text views. The Builder constructor inflates, binds and attaches the layout, and
 * setContent writes into the bound message view. The four listener setters only store callbacks,
 * which create attaches. The sure and cancel buttons dismiss the dialog before calling their
 * listener, while the two text views call theirs and leave the dialog open. show runs create and
 * displays the dialog; dismiss hides it but keeps the reference.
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

public class PrivacyStateDialog extends Dialog {

    public PrivacyStateDialog(Context context, int theme) {
        super(context, theme);
    }

    public PrivacyStateDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private PrivacyStateDialog privacyStateDialog;

        /**
         * Bound but never written in this class, so the title text comes from the layout.
         */
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_agree)
        TextView tvAgree;
        @BindView(R.id.tv_privacy)
        TextView tvPrivacy;
        @BindView(R.id.btn_cancel)
        Button btnCancel;
        @BindView(R.id.btn_sure)
        Button btnSure;


        /**
         * Each listener is invoked directly when its view is clicked, so all four must be set
         * before the user can tap the matching view.
         */
        private View.OnClickListener sureButtonClickListener;
        private View.OnClickListener privacyButtonClickListener;
        private View.OnClickListener cancelButtonClickListener;
        private View.OnClickListener agreeButtonClickListener;
        private View mLayout;

        public Builder(Context context) {
            privacyStateDialog = new PrivacyStateDialog(context, R.style.PrivacyDialog);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mLayout = inflater.inflate(R.layout.dialog_privacy, null, false);
            ButterKnife.bind(this, mLayout);
            privacyStateDialog.addContentView(mLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        public PrivacyStateDialog.Builder sureButtonClickListener(View.OnClickListener listener) {
            sureButtonClickListener = listener;
            return this;
        }

        public PrivacyStateDialog.Builder privacyButtonClickListener(View.OnClickListener listener) {
            privacyButtonClickListener = listener;
            return this;
        }

        public PrivacyStateDialog.Builder cancelButtonClickListener(View.OnClickListener listener) {
            cancelButtonClickListener = listener;
            return this;
        }

        public PrivacyStateDialog.Builder agreeButtonClickListener(View.OnClickListener listener) {
            agreeButtonClickListener = listener;
            return this;
        }

        public PrivacyStateDialog.Builder setContent(String content) {
            tvContent.setText(content);
            return this;
        }

        public PrivacyStateDialog create() {
            btnSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    privacyStateDialog.dismiss();
                    sureButtonClickListener.onClick(v);
                }
            });

            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    privacyStateDialog.dismiss();
                    cancelButtonClickListener.onClick(view);
                }
            });

            // These two handlers do not dismiss, so the dialog stays up while the caller reacts to
            // a tap on the privacy or agree text.
            tvPrivacy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    privacyButtonClickListener.onClick(view);
                }
            });
            tvAgree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    agreeButtonClickListener.onClick(view);
                }
            });

            privacyStateDialog.setContentView(mLayout);
            privacyStateDialog.setCancelable(false);
            privacyStateDialog.setCanceledOnTouchOutside(false);
            return privacyStateDialog;
        }

        /**
         * Each call runs create again on the same dialog, replacing all four click handlers;
         * isShowing keeps an already visible dialog from being shown twice.
         */
        public PrivacyStateDialog show() {
            privacyStateDialog = create();
            if (!privacyStateDialog.isShowing())
                privacyStateDialog.show();
            return privacyStateDialog;
        }
        /**
         * privacyStateDialog is never set to null in this class, so no null check is needed.
         * Because the reference is kept and returned, a later show can display the same instance
         * again.
         */
        public PrivacyStateDialog dismiss() {
            if (privacyStateDialog.isShowing()) {
                privacyStateDialog.dismiss();
            }
            return privacyStateDialog;
        }
    }
}
