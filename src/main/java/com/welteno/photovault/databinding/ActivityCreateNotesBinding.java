/*
 * Inflates or wraps the note-editing layout and holds its ten required child views as typed final
 * fields, so callers look each one up only once. Both inflate overloads end in bind, and bind is
 * the only place an instance is built. bind checks the ids in a fixed order, so a returned binding
 * never holds a null view. getRoot hands back the RelativeLayout that every other view was found
 * under.
 */
package com.welteno.photovault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welteno.photovault.R;

public final class ActivityCreateNotesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout admobNative;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as RelativeLayout rather than ImageView, so it has layout and click behaviour but no
   * image setters.
   */
  @NonNull
  public final RelativeLayout ivDelete;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final AppCompatButton tvDone;

  @NonNull
  public final TextView txtHeading;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ActivityCreateNotesBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout admobNative, @NonNull EditText etNote, @NonNull EditText etTitle,
      @NonNull ImageView ivBack, @NonNull RelativeLayout ivDelete, @NonNull ScrollView scrollView,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvDate, @NonNull AppCompatButton tvDone,
      @NonNull TextView txtHeading) {
    this.rootView = rootView;
    this.admobNative = admobNative;
    this.etNote = etNote;
    this.etTitle = etTitle;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
    this.tvDone = tvDone;
    this.txtHeading = txtHeading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, because with true LayoutInflater returns the parent instead of the
    // layout's own root, and bind needs that root. Passing parent here still lets it build
    // matching layout params.
    View root = inflater.inflate(R.layout.activity_create_notes, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateNotesBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.admob_native;
      // findChildViewById is generic, so if the layout gives this id a different widget type, the
      // assignment fails with a ClassCastException rather than returning null.
      FrameLayout admobNative = ViewBindings.findChildViewById(rootView, id);
      if (admobNative == null) {
        break missingId;
      }

      id = R.id.et_note;
      EditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      RelativeLayout ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDone;
      AppCompatButton tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.txt_heading;
      TextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      // Sits inside the block, so it runs only when all ten lookups succeed. The cast assumes the
      // layout's top view is a RelativeLayout and throws ClassCastException otherwise.
      return new ActivityCreateNotesBinding((RelativeLayout) rootView, admobNative, etNote, etTitle,
          ivBack, ivDelete, scrollView, toolbar, tvDate, tvDone, txtHeading);
    }
    // Turns the numeric id into its resource name for the message. For example, if et_title and
    // tv_date are both absent, et_title is checked first, so it is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
