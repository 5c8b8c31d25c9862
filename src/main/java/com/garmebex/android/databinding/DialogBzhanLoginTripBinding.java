/*
 * Binds the dialog_bzhan_login_trip layout to its RelativeLayout root, one CheckBox and three
 * TextViews. inflate creates the tree and passes its root to bind, which requires all four
 * children by ID and either constructs the binding or throws naming the first missing one.
 */
package com.garmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garmebex.android.R;

public final class DialogBzhanLoginTripBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView tvToGet;

  @NonNull
  public final TextView tvToLogin;

  @NonNull
  public final TextView tvTrip;

  private DialogBzhanLoginTripBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkBox, @NonNull TextView tvToGet, @NonNull TextView tvToLogin,
      @NonNull TextView tvTrip) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.tvToGet = tvToGet;
    this.tvToLogin = tvToLogin;
    this.tvTrip = tvTrip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBzhanLoginTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBzhanLoginTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout parameters here. The root is attached below
    // only when attachToParent is true, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_bzhan_login_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBzhanLoginTripBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in the order checkBox, tvToGet, tvToLogin, tvTrip. If both tv_to_get and tv_trip
    // were absent, the message would name only tvToGet, since the block exits at the first null.
    missingId: {
      missingId = "checkBox";
      CheckBox checkBox = (CheckBox) rootView.findViewById(R.id.check_box);
      if (checkBox == null) {
        break missingId;
      }

      missingId = "tvToGet";
      TextView tvToGet = (TextView) rootView.findViewById(R.id.tv_to_get);
      if (tvToGet == null) {
        break missingId;
      }

      missingId = "tvToLogin";
      TextView tvToLogin = (TextView) rootView.findViewById(R.id.tv_to_login);
      if (tvToLogin == null) {
        break missingId;
      }

      missingId = "tvTrip";
      TextView tvTrip = (TextView) rootView.findViewById(R.id.tv_trip);
      if (tvTrip == null) {
        break missingId;
      }

      // Reached only with all four children non-null, which is what the @NonNull fields promise to
      // callers.
      return new DialogBzhanLoginTripBinding((RelativeLayout) rootView, checkBox, tvToGet, tvToLogin,
          tvTrip);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
