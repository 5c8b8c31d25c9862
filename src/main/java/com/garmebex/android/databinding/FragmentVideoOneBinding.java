/*
 * Gives typed access to the views of the fragment_video_one layout: a save button, a cover image,
 * a RecyclerView, two RelativeLayouts and a title. Inflation and binding are split so a caller can
 * either build the tree here or bind one it already has. Both paths end in bind, which looks up
 * all six children and fails with the first missing field name.
 */
package com.garmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garmebex.android.R;

public final class FragmentVideoOneBinding implements ViewBinding {
  /**
   * Stored with the concrete ConstraintLayout type so getRoot can return it without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSavePhone;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RecyclerView recycleQuality;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final TextView tvTitle;

  private FragmentVideoOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSavePhone, @NonNull ImageView ivCover,
      @NonNull RecyclerView recycleQuality, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlVideo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSavePhone = btnSavePhone;
    this.ivCover = ivCover;
    this.recycleQuality = recycleQuality;
    this.rlTitle = rlTitle;
    this.rlVideo = rlVideo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent shape the root's layout parameters while
    // keeping the returned view the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_video_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoOneBinding bind(@NonNull View rootView) {
    int id;
    String name;
    // Lookups run in field order, and each sets id and name first, so breaking on a null keeps the
    // failing view's name. Example: with rl_video absent, the first four views resolve, name
    // becomes rlVideo, and tv_title is never searched.
    missingId: {
      id = R.id.btn_save_phone;
      name = "btnSavePhone";
      Button btnSavePhone = rootView.findViewById(id);
      if (btnSavePhone == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      name = "ivCover";
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.recycle_quality;
      name = "recycleQuality";
      RecyclerView recycleQuality = rootView.findViewById(id);
      if (recycleQuality == null) {
        break missingId;
      }

      id = R.id.rl_title;
      name = "rlTitle";
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_video;
      name = "rlVideo";
      RelativeLayout rlVideo = rootView.findViewById(id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      name = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every child is non-null by now; only the ConstraintLayout cast can still fail, with
      // ClassCastException.
      return new FragmentVideoOneBinding((ConstraintLayout) rootView, btnSavePhone, ivCover,
          recycleQuality, rlTitle, rlVideo, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
