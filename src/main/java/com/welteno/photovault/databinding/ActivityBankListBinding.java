/*
 * Binds the activity_bank_list layout to nine typed fields, including a RecyclerView and several
 * TextViews. The inflate overloads create the layout and delegate to bind. bind looks up every id
 * before building the binding, so the fields are either all set or construction fails with an
 * exception naming the first absent id. Callers must supply a layout whose root is a
 * RelativeLayout.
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

public final class ActivityBankListBinding implements ViewBinding {
  /**
   * Same object that bind was given; getRoot returns it without copying or re-inflating.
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
   * Filled from R.id.recycler_viewNotes; dropping the underscore and capitalizing gives the field
   * name.
   */
  @NonNull
  public final RecyclerView recyclerViewNotes;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final RelativeLayout tvAddImage;

  @NonNull
  public final TextView tvAselect;

  @NonNull
  public final TextView txtHeading;

  /**
   * Private; bind is its sole caller and passes nine views that have all been found.
   */
  private ActivityBankListBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout admobNative, @NonNull TextView createdata,
      @NonNull RelativeLayout ivBack, @NonNull ImageView ivDelete,
      @NonNull RecyclerView recyclerViewNotes, @NonNull RelativeLayout toolbar,
      @NonNull RelativeLayout tvAddImage, @NonNull TextView tvAselect,
      @NonNull TextView txtHeading) {
    this.rootView = rootView;
    this.admobNative = admobNative;
    this.createdata = createdata;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.recyclerViewNotes = recyclerViewNotes;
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
  public static ActivityBankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params; the caller must add getRoot to a
    // view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while passing false lets it size the root for that parent.
    // Attaching is left to the explicit addView, so the root is never added twice.
    View root = inflater.inflate(R.layout.activity_bank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the nine ids in declaration order and stops at the first one findChildViewById cannot
   * find beneath rootView. Ids such as ivBack and toolbar are shared with other layouts in R, but
   * each lookup is scoped to this rootView.
   */
  @NonNull
  public static ActivityBankListBinding bind(@NonNull View rootView) {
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

      id = R.id.recycler_viewNotes;
      RecyclerView recyclerViewNotes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNotes == null) {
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

      // Runs only when all nine views were found. It can still fail with ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivityBankListBinding((RelativeLayout) rootView, admobNative, createdata, ivBack,
          ivDelete, recyclerViewNotes, toolbar, tvAddImage, tvAselect, txtHeading);
    }
    // id is whatever was assigned just before the break. For example, if only txt_heading is
    // missing, the message names txt_heading after the eight earlier lookups have succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
