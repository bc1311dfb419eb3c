/*
 * Gives typed access to six required views of the list_item_directory layout, with a LinearLayout
 * as root. Both inflate overloads end in bind, which finds each view by id under the root. It
 * builds an instance only when every lookup succeeds, and otherwise throws naming the first absent
 * id. Callers use the public fields and getRoot rather than their own findViewById calls.
 */
package com.welteno.photovault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welteno.photovault.R;

public final class ListItemDirectoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgMore;

  @NonNull
  public final LinearLayout llNotes;

  @NonNull
  public final LinearLayout llPhotos;

  @NonNull
  public final LinearLayout loutBg;

  @NonNull
  public final TextView tvFolderName;

  @NonNull
  public final TextView tvfilecounter;

  /**
   * Private, so instances exist only after bind has checked that each view was found.
   */
  private ListItemDirectoryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgMore, @NonNull LinearLayout llNotes,
      @NonNull LinearLayout llPhotos, @NonNull LinearLayout loutBg,
      @NonNull TextView tvFolderName, @NonNull TextView tvfilecounter) {
    this.rootView = rootView;
    this.imgMore = imgMore;
    this.llNotes = llNotes;
    this.llPhotos = llPhotos;
    this.loutBg = loutBg;
    this.tvFolderName = tvFolderName;
    this.tvfilecounter = tvfilecounter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): nothing to attach to and no parent-based layout
   * params.
   */
  @NonNull
  public static ListItemDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root itself, which bind needs. Passing
    // parent still turns the root's layout_ attributes into layout params matching that parent.
    View root = inflater.inflate(R.layout.list_item_directory, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDirectoryBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Checked in the order imgMore, llNotes, llPhotos, lout_bg, tvFolderName, tvfilecounter; the
    // first missing one ends the block and is the only id reported.
    missingId: {
      id = R.id.imgMore;
      AppCompatImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.llNotes;
      LinearLayout llNotes = ViewBindings.findChildViewById(rootView, id);
      if (llNotes == null) {
        break missingId;
      }

      id = R.id.llPhotos;
      LinearLayout llPhotos = ViewBindings.findChildViewById(rootView, id);
      if (llPhotos == null) {
        break missingId;
      }

      id = R.id.lout_bg;
      LinearLayout loutBg = ViewBindings.findChildViewById(rootView, id);
      if (loutBg == null) {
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

      return new ListItemDirectoryBinding((LinearLayout) rootView, imgMore, llNotes, llPhotos,
          loutBg, tvFolderName, tvfilecounter);
    }
    // id keeps the value that failed, so a missing lout_bg yields a message ending in
    // com.welteno.photovault:id/lout_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
