/*
 * Binds the fragment_classify_picture layout to typed references. Its ConstraintLayout root holds
 * a TabLayout, a RecyclerView, a CheckBox, a Button, an ImageView, a TextView and three
 * RelativeLayout containers. The inflate overloads build the view tree and hand it to bind, which
 * can also be used on a view inflated elsewhere. bind resolves all nine children before
 * constructing, so every public field of a returned binding refers to a view found under that
 * root. The binding holds only these references and keeps no other state.
 */
package com.garmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.garmebex.android.R;

/**
 * 图片素材页面
 */
public final class FragmentClassifyPictureBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed as ConstraintLayout because bind casts the supplied view to that
   * class, which fails with ClassCastException for any other root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSavePhone;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final ImageView ivNoMaterial;

  @NonNull
  public final RecyclerView recyclerPicture;

  @NonNull
  public final RelativeLayout rlNoMaterial;

  @NonNull
  public final RelativeLayout rlPicture;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Material Components tab strip; like the other fields, it is found by the ID tab_layout, not by
   * its type.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvDescribe;

  private FragmentClassifyPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSavePhone, @NonNull CheckBox cbSelectAll, @NonNull ImageView ivNoMaterial,
      @NonNull RecyclerView recyclerPicture, @NonNull RelativeLayout rlNoMaterial,
      @NonNull RelativeLayout rlPicture, @NonNull RelativeLayout rlTitle,
      @NonNull TabLayout tabLayout, @NonNull TextView tvDescribe) {
    this.rootView = rootView;
    this.btnSavePhone = btnSavePhone;
    this.cbSelectAll = cbSelectAll;
    this.ivNoMaterial = ivNoMaterial;
    this.recyclerPicture = recyclerPicture;
    this.rlNoMaterial = rlNoMaterial;
    this.rlPicture = rlPicture;
    this.rlTitle = rlTitle;
    this.tabLayout = tabLayout;
    this.tvDescribe = tvDescribe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassifyPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; the layout is inflated unattached and
   * added with addView only when requested.
   */
  @NonNull
  public static FragmentClassifyPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_classify_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassifyPictureBinding bind(@NonNull View rootView) {
    // The name of the first missing view is reported in the exception.
    String missingId;
    // Nine lookups run in field order, and the first null exits this block with missingId set to
    // that field's name. Example: a layout lacking rl_picture gets past btnSavePhone through
    // rlNoMaterial, breaks with "rlPicture", and the exception reads "Missing required view with
    // ID: rlPicture"; rlTitle, tabLayout and tvDescribe are not searched.
    missingId: {
      missingId = "btnSavePhone";
      Button btnSavePhone = rootView.findViewById(R.id.btn_save_phone);
      if (btnSavePhone == null) {
        break missingId;
      }

      missingId = "cbSelectAll";
      CheckBox cbSelectAll = rootView.findViewById(R.id.cb_select_all);
      if (cbSelectAll == null) {
        break missingId;
      }

      missingId = "ivNoMaterial";
      ImageView ivNoMaterial = rootView.findViewById(R.id.iv_no_material);
      if (ivNoMaterial == null) {
        break missingId;
      }

      missingId = "recyclerPicture";
      RecyclerView recyclerPicture = rootView.findViewById(R.id.recycler_picture);
      if (recyclerPicture == null) {
        break missingId;
      }

      missingId = "rlNoMaterial";
      RelativeLayout rlNoMaterial = rootView.findViewById(R.id.rl_no_material);
      if (rlNoMaterial == null) {
        break missingId;
      }

      missingId = "rlPicture";
      RelativeLayout rlPicture = rootView.findViewById(R.id.rl_picture);
      if (rlPicture == null) {
        break missingId;
      }

      missingId = "rlTitle";
      RelativeLayout rlTitle = rootView.findViewById(R.id.rl_title);
      if (rlTitle == null) {
        break missingId;
      }

      missingId = "tabLayout";
      TabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      missingId = "tvDescribe";
      TextView tvDescribe = rootView.findViewById(R.id.tv_describe);
      if (tvDescribe == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views, which is what lets every field
      // carry @NonNull.
      return new FragmentClassifyPictureBinding((ConstraintLayout) rootView, btnSavePhone,
          cbSelectAll, ivNoMaterial, recyclerPicture, rlNoMaterial, rlPicture, rlTitle, tabLayout,
          tvDescribe);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
