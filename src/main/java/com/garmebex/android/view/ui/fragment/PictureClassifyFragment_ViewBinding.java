package com.garmebex.android.view.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmebex.android.R;

/**
 * Binds the picture tabs, the shared list and the save bar of PictureClassifyFragment against the
 * view it inflates. btn_save_phone goes to onViewClicked, whose handler takes no View.
 */
public class PictureClassifyFragment_ViewBinding implements Unbinder {
    private PictureClassifyFragment target;

    private View btnSavePhoneView;

    @UiThread
    public PictureClassifyFragment_ViewBinding(final PictureClassifyFragment target, View source) {
        this.target = target;

        View view;
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.recyclerPicture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recyclerPicture'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_save_phone, "field 'btnSavePhone' and method 'onViewClicked'");
        target.btnSavePhone = Utils.castView(view, R.id.btn_save_phone, "field 'btnSavePhone'", Button.class);
        btnSavePhoneView = view;
        // DebouncingOnClickListener drops a tap that comes too soon after the last one, so a double
        // tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.rlPicture = Utils.findRequiredViewAsType(source, R.id.rl_picture, "field 'rlPicture'", RelativeLayout.class);
        target.ivNoMaterial = Utils.findRequiredViewAsType(source, R.id.iv_no_material, "field 'ivNoMaterial'", ImageView.class);
        target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
        target.rlNoMaterial = Utils.findRequiredViewAsType(source, R.id.rl_no_material, "field 'rlNoMaterial'", RelativeLayout.class);
        target.cbSelectAll = Utils.findRequiredViewAsType(source, R.id.cb_select_all, "field 'cbSelectAll'", CheckBox.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PictureClassifyFragment target = this.target;
        // target is cleared first, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.recyclerPicture = null;
        target.btnSavePhone = null;
        target.rlPicture = null;
        target.ivNoMaterial = null;
        target.tvDescribe = null;
        target.rlNoMaterial = null;
        target.cbSelectAll = null;
        target.rlTitle = null;

        // The listeners hold target, so they are removed from the views.
        btnSavePhoneView.setOnClickListener(null);
        btnSavePhoneView = null;
    }
}
