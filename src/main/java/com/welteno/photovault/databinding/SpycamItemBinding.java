/*
 * Binds the spycam_item layout, which exposes a RoundedImageView from the roundedimageview library
 * and a FrameLayout under a LinearLayout root. Inflate builds the tree and calls bind, which
 * checks both children in order and fails on the first one absent.
 */
package com.welteno.photovault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welteno.photovault.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class SpycamItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivImage;

  /**
   * Despite its name, the code types this field as a FrameLayout, and bind looks it up with that
   * type.
   */
  @NonNull
  public final FrameLayout llPhotos;

  /**
   * Private, so instances come only from bind after both lookups succeeded.
   */
  private SpycamItemBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivImage,
      @NonNull FrameLayout llPhotos) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llPhotos = llPhotos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpycamItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpycamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView below attaches it, so a non-null parent is needed when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.spycam_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpycamItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is stored before each lookup so the error path can name the failing view; if ivImage is
      // absent, id stays R.id.ivImage.
      id = R.id.ivImage;
      RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llPhotos;
      FrameLayout llPhotos = ViewBindings.findChildViewById(rootView, id);
      if (llPhotos == null) {
        break missingId;
      }

      // Assumes the root of spycam_item is a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new SpycamItemBinding((LinearLayout) rootView, ivImage, llPhotos);
    }
    // Reached only through a break, with id naming the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
