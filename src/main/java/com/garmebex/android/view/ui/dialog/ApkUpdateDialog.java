/*
 * Builds and shows a non-cancelable app update prompt from dialog_update_apk. The Builder creates
 * the dialog and binds its views in its constructor. Setters fill in the version and content text
 * and toggle the close area. create attaches click handlers that dismiss the dialog before calling
 * the caller's listeners. Calls go constructor, then the setters and listener setters, then create
 * or show; show calls create itself.
 */
package com.garmebex.android.view.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmebex.android.R;

public class ApkUpdateDialog extends Dialog {

    public ApkUpdateDialog(Context context) {
        super(context);
    }

    public ApkUpdateDialog(Context context, int theme) {
        super(context, theme);
    }


    public static class Builder {
        private View mLayout;
        private ApkUpdateDialog apkUpdateDialog;


        @BindView(R.id.iv_update)
        ImageView ivUpdate;
        @BindView(R.id.rl_close)
        RelativeLayout rlClose;
        @BindView(R.id.tv_version)
        TextView tvVersion;
        @BindView(R.id.tv_content)
        TextView tvContent;

        private View.OnClickListener sureButtonClickListener;
        private View.OnClickListener cancelButtonClickListener;


        public Builder(Context context) {
            // The dialog object exists from the start, so the setters and create all act on this
            // one instance.
            apkUpdateDialog = new ApkUpdateDialog(context, R.style.PrivacyDialog);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mLayout = inflater.inflate(R.layout.dialog_update_apk, null, false);

            // Must run before any use of the bound fields, since ivUpdate, rlClose, tvVersion and
            // tvContent stay null until here.
            ButterKnife.bind(this, mLayout);

            apkUpdateDialog.addContentView(mLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            //滑动
            tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        }


        public Builder sureButtonClickListener(View.OnClickListener sureButtonClickListener) {
            this.sureButtonClickListener = sureButtonClickListener;
            return this;
        }

        public Builder cancelButtonClickListener(View.OnClickListener cancelButtonClickListener) {
            this.cancelButtonClickListener = cancelButtonClickListener;
            return this;
        }

        /**
         * true hides the close area, leaving the update image as the only way out of the dialog;
         * false shows it.
         */
        public Builder isShowClose(boolean isHint) {
            if (isHint) {
                rlClose.setVisibility(View.GONE);
            } else {
                rlClose.setVisibility(View.VISIBLE);
            }

            return this;
        }

        public Builder setContent(String content) {
            tvContent.setText(content);
            return this;
        }

        public Builder setVersion(String version) {
            tvVersion.setText(version);
            return this;
        }

        /**
         * Neither listener is null-checked, so both must be set before the user taps the matching
         * view.
         */
        public ApkUpdateDialog create() {
            ivUpdate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    apkUpdateDialog.dismiss();
                    sureButtonClickListener.onClick(v);
                }
            });

            rlClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    apkUpdateDialog.dismiss();
                    cancelButtonClickListener.onClick(v);
                }
            });

            // With cancelable and touch-outside turned off, the back key and outside taps do not
            // close the dialog; only the two handlers above do.
            apkUpdateDialog.setContentView(mLayout);
            apkUpdateDialog.setCancelable(false);
            apkUpdateDialog.setCanceledOnTouchOutside(false);

            return apkUpdateDialog;
        }

        /**
         * Runs create on each call, re-registering the handlers on the same views, and calls show
         * only when the dialog is not already visible.
         */
        public ApkUpdateDialog show() {
            apkUpdateDialog = create();

            if (!apkUpdateDialog.isShowing()) {
                apkUpdateDialog.show();
            }

            return apkUpdateDialog;
        }

        /**
         * Drops the reference after dismissing, so this builder no longer holds a dialog.
         */
        public void dismiss() {
            if (apkUpdateDialog != null && apkUpdateDialog.isShowing()) {
                apkUpdateDialog.dismiss();
                apkUpdateDialog = null;
            }
        }
    }

}
