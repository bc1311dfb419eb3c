/*
 * Gives typed access to the views of the list_item_notes layout. Both inflate overloads build the
 * view tree and pass it to bind. bind looks up seven child views by id in a fixed order and throws
 * on the first one that is absent. bind can also be called on a tree inflated elsewhere. Every
 * field is final and set once in the private constructor, so a binding keeps pointing at the same
 * views for its whole life.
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

public final class ListItemNotesBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgMore;

  @NonNull
  public final LinearLayout llNotes;

  @NonNull
  public final LinearLayout loutBg;

  @NonNull
  public final LinearLayout mainlayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFiletext;

  @NonNull
  public final TextView txtNotes;

  /**
   * Private so that every instance comes from bind, after each view has been found non-null.
   */
  private ListItemNotesBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imgMore,
      @NonNull LinearLayout llNotes, @NonNull LinearLayout loutBg,
      @NonNull LinearLayout mainlayout, @NonNull TextView tvDate, @NonNull TextView tvFiletext,
      @NonNull TextView txtNotes) {
    this.rootView = rootView;
    this.imgMore = imgMore;
    this.llNotes = llNotes;
    this.loutBg = loutBg;
    this.mainlayout = mainlayout;
    this.tvDate = tvDate;
    this.tvFiletext = tvFiletext;
    this.txtNotes = txtNotes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so parent only supplies layout params. Attaching happens in the
    // next step, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNotesBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that failed. If
    // tv_date and txtNotes were both absent, tv_date is checked first and is the one reported.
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

      id = R.id.lout_bg;
      LinearLayout loutBg = ViewBindings.findChildViewById(rootView, id);
      if (loutBg == null) {
        break missingId;
      }

      id = R.id.mainlayout;
      LinearLayout mainlayout = ViewBindings.findChildViewById(rootView, id);
      if (mainlayout == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_filetext;
      TextView tvFiletext = ViewBindings.findChildViewById(rootView, id);
      if (tvFiletext == null) {
        break missingId;
      }

      id = R.id.txtNotes;
      TextView txtNotes = ViewBindings.findChildViewById(rootView, id);
      if (txtNotes == null) {
        break missingId;
      }

      // The cast assumes the layout's root view is a LinearLayout; any other type throws
      // ClassCastException.
      return new ListItemNotesBinding((LinearLayout) rootView, imgMore, llNotes, loutBg, mainlayout,
          tvDate, tvFiletext, txtNotes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
