/*
 * Gives typed access to six required views of the list_item_doc_directory layout, whose root must
 * be a LinearLayout. inflate creates the tree and hands its root to bind. bind resolves each id
 * beneath that root and returns an instance only if none is missing, otherwise throwing with the
 * first missing id's resource name. llMain and clFolderDetail are both held as ConstraintLayout,
 * so the layout must declare them with that class.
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

public final class ListItemDocDirectoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clFolderDetail;

  @NonNull
  public final ImageView imgFolder;

  @NonNull
  public final AppCompatImageView imgMore;

  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final TextView tvFolderName;

  @NonNull
  public final TextView tvfilecounter;

  /**
   * Private; bind is the only caller, so each argument has already passed a null check.
   */
  private ListItemDocDirectoryBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clFolderDetail, @NonNull ImageView imgFolder,
      @NonNull AppCompatImageView imgMore, @NonNull ConstraintLayout llMain,
      @NonNull TextView tvFolderName, @NonNull TextView tvfilecounter) {
    this.rootView = rootView;
    this.clFolderDetail = clFolderDetail;
    this.imgFolder = imgFolder;
    this.imgMore = imgMore;
    this.llMain = llMain;
    this.tvFolderName = tvFolderName;
    this.tvfilecounter = tvfilecounter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes produce no layout
   * params.
   */
  @NonNull
  public static ListItemDocDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDocDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the item root rather than parent, and a
    // non-null parent still gives it fitting layout params.
    View root = inflater.inflate(R.layout.list_item_doc_directory, parent, false);
    // A true attachToParent needs a non-null parent, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDocDirectoryBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The six lookups run from clFolderDetail to tvfilecounter; if imgFolder and llMain are both
    // absent, only imgFolder is named in the exception.
    missingId: {
      id = R.id.clFolderDetail;
      ConstraintLayout clFolderDetail = ViewBindings.findChildViewById(rootView, id);
      if (clFolderDetail == null) {
        break missingId;
      }

      id = R.id.imgFolder;
      ImageView imgFolder = ViewBindings.findChildViewById(rootView, id);
      if (imgFolder == null) {
        break missingId;
      }

      id = R.id.imgMore;
      AppCompatImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      // Declared as ConstraintLayout, so a view with this id of any other class fails with
      // ClassCastException instead of reaching the missing-view message.
      id = R.id.llMain;
      ConstraintLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tvFolderName;
      TextView tvFolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderName == null) {
        break missingId;
      }

      id = R.id.tvfilecounter;
      TextView tvfilecounter = ViewBindings.findChildViewById(rootView, id);
      if (tvfilecounter == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout.
      return new ListItemDocDirectoryBinding((LinearLayout) rootView, clFolderDetail, imgFolder,
          imgMore, llMain, tvFolderName, tvfilecounter);
    }
    // getResourceName renders the failing id as package:type/entry, for example
    // com.welteno.photovault:id/imgFolder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
