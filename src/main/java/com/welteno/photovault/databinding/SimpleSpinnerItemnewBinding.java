/*
 * Binds the simple_spinner_itemnew layout, which exposes one text view under a LinearLayout root.
 * Inflate builds the tree and calls bind, which needs that text view to be present.
 */
package com.welteno.photovault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welteno.photovault.R;

public final class SimpleSpinnerItemnewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSpinner;

  private SimpleSpinnerItemnewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSpinner) {
    this.rootView = rootView;
    this.tvSpinner = tvSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleSpinnerItemnewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleSpinnerItemnewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; addView attaches by hand and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.simple_spinner_itemnew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleSpinnerItemnewBinding bind(@NonNull View rootView) {
    // With a single view, no label block is needed; the id is named directly in both the lookup
    // and the error path.
    TextView tvSpinner = ViewBindings.findChildViewById(rootView, R.id.tv_spinner);
    if (tvSpinner == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_spinner);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root of simple_spinner_itemnew to be a LinearLayout.
    return new SimpleSpinnerItemnewBinding((LinearLayout) rootView, tvSpinner);
  }
}
