/*
 * Binds the fragment_music layout, rooted at a LinearLayout, to final fields for a Button, two
 * ImageViews, a RelativeLayout and a TextView. Whether the view comes from either inflate overload
 * or is passed straight to bind, it ends up in bind's ordered lookup of the five children. The
 * private constructor is called only when all five are present; otherwise a NullPointerException
 * names the first one that is absent.
 */
package com.garmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garmebex.android.R;

/**
 * 音乐素材页面
 */
public final class FragmentMusicBinding implements ViewBinding {
  /**
   * Here the root is a LinearLayout rather than a RelativeLayout or ConstraintLayout, so bind's
   * cast requires the layout's top element to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSavePhone;

  @NonNull
  public final ImageView ivAudioWave;

  @NonNull
  public final ImageView ivMusicDisc;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  private FragmentMusicBinding(@NonNull LinearLayout rootView, @NonNull Button btnSavePhone,
      @NonNull ImageView ivAudioWave, @NonNull ImageView ivMusicDisc,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSavePhone = btnSavePhone;
    this.ivAudioWave = ivAudioWave;
    this.ivMusicDisc = ivMusicDisc;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a parent; the result is unattached, and no container
    // supplies layout parameters for its root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusicBinding bind(@NonNull View rootView) {
    // The name of the first missing view is reported in the exception.
    String missingId;
    // missingId is reassigned before every lookup, so after a break it holds the name of the view
    // that failed; if iv_music_disc is missing, the message ends with "ivMusicDisc".
    missingId: {
      missingId = "btnSavePhone";
      Button btnSavePhone = rootView.findViewById(R.id.btn_save_phone);
      if (btnSavePhone == null) {
        break missingId;
      }

      missingId = "ivAudioWave";
      ImageView ivAudioWave = rootView.findViewById(R.id.iv_audio_wave);
      if (ivAudioWave == null) {
        break missingId;
      }

      missingId = "ivMusicDisc";
      ImageView ivMusicDisc = rootView.findViewById(R.id.iv_music_disc);
      if (ivMusicDisc == null) {
        break missingId;
      }

      missingId = "rlTitle";
      RelativeLayout rlTitle = rootView.findViewById(R.id.rl_title);
      if (rlTitle == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentMusicBinding((LinearLayout) rootView, btnSavePhone, ivAudioWave,
          ivMusicDisc, rlTitle, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
