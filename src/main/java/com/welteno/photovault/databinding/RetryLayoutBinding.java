/*
 * Gives typed access to the retry_layout views: a LinearLayout named data, an image view and three
 * text views, one of them retryButtton. Inflate creates the tree and calls bind, which resolves
 * the five children in order and fails on the first one missing. The resulting object keeps only
 * these final references.
 */
package com.welteno.photovault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welteno.photovault.R;

public final class RetryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout data;

  @NonNull
  public final ImageView imageDialog;

  @NonNull
  public final TextView lable;

  @NonNull
  public final TextView retryButtton;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so each instance comes from bind after all five lookups passed.
   */
  private RetryLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout data,
      @NonNull ImageView imageDialog, @NonNull TextView lable, @NonNull TextView retryButtton,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.data = data;
    this.imageDialog = imageDialog;
    this.lable = lable;
    this.retryButtton = retryButtton;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RetryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RetryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; the view is added explicitly,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.retry_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RetryLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that failed; with lable
    // missing, data and image_dialog pass and id is R.id.lable.
    missingId: {
      id = R.id.data;
      LinearLayout data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      id = R.id.image_dialog;
      ImageView imageDialog = ViewBindings.findChildViewById(rootView, id);
      if (imageDialog == null) {
        break missingId;
      }

      id = R.id.lable;
      TextView lable = ViewBindings.findChildViewById(rootView, id);
      if (lable == null) {
        break missingId;
      }

      id = R.id.retry_buttton;
      TextView retryButtton = ViewBindings.findChildViewById(rootView, id);
      if (retryButtton == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Assumes a LinearLayout root; another root type throws ClassCastException.
      return new RetryLayoutBinding((LinearLayout) rootView, data, imageDialog, lable,
          retryButtton, txtTitle);
    }
    // The resource name gives the missing view's readable id in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
