/*
 * Binds the theme item layout R.layout.theame_item: inflate builds the view tree, optionally adds
 * it to a parent, and passes it to bind. bind finds an AppCompatImageView, a RoundedImageView and
 * an AppCompatTextView by id under a ConstraintLayout root. A binding is returned only when all
 * three are found; otherwise the first missing id is reported in a NullPointerException.
 */
package com.welteno.photovault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welteno.photovault.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class TheameItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgSelect;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final AppCompatTextView tvNone;

  private TheameItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imgSelect,
      @NonNull RoundedImageView ivImage, @NonNull AppCompatTextView tvNone) {
    this.rootView = rootView;
    this.imgSelect = imgSelect;
    this.ivImage = ivImage;
    this.tvNone = tvNone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TheameItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TheameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view the item root itself; when attachToParent is
    // true, it is added to parent right after, and parent must then be non-null.
    View root = inflater.inflate(R.layout.theame_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TheameItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The checks run in field order, so if both imgSelect and tvNone are missing, only imgSelect
    // is reported.
    missingId: {
      id = R.id.imgSelect;
      AppCompatImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.ivImage;
      RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvNone;
      AppCompatTextView tvNone = ViewBindings.findChildViewById(rootView, id);
      if (tvNone == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new TheameItemBinding((ConstraintLayout) rootView, imgSelect, ivImage, tvNone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
