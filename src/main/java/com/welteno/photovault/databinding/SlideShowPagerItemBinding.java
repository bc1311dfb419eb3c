/*
 * Binds the slide_show_pager_item layout, which exposes one image view under a ConstraintLayout
 * root. Inflate builds the tree and calls bind, which throws if ivPhotos is absent.
 */
package com.welteno.photovault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welteno.photovault.R;

public final class SlideShowPagerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPhotos;

  private SlideShowPagerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPhotos) {
    this.rootView = rootView;
    this.ivPhotos = ivPhotos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideShowPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideShowPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; attaching through addView
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.slide_show_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideShowPagerItemBinding bind(@NonNull View rootView) {
    // A view found under ivPhotos that is not an ImageView throws ClassCastException on this
    // assignment rather than reaching the null check.
    ImageView ivPhotos = ViewBindings.findChildViewById(rootView, R.id.ivPhotos);
    if (ivPhotos == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ivPhotos);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new SlideShowPagerItemBinding((ConstraintLayout) rootView, ivPhotos);
  }
}
