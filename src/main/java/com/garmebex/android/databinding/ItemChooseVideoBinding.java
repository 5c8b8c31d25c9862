/*
 * Gives typed access to the item_choose_video layout: a RelativeLayout root with two ImageViews,
 * ivPlay and videoFile. inflate creates the tree, bind finds both images by ID and builds an
 * immutable holder, and getRoot returns the RelativeLayout.
 */
package com.garmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garmebex.android.R;

public final class ItemChooseVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView videoFile;

  private ItemChooseVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPlay,
      @NonNull ImageView videoFile) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.videoFile = videoFile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root that bind needs; addView attaches it to
    // parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_choose_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseVideoBinding bind(@NonNull View rootView) {
    int id;
    String name;
    // Lookups run ivPlay first, then videoFile, and each records its name before searching; so if
    // video_file alone is absent, the exception names videoFile.
    missingId: {
      id = R.id.iv_play;
      name = "ivPlay";
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.video_file;
      name = "videoFile";
      ImageView videoFile = rootView.findViewById(id);
      if (videoFile == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other type throws
      // ClassCastException.
      return new ItemChooseVideoBinding((RelativeLayout) rootView, ivPlay, videoFile);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
