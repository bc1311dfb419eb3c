/*
 * Binds the video player layout, R.layout.activity_video_player. Its root is a ConstraintLayout,
 * unlike the RelativeLayout roots of the other bindings here. inflate creates the tree, and bind
 * looks up five children, including a BetterVideoPlayer from the app's utils package. The binding
 * is built only when all five exist.
 */
package com.welteno.photovault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welteno.photovault.R;
import com.welteno.photovault.utils.videoplayer.BetterVideoPlayer;

public final class ActivityVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBlur;

  /**
   * An ImageView here, while the settings, themes and trash bindings type their ivBack as
   * RelativeLayout, so code shared between these screens cannot treat the fields as one type.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView txtDelete;

  /**
   * A custom view class; the layout must declare this class, or a subclass, under videoPlayer or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BetterVideoPlayer videoPlayer;

  private ActivityVideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBlur, @NonNull ImageView ivBack, @NonNull RelativeLayout rlToolbar,
      @NonNull TextView txtDelete, @NonNull BetterVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.imgBlur = imgBlur;
    this.ivBack = ivBack;
    this.rlToolbar = rlToolbar;
    this.txtDelete = txtDelete;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root; when attachToParent is true the root
    // is added to the parent next, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.img_blur;
      ImageView imgBlur = ViewBindings.findChildViewById(rootView, id);
      if (imgBlur == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.txt_delete;
      TextView txtDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtDelete == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      BetterVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if the layout's root type differs,
      // even when all five children are found.
      return new ActivityVideoPlayerBinding((ConstraintLayout) rootView, imgBlur, ivBack, rlToolbar,
          txtDelete, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
