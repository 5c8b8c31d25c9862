/*
 * Builds a notice popup from a NoticeEntity and shows it as a dialog that only its own controls
 * can close. The Builder constructor inflates the dialog_notice layout once and looks up its
 * views. setContent then fills either a text-only panel or an image panel, depending on whether
 * the entity has images. show calls create, which wires the confirm button and close icon,
 * disables back-press and outside-touch cancelling, and displays the dialog. Both click handlers
 * dismiss the dialog first and then call the optional listener stored on the Builder. That field
 * is read at click time, so a listener set after show is still used.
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
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garmebex.android.R;
import com.garmebex.android.model.entity.NoticeEntity;
import com.garmebex.android.util.PxUtils;

import java.util.List;

/**
 * Desc    公告弹窗
 */
public class NoticeDialog extends Dialog {

    /**
     * Private constructors, so instances come only from the nested Builder.
     */
    private NoticeDialog(Context context) {
        super(context);
    }

    private NoticeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    private NoticeDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    /**
     * Fluent builder that owns one NoticeDialog and its inflated layout. setContent can be called
     * more than once because it resets the views each time.
     */
    public static class Builder {
        private NoticeDialog noticeDialog;
        private View mLayout;
        private ImageView ivClose;
        private Button btn_sure;
        /**
         * The tv_iv_* views are the title-less counterparts used inside the image panel (sl_iv).
         * tv_content and tv_nickName belong to the text panel (sl_text).
         */
        private TextView tv_content, tv_nickName, tv_iv_content, tv_iv_nickName,
                tv_title;
        private LinearLayout linearIv;
        private ScrollView sl_iv, sl_text;
        private Context mContext;

        public Builder(Context context) {
            // Uses the PrivacyDialog theme for the window style.
            noticeDialog = new NoticeDialog(context, R.style.PrivacyDialog);
            mContext = context;
            // Inflated with no parent and attached by hand below, so the ViewGroup.LayoutParams
            // given to addContentView decide the width and height.
            mLayout = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.dialog_notice, null, false);

            // Full width, height wrapped to content.
            noticeDialog.addContentView(mLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ivClose = mLayout.findViewById(R.id.iv_close);
            btn_sure = mLayout.findViewById(R.id.btn_sure);
            tv_content = mLayout.findViewById(R.id.tv_content);
            tv_nickName = mLayout.findViewById(R.id.tv_nickName);
            tv_iv_content = mLayout.findViewById(R.id.tv_iv_content);
            tv_iv_nickName = mLayout.findViewById(R.id.tv_iv_nickName);
            tv_title = mLayout.findViewById(R.id.tv_title);
            linearIv = mLayout.findViewById(R.id.linear_iv);
            sl_iv = mLayout.findViewById(R.id.sl_iv);
            sl_text = mLayout.findViewById(R.id.sl_text);
        }

        /**
         * sureButton click listener
         */
        public Builder sureButtonClickListener(View.OnClickListener listener) {
            sureButtonClickListener = listener;
            return this;
        }

        private View.OnClickListener sureButtonClickListener;

        /**
         * cancelButton click listener
         */
        public Builder cancelButtonClickListener(View.OnClickListener listener) {
            cancelButtonClickListener = listener;
            return this;
        }

        private View.OnClickListener cancelButtonClickListener;

        /**
         * Picks the panel from the image list. A null or empty list shows sl_text; otherwise sl_iv
         * is shown and filled with one thumbnail per URL. Each content string becomes a
         * tab-indented line, so ["a", "b"] yields "\t\ta\n\t\tb\n". The entity's content list and
         * getBtn() must be non-null.
         */
        public Builder setContent(NoticeEntity entity) {
            List<String> list = entity.getImage();
            String content = "";
            tv_title.setText(entity.getTitle());
            // Hiding the other ScrollView with GONE keeps the unused panel from taking space.
            if (list == null || list.size() == 0) {
                sl_text.setVisibility(View.VISIBLE);
                sl_iv.setVisibility(View.GONE);
                tv_nickName.setText(entity.getNickname());
                for (String str : entity.getContent()) {
                    content = content + "\t\t" + str + "\n";
                }
                tv_content.setText(content);
            } else {
                sl_text.setVisibility(View.GONE);
                sl_iv.setVisibility(View.VISIBLE);
                tv_iv_nickName.setText(entity.getNickname());
                for (String str : entity.getContent()) {
                    content = content + "\t\t" + str + "\n";
                }
                tv_iv_content.setText(content);
                if (list.size() > 0) {
                    linearIv.removeAllViews();
                    // Every thumbnail is 84x142 dp. The first has no margin and each later one has
                    // an 11 dp left margin, so three images span 84*3 + 11*2 = 274 dp before
                    // conversion to pixels.
                    for (int i = 0; i < list.size(); i++) {
                        ImageView imageView = new ImageView(mContext);
                        if (i == 0) {
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(PxUtils.dip2px(mContext, 84F), PxUtils.dip2px(mContext, 142F));
                            layoutParams.setMargins(0, 0, 0, 0);
                            imageView.setLayoutParams(layoutParams);
                        }
                        if (i > 0) {
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(PxUtils.dip2px(mContext, 84F), PxUtils.dip2px(mContext, 142F));
                            layoutParams.setMargins(PxUtils.dip2px(mContext, 11F), 0, 0, 0);
                            imageView.setLayoutParams(layoutParams);
                        }
                        // CENTER_CROP fills the fixed 84x142 dp box without distortion, cropping
                        // the overflow.
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        // The view is added to linearIv, which is cleared at the start of each
                        // call, so only this notice's pictures show.
                        linearIv.addView(imageView);
                        // Glide loads the URL asynchronously into the view, so the thumbnail may
                        // appear after the dialog is already showing.
                        Glide.with(mContext).load(list.get(i)).into(imageView);
                    }
                }
            }
            String btnsureText = entity.getBtn().getText();
            btn_sure.setText(btnsureText);

            // allow_close controls the close icon. When it is hidden, the confirm button is the
            // only way out because create disables other cancelling.
            boolean b = entity.isAllow_close();
            ivClose.setVisibility(b ? View.VISIBLE : View.GONE);
            return this;
        }

        /**
         * Dismisses before calling a listener, so callers never need to close the dialog
         * themselves. Cancelling is disabled so back press and outside taps do nothing.
         */
        private NoticeDialog create() {
            btn_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    noticeDialog.dismiss();
                    if (sureButtonClickListener != null) {
                        sureButtonClickListener.onClick(v);
                    }
                }
            });
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    noticeDialog.dismiss();
                    if (cancelButtonClickListener != null) {
                        cancelButtonClickListener.onClick(v);
                    }
                }
            });
            // Makes mLayout the dialog's whole content view.
            noticeDialog.setContentView(mLayout);
            noticeDialog.setCancelable(false);
            noticeDialog.setCanceledOnTouchOutside(false);
            return noticeDialog;
        }

        /**
         * create runs on every call, re-attaching the click handlers to the same dialog instance.
         * The isShowing check stops a second show on a visible dialog.
         */
        public NoticeDialog show() {
            noticeDialog = create();
            if (!noticeDialog.isShowing()) {
                noticeDialog.show();
            }
            return noticeDialog;
        }

        /**
         * Keeps the dialog reference, so show can be called again on the same Builder after
         * dismiss.
         */
        public NoticeDialog dismiss() {
            if (noticeDialog.isShowing()) {
                noticeDialog.dismiss();
            }
            return noticeDialog;
        }

    }
}
