/*
 * Non-cancelable dialog showing the dialog_video_to_audio layout with a single tv_back control.
 * The Builder constructor inflates the layout and binds tvBack through ButterKnife, which uses the
 * generated binding class. create wires tvBack to the listener given to sureButtonClickListener,
 * and show displays the dialog. The expected order is sureButtonClickListener, then create, then
 * show, with dismiss called by the caller.
 */
package com.garmebex.android.view.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmebex.android.R;

public class VideoToAudioDialog extends Dialog {

    public VideoToAudioDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected VideoToAudioDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public static class Builder {


        private VideoToAudioDialog videoToAudioDialog;


        private View mLayout;
        /**
         * Package-private so the ButterKnife binding class can assign it.
         */
        @BindView(R.id.tv_back)
        TextView tvBack;

        public Builder(Context context) {
            videoToAudioDialog = new VideoToAudioDialog(context, R.style.PrivacyDialog);

            mLayout = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.dialog_video_to_audio, null, false);
            // Must run after inflation, since binding searches mLayout for tv_back.
            ButterKnife.bind(this, mLayout);

            videoToAudioDialog.setContentView(mLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));


        }

        /**
         * sureButton click listener
         */
        public Builder sureButtonClickListener(View.OnClickListener listener) {
            sureButtonClickListener = listener;
            return this;
        }

        private View.OnClickListener sureButtonClickListener;


        public Builder create() {
            tvBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener must already be set through sureButtonClickListener before a
                    // click. This handler does not dismiss the dialog; the caller has to call
                    // dismiss.
                    sureButtonClickListener.onClick(v);
                }
            });

            videoToAudioDialog.setCancelable(false);
            videoToAudioDialog.setCanceledOnTouchOutside(false);
            return this;
        }

        /**
         * Returns the Builder rather than the dialog so calls can keep chaining.
         */
        public Builder show() {
            if (videoToAudioDialog != null && !videoToAudioDialog.isShowing()) {
                videoToAudioDialog.show();
            }
            return this;
        }

        /**
         * Nulling the dialog after closing turns any later show into a no-op, because show checks
         * for null.
         */
        public void dismiss() {
            if (videoToAudioDialog != null && videoToAudioDialog.isShowing()) {
                videoToAudioDialog.dismiss();
                videoToAudioDialog = null;
            }
        }
    }
}
