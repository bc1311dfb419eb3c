/*
 * Binds the bvp_include_subtitle layout: a FrameLayout root holding one CaptionsView with ID
 * subs_box. inflate builds the views and passes the root to bind, which either returns the binding
 * or throws a NullPointerException naming the missing ID.
 */
package com.welteno.photovault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welteno.photovault.R;
import com.welteno.photovault.utils.videoplayer.captions.CaptionsView;

public final class BvpIncludeSubtitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CaptionsView subsBox;

  private BvpIncludeSubtitleBinding(@NonNull FrameLayout rootView,
      @NonNull CaptionsView subsBox) {
    this.rootView = rootView;
    this.subsBox = subsBox;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BvpIncludeSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BvpIncludeSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself rather than the
    // parent. The optional parent only supplies layout params, and addView attaches the root when
    // asked.
    View root = inflater.inflate(R.layout.bvp_include_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BvpIncludeSubtitleBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.subs_box;
      CaptionsView subsBox = ViewBindings.findChildViewById(rootView, id);
      if (subsBox == null) {
        break missingId;
      }

      // Reached only when subs_box was found; the root must be a FrameLayout or this cast fails.
      return new BvpIncludeSubtitleBinding((FrameLayout) rootView, subsBox);
    }
    // With a single lookup, id here is always R.id.subs_box.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
