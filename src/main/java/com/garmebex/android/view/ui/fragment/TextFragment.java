/*
 * Shows the first text material passed in the "text" argument and copies it to the clipboard when
 * the button is pressed. onCreateView and initView apply the same emptiness test (null list, empty
 * list, or empty first content) to pick and then bind either the no-material layout or the text
 * layout. Only the first item of the list is ever shown or copied.
 */
package com.garmebex.android.view.ui.fragment;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.garmebex.android.R;
import com.garmebex.android.base.BaseFragment;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.model.entity.MaterialEntity;
import com.garmebex.android.util.ClipUtils;
import com.garmebex.android.util.MToast;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * @功能描述：文案
 */
public class TextFragment extends BaseFragment implements View.OnClickListener {

    private View view;
    private TextView tv_title;
    private TextView tv_text;
    private TextView tv_describe;
    private Button btn_save_phone;
    private List<MaterialEntity> txtList = new ArrayList<>();
    private String referer = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Bundle bundle = getArguments();
        txtList = (List<MaterialEntity>) bundle.getSerializable("text");
        referer = (String) bundle.getSerializable("referer");


        // A list whose first item has empty content counts as empty, even if later items hold
        // text.
        if (txtList == null || txtList.size() == 0 || StringUtils.isEmpty(txtList.get(0).getContent())) {

            view = inflater.inflate(R.layout.fragment_no_material, container, false);

        } else {

            view = inflater.inflate(R.layout.fragment_text, container, false);

        }

        initView();

        return view;
    }

    private void initView() {

        if (txtList == null || txtList.size() == 0 || StringUtils.isEmpty(txtList.get(0).getContent())) {

            tv_describe = (TextView) view.findViewById(R.id.tv_describe);
            tv_describe.setText("这个链接里没有文案");

        } else {

            btn_save_phone = (Button) view.findViewById(R.id.btn_save_phone);
            tv_text = (TextView) view.findViewById(R.id.tv_text);
            //设置滚动效果
            tv_text.setMovementMethod(ScrollingMovementMethod.getInstance());
            tv_text.setText(txtList.get(0).getContent());


            btn_save_phone.setOnClickListener(this);
        }

        // Runs for both layouts, so each of them has to contain R.id.tv_title.
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setText("文案");
    }

    /**
     * Left empty because this fragment has no injected members.
     */
    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {


    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_save_phone) {

            // The button is only wired in the text layout, where txtList is non-empty, so get(0)
            // has an item.
            if (txtList != null) {

                ClipboardManager clipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);

                ClipUtils.getInstance().copyClip(txtList.get(0).getContent(), clipboardManager);

                String clipContent = ClipUtils.getInstance().getClipContent(clipboardManager);

                // Reads the clipboard back and shows the success toast only when its content
                // equals the copied text; otherwise nothing is shown.
                if (clipContent.equals(txtList.get(0).getContent())) {

                    MToast.showImageSuccessToast(getActivity(), "内容已复制");
                }

            }

            // Recorded on every click of the copy button.
            MobclickAgent.onEvent(getActivity(), "copy_copy");
        }
    }
}
