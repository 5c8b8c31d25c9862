/*
 * Builds a non-cancelable loading dialog with a message, a loading image and wait and cancel
 * buttons. The Builder constructor creates the dialog, inflates the loading layout and binds its
 * views; setContent and the listener setters may follow in any order. create wires the buttons and
 * returns the dialog. The Builder has no show or dismiss, so the caller shows and closes the
 * returned dialog.
 */
package com.garmebex.android.view.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmebex.android.R;

public class VideoToTextDialog extends Dialog {
    public VideoToTextDialog(Context context) {
        super(context);
    }

    public VideoToTextDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Passes cancelable and the cancel listener straight to Dialog, which calls the listener when
     * the dialog is cancelled.
     */
    protected VideoToTextDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public static class Builder {
        @BindView(R.id.btn_wait)
        Button btnWait;
        @BindView(R.id.btn_cancel)
        Button btnCancel;
        @BindView(R.id.iv_loading)
        ImageView ivLoading;
        @BindView(R.id.tv_content)
        TextView tvContent;

        /**
         * Read when a button is clicked, so a listener set after create still takes effect.
         */
        private View.OnClickListener waitButtonClickListener;
        private View.OnClickListener cancelButtonClickListener;

        private VideoToTextDialog videoToTextDialog;
        private View mLayout;

        public Builder(Context context) {
            videoToTextDialog = new VideoToTextDialog(context, R.style.PrivacyDialog);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // 加载布局
            mLayout = inflater.inflate(R.layout.dialog_video_to_text_loading, null, false);
            ButterKnife.bind(this, mLayout);
            // 添加布局
            videoToTextDialog.addContentView(mLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        public Builder setWaitButtonClickListener(View.OnClickListener waitButtonClickListener) {
            this.waitButtonClickListener = waitButtonClickListener;
            return this;
        }

        public Builder setCancelButtonClickListener(View.OnClickListener cancelButtonClickListener) {
            this.cancelButtonClickListener = cancelButtonClickListener;
            return this;
        }

        public Builder setContent(String msg) {
            tvContent.setText(msg);
            return this;
        }

        public VideoToTextDialog create() {
            btnWait.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The wait button only forwards the click and leaves the dialog open; closing
                    // it is up to the listener or the caller.
                    waitButtonClickListener.onClick(v);
                }
            });
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel closes the dialog before the listener runs.
                    videoToTextDialog.dismiss();
                    cancelButtonClickListener.onClick(v);
                }
            });
            // 设置对话框关联布局
            videoToTextDialog.setContentView(mLayout);
            // The back key and outside touches are ignored, so only the cancel button or an
            // explicit dismiss on the returned dialog closes it.
            videoToTextDialog.setCancelable(false);
            videoToTextDialog.setCanceledOnTouchOutside(false);
            return videoToTextDialog;
        }

    }
}
