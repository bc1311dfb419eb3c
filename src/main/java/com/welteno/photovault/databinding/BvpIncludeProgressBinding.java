/*
 * Binds the bvp_include_progress layout to typed fields. inflate builds the view tree and hands
 * its root to bind, which finds three required children by ID and stores them with the
 * RelativeLayout root. A caller that already holds an inflated root can call bind directly and
 * skip inflate. A missing child stops binding with a NullPointerException, and the constructor is
 * private, so a returned instance always holds all four views.
 */
package com.welteno.photovault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welteno.photovault.R;

public final class BvpIncludeProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar materialProgressBar;

  @NonNull
  public final TextView positionTextview;

  @NonNull
  public final ProgressBar progressBarBottom;

  private BvpIncludeProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar materialProgressBar, @NonNull TextView positionTextview,
      @NonNull ProgressBar progressBarBottom) {
    this.rootView = rootView;
    this.materialProgressBar = materialProgressBar;
    this.positionTextview = positionTextview;
    this.progressBarBottom = progressBarBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BvpIncludeProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached; the caller
    // must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BvpIncludeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies matching layout params, because attachToRoot is false;
    // attaching is done by the addView below, so bind always receives the layout root. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.bvp_include_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BvpIncludeProgressBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // id is set before each lookup, so after a break it still names the child that was not found.
    // For example, if position_textview is absent, id is R.id.position_textview and the message
    // ends with that resource name.
    missingId: {
      id = R.id.material_progress_bar;
      ProgressBar materialProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (materialProgressBar == null) {
        break missingId;
      }

      id = R.id.position_textview;
      TextView positionTextview = ViewBindings.findChildViewById(rootView, id);
      if (positionTextview == null) {
        break missingId;
      }

      id = R.id.progressBarBottom;
      ProgressBar progressBarBottom = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBottom == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here,
      // after all three children were found.
      return new BvpIncludeProgressBinding((RelativeLayout) rootView, materialProgressBar,
          positionTextview, progressBarBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
