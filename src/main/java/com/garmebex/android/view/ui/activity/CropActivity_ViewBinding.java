/*
 * Connects CropActivity's annotated fields to the views of its layout and sends clicks on its
 * eight clickable views to onViewClicked. The constructor finds every view by id, casts it to the
 * field's type and stores the clickable ones in its own fields. unbind reverses this: it clears
 * the activity's fields, detaches each stored listener and drops the target, so a second unbind
 * fails.
 */
package com.garmebex.android.view.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmebex.android.R;
import com.garmebex.android.view.widget.CropImageView;

public class CropActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; its null state is what makes a repeat unbind throw.
     */
    private CropActivity target;

    private View nextView;
    private View cropView;
    private View rotateView;
    private View rotateLeftView;
    private View rotateRightView;
    private View flipTopBottomView;
    private View flipLeftRightView;
    private View backView;

    public CropActivity_ViewBinding(CropActivity target) {
        // Uses the window's decor view as the root, so any id in the activity's content layout can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    public CropActivity_ViewBinding(CropActivity target, View source) {
        this.target = target;

        // The "required" lookups fail with an exception naming the field when the id is absent
        // from the layout, so a renamed id breaks at bind time rather than on first use.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // The description names both the field and the click method because this one view serves
        // both, and the same view is reused for the cast, the stored field and the listener.
        View view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
        nextView = view;
        // Each listener forwards the clicked view, so onViewClicked can tell the buttons apart by
        // id; the debouncing base class filters out rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.tvCrop = Utils.findRequiredViewAsType(source, R.id.tv_crop, "field 'tvCrop'", TextView.class);
        // Fetched as a plain View with no cast, matching the field's View type; it serves only as
        // the crop tab's underline.
        target.vCrop = Utils.findRequiredView(source, R.id.v_crop, "field 'vCrop'");
        view = Utils.findRequiredView(source, R.id.rl_crop, "field 'rlCrop' and method 'onViewClicked'");
        target.rlCrop = Utils.castView(view, R.id.rl_crop, "field 'rlCrop'", RelativeLayout.class);
        cropView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvRotate = Utils.findRequiredViewAsType(source, R.id.tv_rotate, "field 'tvRotate'", TextView.class);
        target.vRotate = Utils.findRequiredView(source, R.id.v_rotate, "field 'vRotate'");
        view = Utils.findRequiredView(source, R.id.rl_rotate, "field 'rlRotate' and method 'onViewClicked'");
        target.rlRotate = Utils.castView(view, R.id.rl_rotate, "field 'rlRotate'", RelativeLayout.class);
        rotateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.rlEditorBtn = Utils.findRequiredViewAsType(source, R.id.rl_editor_btn, "field 'rlEditorBtn'", RelativeLayout.class);
        target.recyclerviewRatio = Utils.findRequiredViewAsType(source, R.id.recyclerview_ratio, "field 'recyclerviewRatio'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_rotate_left, "field 'ivRotateLeft' and method 'onViewClicked'");
        target.ivRotateLeft = Utils.castView(view, R.id.iv_rotate_left, "field 'ivRotateLeft'", ImageView.class);
        rotateLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_rotate_right, "field 'ivRotateRight' and method 'onViewClicked'");
        target.ivRotateRight = Utils.castView(view, R.id.iv_rotate_right, "field 'ivRotateRight'", ImageView.class);
        rotateRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_flip_top_bottom, "field 'ivFlipTopBottom' and method 'onViewClicked'");
        target.ivFlipTopBottom = Utils.castView(view, R.id.iv_flip_top_bottom, "field 'ivFlipTopBottom'", ImageView.class);
        flipTopBottomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_flip_left_right, "field 'ivFlipLeftRight' and method 'onViewClicked'");
        target.ivFlipLeftRight = Utils.castView(view, R.id.iv_flip_left_right, "field 'ivFlipLeftRight'", ImageView.class);
        flipLeftRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.linearRotate = Utils.findRequiredViewAsType(source, R.id.linear_rotate, "field 'linearRotate'", LinearLayout.class);
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        // The crop view is bound like any other required view; initView runs after bind and reads
        // it straight away.
        target.ciCropview = Utils.findRequiredViewAsType(source, R.id.ci_cropview, "field 'ciCropview'", CropImageView.class);
        target.rlCropView = Utils.findRequiredViewAsType(source, R.id.rl_crop_view, "field 'rlCropView'", RelativeLayout.class);
        target.rlCropSize = Utils.findRequiredViewAsType(source, R.id.rl_crop_size, "field 'rlCropSize'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        CropActivity target = this.target;
        // The target is read into a local and the field nulled first, so the clearing below still
        // works while a second call sees null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be released with the activity; any later access from
        // the activity, such as a pending worker callback, would meet null.
        target.ivBack = null;
        target.tvNext = null;
        target.rlTitle = null;
        target.tvCrop = null;
        target.vCrop = null;
        target.rlCrop = null;
        target.tvRotate = null;
        target.vRotate = null;
        target.rlRotate = null;
        target.rlEditorBtn = null;
        target.recyclerviewRatio = null;
        target.ivRotateLeft = null;
        target.ivRotateRight = null;
        target.ivFlipTopBottom = null;
        target.ivFlipLeftRight = null;
        target.linearRotate = null;
        target.rlBottom = null;
        target.ciCropview = null;
        target.rlCropView = null;
        target.rlCropSize = null;
        target.rlBack = null;

        // Listeners are removed from the stored views rather than through the activity's fields,
        // which were nulled just above.
        nextView.setOnClickListener(null);
        nextView = null;
        cropView.setOnClickListener(null);
        cropView = null;
        rotateView.setOnClickListener(null);
        rotateView = null;
        rotateLeftView.setOnClickListener(null);
        rotateLeftView = null;
        rotateRightView.setOnClickListener(null);
        rotateRightView = null;
        flipTopBottomView.setOnClickListener(null);
        flipTopBottomView = null;
        flipLeftRightView.setOnClickListener(null);
        flipLeftRightView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
