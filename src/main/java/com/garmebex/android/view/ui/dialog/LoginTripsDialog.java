/*
 * Builds a non-cancelable login prompt whose message asks the user to accept the user agreement
 * and the privacy policy, with both titles colored and clickable. The Builder constructor creates
 * the dialog and binds its views. Setters store listeners and button labels. create attaches the
 * button handlers and builds the message text. Tapping a title calls ShowAgreePrivacyListener, and
 * tapping a button dismisses the dialog and then calls that button's listener if one is set. Calls
 * go constructor, then setters, then create or show.
 */
package com.garmebex.android.view.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmebex.android.R;

public class LoginTripsDialog extends Dialog {
    public LoginTripsDialog(Context context) {
        super(context);
    }

    public LoginTripsDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        /**
         * Kept for the color lookup in create.
         */
        private Context mContext;
        private View mLayout;
        private LoginTripsDialog loginTripsDialog;


        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.btn_cancel)
        Button btnCancel;
        @BindView(R.id.btn_sure)
        Button btnSure;

        private View.OnClickListener sureButtonClickListener;
        private View.OnClickListener cancelButtonClickListener;

        public Builder(Context context) {
            this.mContext = context;

            loginTripsDialog = new LoginTripsDialog(mContext, R.style.PrivacyDialog);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mLayout = inflater.inflate(R.layout.dialog_login_tips, null, false);

            ButterKnife.bind(this, mLayout);

            loginTripsDialog.addContentView(mLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }


        public Builder sureButtonClickListener(View.OnClickListener sureButtonClickListener) {
            this.sureButtonClickListener = sureButtonClickListener;
            return this;
        }

        /**
         * Optional; when it is null, taps on the two titles do nothing.
         */
        private ShowAgreePrivacyListener showAgreePrivacyListener;

        public Builder setShowAgreePrivacy(ShowAgreePrivacyListener showAgreePrivacyListener) {
            this.showAgreePrivacyListener = showAgreePrivacyListener;
            return this;
        }

        public Builder cancelButtonClickListener(View.OnClickListener cancelButtonClickListener) {
            this.cancelButtonClickListener = cancelButtonClickListener;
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
         * Both button handlers null-check their listener, so either listener may be left unset and
         * the button still dismisses the dialog.
         */
        public LoginTripsDialog create() {
            btnSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loginTripsDialog.dismiss();
                    if (sureButtonClickListener != null) {
                        sureButtonClickListener.onClick(v);
                    }
                }
            });

            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loginTripsDialog.dismiss();
                    if (cancelButtonClickListener != null) {
                        cancelButtonClickListener.onClick(v);
                    }
                }
            });

            // The message is replaced here on every create, so the layout's own text for tvContent
            // is not what is shown.
            tvContent.setText(setUserAgreementColor());
            // LinkMovementMethod makes the ClickableSpans respond to taps; without it the titles
            // would only be colored.
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            // Sets the color drawn behind a span while it is pressed.
            tvContent.setHighlightColor(ContextCompat.getColor(mContext, R.color.colorWhite));

            // The layout was added in the constructor with addContentView, so create does not set
            // the content again.
            loginTripsDialog.setCancelable(false);
            loginTripsDialog.setCanceledOnTouchOutside(false);

            return loginTripsDialog;
        }


        /**
         * Builds the fixed message and marks the two bracketed titles. In the 19-character string,
         * indices 6 to 11 hold 《用户协议》, index 12 holds 和, and indices 13 to 18 hold 《隐私政策》.
         * Changing the text means recomputing these offsets.
         */
        private SpannableStringBuilder setUserAgreementColor() {
            SpannableStringBuilder builder = new SpannableStringBuilder("请阅读并同意《用户协议》和《隐私政策》");
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (showAgreePrivacyListener != null) {
                        showAgreePrivacyListener.showAgree();
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Removes the underline that a link span draws by default; because this
                    // override replaces the default drawing, the color comes only from the
                    // ForegroundColorSpan.
                    ds.setUnderlineText(false);
                }

            };

            ClickableSpan clickableSpan1 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (showAgreePrivacyListener != null) {
                        showAgreePrivacyListener.showPrivacy();
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }

            };

            // The end index is exclusive, so the range 6 to 12 stops just before 和.
            builder.setSpan(clickableSpan, 6, 12, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#3C72DA")), 6, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            builder.setSpan(clickableSpan1, 13, 19, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#3C72DA")), 13, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return builder;
        }

        /**
         * Runs create on each call, rebuilding the text and handlers, then shows the dialog only
         * if it is hidden.
         */
        public LoginTripsDialog show() {
            loginTripsDialog = create();

            if (!loginTripsDialog.isShowing()) {
                loginTripsDialog.show();
            }

            return loginTripsDialog;
        }

        /**
         * Clears the field after dismissing a visible dialog; does nothing otherwise.
         */
        public void dismiss() {
            if (loginTripsDialog != null && loginTripsDialog.isShowing()) {
                loginTripsDialog.dismiss();
                loginTripsDialog = null;
            }
        }

        /**
         * Implemented by the caller: showAgree runs when the agreement title is tapped, and
         * showPrivacy runs when the policy title is tapped.
         */
        public interface ShowAgreePrivacyListener {
            void showAgree();

            void showPrivacy();
        }
    }
}
