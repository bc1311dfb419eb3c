/*
 * Binds the trash screen layout, R.layout.activity_trash, to typed views. inflate produces the
 * tree, and bind checks eight children in order, then builds the binding with the root cast to
 * RelativeLayout. The required views include ivBack, ivDelete, ivRestore and
 * recyclerviewTrashList, so a layout lacking any of them cannot be bound at all. A binding object
 * therefore never holds a null field.
 */
package com.welteno.photovault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welteno.photovault.R;

public final class ActivityTrashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout admobNative;

  @NonNull
  public final RelativeLayout ivBack;

  /**
   * Typed as RelativeLayout, like ivBack and ivRestore; the layout must use that class, or a
   * subclass, under ivDelete or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout ivDelete;

  @NonNull
  public final RelativeLayout ivRestore;

  /**
   * Only the view is bound; no adapter or layout manager is attached here.
   */
  @NonNull
  public final RecyclerView recyclerviewTrashList;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvAselect;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, and reached only from bind after every argument has been checked for null.
   */
  private ActivityTrashBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout admobNative, @NonNull RelativeLayout ivBack,
      @NonNull RelativeLayout ivDelete, @NonNull RelativeLayout ivRestore,
      @NonNull RecyclerView recyclerviewTrashList, @NonNull RelativeLayout toolbar,
      @NonNull TextView tvAselect, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.admobNative = admobNative;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivRestore = ivRestore;
    this.recyclerviewTrashList = recyclerviewTrashList;
    this.toolbar = toolbar;
    this.tvAselect = tvAselect;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the new root; the
    // attachToParent flag is honored right after and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_trash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrashBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The label lets each null check leave the block with id naming the failed view; the return
    // inside the block is the only way out on success.
    missingId: {
      id = R.id.admob_native;
      FrameLayout admobNative = ViewBindings.findChildViewById(rootView, id);
      if (admobNative == null) {
        break missingId;
      }

      id = R.id.ivBack;
      RelativeLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      RelativeLayout ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivRestore;
      RelativeLayout ivRestore = ViewBindings.findChildViewById(rootView, id);
      if (ivRestore == null) {
        break missingId;
      }

      id = R.id.recyclerviewTrashList;
      RecyclerView recyclerviewTrashList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewTrashList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAselect;
      TextView tvAselect = ViewBindings.findChildViewById(rootView, id);
      if (tvAselect == null) {
        break missingId;
      }

      // Last check: if only txtTitle is missing, all seven earlier lookups succeed and the
      // exception names txtTitle.
      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ActivityTrashBinding((RelativeLayout) rootView, admobNative, ivBack, ivDelete,
          ivRestore, recyclerviewTrashList, toolbar, tvAselect, txtTitle);
    }
    // Converts id to its full resource name, ending in id/txtTitle in the example above, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
