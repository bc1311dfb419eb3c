/*
 * Binds the bvp_include_surface layout, whose FrameLayout root holds a TextureView and two
 * TextViews with IDs view_backward and view_forward. Views are either inflated fresh through
 * inflate, which delegates to bind, or bound from an existing root. bind checks the three children
 * in a fixed order, and the first one absent decides the ID in the thrown NullPointerException.
 */
package com.welteno.photovault.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welteno.photovault.R;

public final class BvpIncludeSurfaceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextureView textureview;

  @NonNull
  public final TextView viewBackward;

  @NonNull
  public final TextView viewForward;

  private BvpIncludeSurfaceBinding(@NonNull FrameLayout rootView,
      @NonNull TextureView textureview, @NonNull TextView viewBackward,
      @NonNull TextView viewForward) {
    this.rootView = rootView;
    this.textureview = textureview;
    this.viewBackward = viewBackward;
    this.viewForward = viewForward;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BvpIncludeSurfaceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root has no parent-derived layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BvpIncludeSurfaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root, which bind needs;
    // passing true would return the parent instead.
    View root = inflater.inflate(R.layout.bvp_include_surface, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BvpIncludeSurfaceBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // If both view_backward and view_forward are absent, only view_backward is reported, since the
    // search breaks at the first miss.
    missingId: {
      id = R.id.textureview;
      TextureView textureview = ViewBindings.findChildViewById(rootView, id);
      if (textureview == null) {
        break missingId;
      }

      id = R.id.view_backward;
      TextView viewBackward = ViewBindings.findChildViewById(rootView, id);
      if (viewBackward == null) {
        break missingId;
      }

      id = R.id.view_forward;
      TextView viewForward = ViewBindings.findChildViewById(rootView, id);
      if (viewForward == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise the cast throws ClassCastException.
      return new BvpIncludeSurfaceBinding((FrameLayout) rootView, textureview, viewBackward,
          viewForward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
