/*
 * Binds the bvp_include_volume layout: a RelativeLayout root with one AppCompatImageView,
 * imgVolume. inflate creates the view tree and delegates to bind. bind fails with a
 * NullPointerException naming the ID if imgVolume cannot be found under the root.
 */
package com.welteno.photovault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welteno.photovault.R;

public final class BvpIncludeVolumeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgVolume;

  private BvpIncludeVolumeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgVolume) {
    this.rootView = rootView;
    this.imgVolume = imgVolume;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BvpIncludeVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BvpIncludeVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; the parent, when given,
    // only shapes the layout params.
    View root = inflater.inflate(R.layout.bvp_include_volume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BvpIncludeVolumeBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.imgVolume;
      // findChildViewById searches beneath the root's children, so an imgVolume ID on the root
      // view itself would not count.
      AppCompatImageView imgVolume = ViewBindings.findChildViewById(rootView, id);
      if (imgVolume == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException for any other type.
      return new BvpIncludeVolumeBinding((RelativeLayout) rootView, imgVolume);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
