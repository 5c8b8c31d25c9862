/*
 * Shows a dialog that the back key and outside taps cannot cancel, with a message, two action
 * texts and a checkbox, built through a chained Builder. The builder inflates
 * dialog_bzhan_login_trip and binds its views in the constructor, then collects two click
 * listeners. create() wires the views to those listeners, and show() calls create() and displays
 * the result. Each action dismisses the dialog before it forwards the click, and the checkbox
 * writes the static Config.SHOW_BZHAN_TRIPS flag.
 */
package com.garmebex.android.view.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmebex.android.R;
import com.garmebex.android.config.Config;

public class BzhanLoginTripDialog extends Dialog {

    public BzhanLoginTripDialog(Context context) {
        super(context);
    }

    public BzhanLoginTripDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected BzhanLoginTripDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    /**
     * Holds one dialog for its whole life, so every create() and show() returns that same instance
     * until dismiss() clears it.
     */
    public static class Builder {
        /**
         * ButterKnife.bind fills these four fields in the constructor, and create() dereferences
         * them.
         */
        @BindView(R.id.tv_trip)
        TextView tvTrip;
        @BindView(R.id.tv_to_login)
        TextView tvToLogin;
        @BindView(R.id.tv_to_get)
        TextView tvToGet;
        @BindView(R.id.check_box)
        CheckBox checkBox;

        private BzhanLoginTripDialog bzhanLoginTripDialog;
        private View mLayout;
        private View.OnClickListener toLoginButtonClickListener;
        private View.OnClickListener toGetButtonClickListener;

        public Builder(Context context) {
            bzhanLoginTripDialog = new BzhanLoginTripDialog(context, R.style.PrivacyDialog);

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mLayout = inflater.inflate(R.layout.dialog_bzhan_login_trip, null, false);

            // Must run after inflation and before create(), which sets listeners on the bound
            // views.
            ButterKnife.bind(this, mLayout);

            bzhanLoginTripDialog.addContentView(mLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }


        /**
         * Store a listener here before the user can tap the login text: the handler in create()
         * calls it with no null check.
         */
        public Builder toLoginButtonClickListener(View.OnClickListener toLoginButtonClickListener) {
            this.toLoginButtonClickListener = toLoginButtonClickListener;
            return this;
        }

        public Builder toGetButtonClickListener(View.OnClickListener toGetButtonClickListener) {
            this.toGetButtonClickListener = toGetButtonClickListener;
            return this;
        }

        /**
         * Can be called more than once. Each call replaces the three view listeners and returns
         * the same dialog.
         */
        public BzhanLoginTripDialog create() {
            tvToLogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissal comes first, so the dialog is already closed when the caller's
                    // listener runs, even if that listener throws.
                    bzhanLoginTripDialog.dismiss();
                    toLoginButtonClickListener.onClick(v);
                }
            });

            tvToGet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bzhanLoginTripDialog.dismiss();
                    toGetButtonClickListener.onClick(v);
                }
            });

            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The value is inverted: checking the box sets the flag to false, and
                    // unchecking sets it back to true. The field is static, so the choice lasts
                    // after this dialog closes.
                    Config.SHOW_BZHAN_TRIPS = !isChecked;
                }
            });


            bzhanLoginTripDialog.setContentView(mLayout);
            // Both the back key and outside taps are ignored, so the user closes the dialog
            // through one of the two action texts.
            bzhanLoginTripDialog.setCancelable(false);
            bzhanLoginTripDialog.setCanceledOnTouchOutside(false);

            return bzhanLoginTripDialog;
        }


        public BzhanLoginTripDialog show() {
            BzhanLoginTripDialog dialog = create();
            // create() returns the same instance, so calling show() again on a visible dialog
            // skips dialog.show().
            if (!dialog.isShowing()) {
                dialog.show();
            }

            return dialog;
        }

        /**
         * Dismisses the dialog only if it is showing, then drops the reference. After that the
         * builder holds no dialog, so call create() or show() only before this.
         */
        public void dismiss() {
            if (bzhanLoginTripDialog != null && bzhanLoginTripDialog.isShowing()) {
                bzhanLoginTripDialog.dismiss();
                bzhanLoginTripDialog = null;
            }
        }

    }
}
