/*
 * Builds a non-cancelable dialog whose message is a fixed sentence asking the user to read and
 * agree to a member agreement, with the agreement title shown as a colored, clickable link. The
 * Builder constructor inflates, binds and attaches the layout. create wires the buttons, which
 * dismiss the dialog and then call optional listeners, and fills the text view with the spanned
 * message. A tap on the link calls a ShowAgreeListener and leaves the dialog open. show runs
 * create and displays the dialog; dismiss hides it and drops the reference.
 */
package com.garmebex.android.view.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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

public class MemberTripsDialog extends Dialog {

    /**
     * Both constructors are private, so instances come only from the nested Builder.
     */
    private MemberTripsDialog(Context context, int theme) {
        super(context, theme);
    }

    private MemberTripsDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private MemberTripsDialog memberTripsDialog;

        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.btn_cancel)
        Button btnCancel;
        @BindView(R.id.btn_sure)
        Button btnSure;

        /**
         * Called when the link part of the message is tapped; if it is null, the tap does nothing.
         */
        private ShowAgreeListener showAgreeListener;

        private View.OnClickListener sureButtonClickListener;
        private View.OnClickListener cancelButtonClickListener;
        private View mLayout;
        /**
         * Kept so create can resolve the link highlight color.
         */
        private Context mContext;

        public Builder(Context context) {
            mContext=context;
            memberTripsDialog = new MemberTripsDialog(context, R.style.PrivacyDialog);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mLayout = inflater.inflate(R.layout.dialog_member_tips, null, false);
            ButterKnife.bind(this, mLayout);
            memberTripsDialog.addContentView(mLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        public MemberTripsDialog.Builder sureButtonClickListener(View.OnClickListener listener) {
            sureButtonClickListener = listener;
            return this;
        }

        public MemberTripsDialog.Builder setShowAgreePrivacy(ShowAgreeListener listener) {
            showAgreeListener = listener;
            return this;
        }


        public MemberTripsDialog.Builder cancelButtonClickListener(View.OnClickListener listener) {
            cancelButtonClickListener = listener;
            return this;
        }

        public MemberTripsDialog.Builder setBtnSureText(String string) {
            btnSure.setText(string);
            return this;
        }

        public MemberTripsDialog.Builder setBtnCancelText(String string) {
            btnCancel.setText(string);
            return this;
        }

        /**
         * Both button listeners are optional: with none set, a button just closes the dialog. Any
         * text put into tvContent earlier is replaced by the spanned message. The constructor
         * already attached the layout, so create does not set the content view.
         */
        public MemberTripsDialog create() {
            btnSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    memberTripsDialog.dismiss();
                    if (sureButtonClickListener != null) {
                        sureButtonClickListener.onClick(v);
                    }
                }
            });

            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    memberTripsDialog.dismiss();
                    if (cancelButtonClickListener != null) {
                        cancelButtonClickListener.onClick(view);
                    }
                }
            });

            tvContent.setText(setUserAgreementColor());
            // LinkMovementMethod routes taps on the text to the ClickableSpan; without it the link
            // would be drawn but not react. The highlight color replaces the default tint drawn
            // while the link is pressed.
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            tvContent.setHighlightColor(ContextCompat.getColor(mContext, R.color.colorWhite));

            memberTripsDialog.setCancelable(false);
            memberTripsDialog.setCanceledOnTouchOutside(false);
            return memberTripsDialog;
        }
        /**
         * Puts a click span and a color span over the same range. The sentence is 12 characters
         * long and its title bracket opens at index 6, so the range 6 to 12 covers the six
         * characters from the opening to the closing bracket.
         */
        private SpannableStringBuilder setUserAgreementColor() {
            SpannableStringBuilder builder = new SpannableStringBuilder("请阅读并同意《会员协议》");

            //设置部分文字点击事件
            ClickableSpan userClickable = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (showAgreeListener != null) {
                        showAgreeListener.showAgree();
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Because super is not called, neither the default link color nor the
                    // underline is applied, and the ForegroundColorSpan alone colors the link.
                    ds.setUnderlineText(false);
                }

            };
            // EXCLUSIVE_INCLUSIVE would stretch the click span over text added at its end; nothing
            // is appended after this point, so it behaves like the exclusive color span.
            builder.setSpan(userClickable, 6, 12, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            //设置部分文字颜色
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#3C72DA")), 6, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return builder;

        }

        public MemberTripsDialog show() {
            memberTripsDialog = create();
            if (!memberTripsDialog.isShowing())
                memberTripsDialog.show();
            return memberTripsDialog;
        }

        public void dismiss() {
            if (memberTripsDialog != null && memberTripsDialog.isShowing()) {
                memberTripsDialog.dismiss();
                memberTripsDialog = null;
            }
        }
        /**
         * Callback for a tap on the agreement link; the dialog stays open while it runs.
         */
        public interface ShowAgreeListener {
            void showAgree();
        }
    }


}
