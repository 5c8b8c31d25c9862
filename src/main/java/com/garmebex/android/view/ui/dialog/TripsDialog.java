/*
 * Builds a tip dialog with a message and two buttons that cannot be closed by back key or outside
 * touch. The Builder constructor creates the dialog, inflates the tips layout and binds its views,
 * so setContent and the button text setters can run afterwards. create attaches click handlers
 * that dismiss the dialog and then forward the click. show runs create and displays the dialog,
 * and dismiss closes it and drops the reference.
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

public class TripsDialog extends Dialog {

    public TripsDialog(Context context) {
        super(context);
    }

    public TripsDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        @BindView(R.id.btn_cancel)
        Button btnCancel;
        @BindView(R.id.btn_sure)
        Button btnSure;
        @BindView(R.id.tv_content)
        TextView tvContent;
        /**
         * Looked up only inside the click handlers, so these can be set before or after create.
         */
        private View.OnClickListener sureButtonClickListener;
        private View.OnClickListener cancelButtonClickListener;
        private TripsDialog tripsDialog;
        private View mLayout;

        public Builder(Context context) {
            tripsDialog = new TripsDialog(context, R.style.PrivacyDialog);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // 加载布局
            mLayout = inflater.inflate(R.layout.dialog_tips, null, false);
            // Binding fills btnCancel, btnSure and tvContent, which every setter and create rely
            // on.
            ButterKnife.bind(this, mLayout);
            // 添加布局
            tripsDialog.addContentView(mLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        public Builder sureButtonClickListener(View.OnClickListener sureButtonClickListener) {
            this.sureButtonClickListener = sureButtonClickListener;
            return this;
        }

        public Builder cancelButtonClickListener(View.OnClickListener cancelButtonClickListener) {
            this.cancelButtonClickListener = cancelButtonClickListener;
            return this;
        }

        public Builder setContent(String content) {
            tvContent.setText(content);
            return this;
        }

        public Builder setBtnSureText(String content) {
            btnSure.setText(content);
            return this;
        }

        public Builder setBtnCancelText(String content) {
            btnCancel.setText(content);
            return this;
        }

        public TripsDialog create() {
            btnSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is already closed when the listener is called.
                    tripsDialog.dismiss();
                    sureButtonClickListener.onClick(v);
                }
            });
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tripsDialog.dismiss();
                    cancelButtonClickListener.onClick(v);
                }
            });
            // 设置对话框关联布局
            tripsDialog.setContentView(mLayout);
            // Both flags false: only the two buttons or dismiss can close the dialog.
            tripsDialog.setCancelable(false);
            tripsDialog.setCanceledOnTouchOutside(false);
            return tripsDialog;
        }

        public TripsDialog show() {
            // create runs on every show, resetting the same button handlers; isShowing stops a
            // duplicate show.
            TripsDialog dialog = create();
            if (!dialog.isShowing()) {
                dialog.show();
            }
            return dialog;
        }

        public void dismiss() {
            if (tripsDialog != null && tripsDialog.isShowing()) {
                tripsDialog.dismiss();
                // After this, further dismiss calls are no-ops; if the dialog was not showing,
                // nothing is cleared.
                tripsDialog = null;
            }
        }
    }
}
