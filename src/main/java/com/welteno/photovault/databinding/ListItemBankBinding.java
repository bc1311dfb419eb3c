/*
 * Binds the list_item_bank layout, a LinearLayout with two ConstraintLayouts, two images and a
 * text view, to typed fields. Inflation always goes through bind, which finds the five children by
 * id in order. It returns a binding only when all exist; otherwise the failing id is turned into
 * its resource name and thrown inside a NullPointerException.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welteno.photovault.R;

public final class ListItemBankBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBankDetail;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView imgBank;

  /**
   * Declared as AppCompatImageView, while imgBank is a plain ImageView. The layout element must
   * match this type, or the lookup assignment throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imgMore;

  @NonNull
  public final TextView tvBankName;

  private ListItemBankBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBankDetail, @NonNull ConstraintLayout clMain,
      @NonNull ImageView imgBank, @NonNull AppCompatImageView imgMore,
      @NonNull TextView tvBankName) {
    this.rootView = rootView;
    this.clBankDetail = clBankDetail;
    this.clMain = clMain;
    this.imgBank = imgBank;
    this.imgMore = imgMore;
    this.tvBankName = tvBankName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_bank, parent, false);
    // Needs a non-null parent when attachToParent is true. The view is added after inflation, so
    // bind still receives the item root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBankBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Both ConstraintLayouts are searched first, so either one being absent is reported before
      // any image or text view is checked.
      id = R.id.clBankDetail;
      ConstraintLayout clBankDetail = ViewBindings.findChildViewById(rootView, id);
      if (clBankDetail == null) {
        break missingId;
      }

      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.imgBank;
      ImageView imgBank = ViewBindings.findChildViewById(rootView, id);
      if (imgBank == null) {
        break missingId;
      }

      id = R.id.imgMore;
      AppCompatImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      // All five lookups passed; the root cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ListItemBankBinding((LinearLayout) rootView, clBankDetail, clMain, imgBank, imgMore,
          tvBankName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
