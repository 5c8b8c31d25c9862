/*
 * Holds typed references to the ten child views of the activity_main layout under its
 * RelativeLayout root. These include a URL EditText, search and clear icons, an avatar, a menu
 * RecyclerView and two text views. inflate inflates the layout and calls bind. bind resolves each
 * ID in declaration order and throws at the first absent one, so the instance is created only when
 * all ten are present.
 */
package com.garmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garmebex.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editUrl;

  /**
   * Uses CircleImageView from the de.hdodenhof circleimageview library, so the view at iv_avatar
   * must be that class or a subclass. Otherwise the cast in bind fails.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearchClear;

  @NonNull
  public final ImageView ivVipRing;

  @NonNull
  public final LinearLayout linearCustomerService;

  /**
   * Despite its name, this is typed as a RelativeLayout, and bind requires the view at linear_main
   * to be one.
   */
  @NonNull
  public final RelativeLayout linearMain;

  @NonNull
  public final RecyclerView recyclerviewMenu;

  @NonNull
  public final TextView tvPcTip;

  @NonNull
  public final TextView tvVersion;

  /**
   * Called only by bind once every lookup has succeeded, so no field is ever assigned null.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull EditText editUrl,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivSearch,
      @NonNull ImageView ivSearchClear, @NonNull ImageView ivVipRing,
      @NonNull LinearLayout linearCustomerService, @NonNull RelativeLayout linearMain,
      @NonNull RecyclerView recyclerviewMenu, @NonNull TextView tvPcTip,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.editUrl = editUrl;
    this.ivAvatar = ivAvatar;
    this.ivSearch = ivSearch;
    this.ivSearchClear = ivSearchClear;
    this.ivVipRing = ivVipRing;
    this.linearCustomerService = linearCustomerService;
    this.linearMain = linearMain;
    this.recyclerviewMenu = recyclerviewMenu;
    this.tvPcTip = tvPcTip;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the caller places getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens separately below, and requesting
    // it with a null parent throws a NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Field name of the required view being looked up; reported if it is missing
    String missingId;
    // Any break leaves this block and reaches the throw; the return at its end is the only
    // successful exit.
    missingId: {
      // Assigned before the lookup so the error names the view that was not found. For example, if
      // edit_url and iv_avatar exist but iv_search does not, the message ends in "ivSearch".
      missingId = "editUrl";
      EditText editUrl = rootView.findViewById(R.id.edit_url);
      if (editUrl == null) {
        break missingId;
      }

      missingId = "ivAvatar";
      // The generic findViewById result is cast on assignment. A view of another class at this ID
      // throws ClassCastException instead of the missing-view exception.
      CircleImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingId = "ivSearch";
      ImageView ivSearch = rootView.findViewById(R.id.iv_search);
      if (ivSearch == null) {
        break missingId;
      }

      missingId = "ivSearchClear";
      ImageView ivSearchClear = rootView.findViewById(R.id.iv_search_clear);
      if (ivSearchClear == null) {
        break missingId;
      }

      missingId = "ivVipRing";
      ImageView ivVipRing = rootView.findViewById(R.id.iv_vip_ring);
      if (ivVipRing == null) {
        break missingId;
      }

      missingId = "linearCustomerService";
      LinearLayout linearCustomerService = rootView.findViewById(R.id.linear_customer_service);
      if (linearCustomerService == null) {
        break missingId;
      }

      missingId = "linearMain";
      RelativeLayout linearMain = rootView.findViewById(R.id.linear_main);
      if (linearMain == null) {
        break missingId;
      }

      missingId = "recyclerviewMenu";
      RecyclerView recyclerviewMenu = rootView.findViewById(R.id.recyclerview_menu);
      if (recyclerviewMenu == null) {
        break missingId;
      }

      missingId = "tvPcTip";
      TextView tvPcTip = rootView.findViewById(R.id.tv_pc_tip);
      if (tvPcTip == null) {
        break missingId;
      }

      missingId = "tvVersion";
      TextView tvVersion = rootView.findViewById(R.id.tv_version);
      if (tvVersion == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a
      // RelativeLayout.
      return new ActivityMainBinding((RelativeLayout) rootView, editUrl, ivAvatar, ivSearch,
          ivSearchClear, ivVipRing, linearCustomerService, linearMain, recyclerviewMenu, tvPcTip,
          tvVersion);
    }
    // Only the first missing view is named, and by its field name, not by its resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
