/*
 * Binds the activity_birthdate_list layout to nine typed fields. They include a RecyclerView taken
 * from R.id.recyclerview, which is a different id from the recycler_viewNotes id of the bank list
 * layout. inflate builds the layout and forwards it to bind. bind requires every id to be present
 * beneath a RelativeLayout root and otherwise throws, naming the first absent one.
 */
package com.welteno.photovault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welteno.photovault.R;

public final class ActivityBirthdateListBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout; getRoot always hands back this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout admobNative;

  @NonNull
  public final TextView createdata;

  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Filled from R.id.recyclerview, whose id has no underscore, so the field name matches it
   * exactly.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final RelativeLayout tvAddImage;

  @NonNull
  public final TextView tvAselect;

  @NonNull
  public final TextView txtHeading;

  /**
   * Private constructor reached only from bind, after all nine views were found.
   */
  private ActivityBirthdateListBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout admobNative, @NonNull TextView createdata,
      @NonNull RelativeLayout ivBack, @NonNull ImageView ivDelete,
      @NonNull RecyclerView recyclerview, @NonNull RelativeLayout toolbar,
      @NonNull RelativeLayout tvAddImage, @NonNull TextView tvAselect,
      @NonNull TextView txtHeading) {
    this.rootView = rootView;
    this.admobNative = admobNative;
    this.createdata = createdata;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.recyclerview = recyclerview;
    this.toolbar = toolbar;
    this.tvAddImage = tvAddImage;
    this.tvAselect = tvAselect;
    this.txtHeading = txtHeading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBirthdateListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params; the caller must add getRoot to a view
    // tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBirthdateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false builds parent-appropriate layout params without attaching, so
    // the explicit addView below is the only attach.
    View root = inflater.inflate(R.layout.activity_birthdate_list, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the nine ids in field order. findChildViewById returns null for an id not found beneath
   * rootView, and that triggers the break below.
   */
  @NonNull
  public static ActivityBirthdateListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the labeled block with its id.
    int id;
    missingId: {
      id = R.id.admob_native;
      FrameLayout admobNative = ViewBindings.findChildViewById(rootView, id);
      if (admobNative == null) {
        break missingId;
      }

      id = R.id.createdata;
      TextView createdata = ViewBindings.findChildViewById(rootView, id);
      if (createdata == null) {
        break missingId;
      }

      id = R.id.ivBack;
      RelativeLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAddImage;
      RelativeLayout tvAddImage = ViewBindings.findChildViewById(rootView, id);
      if (tvAddImage == null) {
        break missingId;
      }

      id = R.id.tvAselect;
      TextView tvAselect = ViewBindings.findChildViewById(rootView, id);
      if (tvAselect == null) {
        break missingId;
      }

      id = R.id.txt_heading;
      TextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      // Only reached once every view exists. The cast still throws ClassCastException if rootView
      // is not a RelativeLayout.
      return new ActivityBirthdateListBinding((RelativeLayout) rootView, admobNative, createdata,
          ivBack, ivDelete, recyclerview, toolbar, tvAddImage, tvAselect, txtHeading);
    }
    // id keeps the value set before the failing lookup. For example, if tvAddImage is absent, the
    // message names tvAddImage and tvAselect is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
