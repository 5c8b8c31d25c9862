/*
 * Gives typed access to the views of the fragment_video_more layout, which has a CheckBox and a
 * RecyclerView besides the save button and the title views. The inflate overloads produce a view
 * tree and hand its root to bind. bind resolves all five children by ID in a fixed order and
 * rejects the tree at the first one missing. Otherwise it returns an instance whose fields never
 * change.
 */
package com.garmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garmebex.android.R;

public final class FragmentVideoMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSavePhone;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final RecyclerView recyclerPicture;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  private FragmentVideoMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSavePhone, @NonNull CheckBox cbSelectAll,
      @NonNull RecyclerView recyclerPicture, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSavePhone = btnSavePhone;
    this.cbSelectAll = cbSelectAll;
    this.recyclerPicture = recyclerPicture;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that bind receives the inflated root, not parent; addView
    // attaches it afterwards when requested.
    View root = inflater.inflate(R.layout.fragment_video_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoMoreBinding bind(@NonNull View rootView) {
    int id;
    String name;
    // The labeled block turns the lookups into a chain: the first null breaks out with id and name
    // still describing that view. So if recycler_picture is missing, the message names
    // recyclerPicture, while btnSavePhone and cbSelectAll were already found.
    missingId: {
      id = R.id.btn_save_phone;
      name = "btnSavePhone";
      Button btnSavePhone = rootView.findViewById(id);
      if (btnSavePhone == null) {
        break missingId;
      }

      id = R.id.cb_select_all;
      name = "cbSelectAll";
      CheckBox cbSelectAll = rootView.findViewById(id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.recycler_picture;
      name = "recyclerPicture";
      RecyclerView recyclerPicture = rootView.findViewById(id);
      if (recyclerPicture == null) {
        break missingId;
      }

      id = R.id.rl_title;
      name = "rlTitle";
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      name = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentVideoMoreBinding((ConstraintLayout) rootView, btnSavePhone, cbSelectAll,
          recyclerPicture, rlTitle, tvTitle);
    }
    // Thrown only when a break fired; name holds the field name of the view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
