/*
 * Binds the spycam_dialog layout, which exposes two AppCompatButton fields, btNo and btYes, under
 * a LinearLayout root. Inflate builds the tree and calls bind, which resolves both buttons in
 * order and throws on the first one missing. The instance holds nothing else.
 */
package com.welteno.photovault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welteno.photovault.R;

public final class SpycamDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btNo;

  @NonNull
  public final AppCompatButton btYes;

  /**
   * Private, so every instance has both buttons already checked non-null.
   */
  private SpycamDialogBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btNo,
      @NonNull AppCompatButton btYes) {
    this.rootView = rootView;
    this.btNo = btNo;
    this.btYes = btYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpycamDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpycamDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the view is attached with addView, so attachToParent true with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.spycam_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpycamDialogBinding bind(@NonNull View rootView) {
    int id;
    // Only two checks: if bt_no is missing, bt_yes is never looked up, and the message names
    // bt_no.
    missingId: {
      id = R.id.bt_no;
      AppCompatButton btNo = ViewBindings.findChildViewById(rootView, id);
      if (btNo == null) {
        break missingId;
      }

      id = R.id.bt_yes;
      AppCompatButton btYes = ViewBindings.findChildViewById(rootView, id);
      if (btYes == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another root type throws ClassCastException.
      return new SpycamDialogBinding((LinearLayout) rootView, btNo, btYes);
    }
    // Converts the failing int id into its resource name so the exception says which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
