/*
 * Builds a non-cancelable confirmation dialog with a text body and two buttons. The Builder
 * constructor creates the dialog, inflates its layout and binds the views, so the text and color
 * setters work at any point afterwards. create wires each button to close the dialog and then call
 * its listener. show runs create and displays the result, and dismiss closes the dialog and drops
 * it.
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

public class SucaibaoDialog extends Dialog {

    public SucaibaoDialog(Context context) {
        super(context);
    }

    public SucaibaoDialog(Context context, int themeResId) {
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
         * These listeners are read when a button is clicked, not in create, so one set after
         * create still takes effect.
         */
        private View.OnClickListener sureButtonClickListener;
        private View.OnClickListener cancelButtonClickListener;
        private SucaibaoDialog sucaibaoDialog;
        private View mLayout;

        public Builder(Context context) {
            sucaibaoDialog = new SucaibaoDialog(context, R.style.PrivacyDialog);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // 加载布局
            mLayout = inflater.inflate(R.layout.dialog_sucaibao, null, false);
            // Binding before any setter runs is what makes btnSure, btnCancel and tvContent
            // non-null for the rest of the Builder.
            ButterKnife.bind(this, mLayout);
            // 添加布局
            sucaibaoDialog.addContentView(mLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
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

        /**
         * Takes a resolved color value such as 0xFFFF0000, not a color resource id.
         */
        public Builder setCancelBtnColor(int color) {
            btnCancel.setTextColor(color);
            return this;
        }

        public SucaibaoDialog create() {
            btnSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissing first means the listener runs with this dialog already closed, so
                    // it may open another one.
                    sucaibaoDialog.dismiss();
                    sureButtonClickListener.onClick(v);
                }
            });
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sucaibaoDialog.dismiss();
                    cancelButtonClickListener.onClick(v);
                }
            });
            // 设置对话框关联布局
            sucaibaoDialog.setContentView(mLayout);
            // With both flags false, neither the back key nor a touch outside closes the dialog;
            // only the buttons or dismiss do.
            sucaibaoDialog.setCancelable(false);
            sucaibaoDialog.setCanceledOnTouchOutside(false);
            return sucaibaoDialog;
        }

        public SucaibaoDialog show() {
            // Each call reruns create, reattaching listeners to the same dialog; the isShowing
            // check prevents a second show.
            SucaibaoDialog dialog = create();
            if (!dialog.isShowing()) {
                dialog.show();
            }
            return dialog;
        }

        public void dismiss() {
            if (sucaibaoDialog != null && sucaibaoDialog.isShowing()) {
                sucaibaoDialog.dismiss();
                // Later dismiss calls then do nothing; a dialog that was not showing keeps its
                // reference.
                sucaibaoDialog = null;
            }
        }
    }
}
