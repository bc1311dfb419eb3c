/*
 * Binds the image_row layout, a FrameLayout with a progress bar and a rounded image, to typed
 * fields. bind finds the two children by id and throws, naming the first one absent. The root
 * itself is exposed both through getRoot and as lytParent.
 */
package com.welteno.photovault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welteno.photovault.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ImageRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar imageProgress;

  @NonNull
  public final RoundedImageView imgImage;

  /**
   * Same object as the root: bind assigns the root to this field rather than searching for it.
   */
  @NonNull
  public final FrameLayout lytParent;

  private ImageRowBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar imageProgress,
      @NonNull RoundedImageView imgImage, @NonNull FrameLayout lytParent) {
    this.rootView = rootView;
    this.imageProgress = imageProgress;
    this.imgImage = imgImage;
    this.lytParent = lytParent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters; attaching happens below, so bind always
    // receives the row's own root.
    View root = inflater.inflate(R.layout.image_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.imageProgress;
      ProgressBar imageProgress = ViewBindings.findChildViewById(rootView, id);
      if (imageProgress == null) {
        break missingId;
      }

      id = R.id.imgImage;
      RoundedImageView imgImage = ViewBindings.findChildViewById(rootView, id);
      if (imgImage == null) {
        break missingId;
      }

      // lytParent is not found by id, so only imageProgress or imgImage can ever be reported
      // missing. This cast throws ClassCastException if the root is not a FrameLayout.
      FrameLayout lytParent = (FrameLayout) rootView;

      // Passes the same view twice, once as the root and once as lytParent.
      return new ImageRowBinding((FrameLayout) rootView, imageProgress, imgImage, lytParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
