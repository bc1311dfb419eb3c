/*
 * Binds the notesdata layout, whose LinearLayout root holds two EditTexts, a ScrollView, an
 * AppCompatButton and several other views. The inflate overloads hand the inflated tree to bind.
 * bind finds eight child views by id in a fixed order and throws, naming the first one absent, so
 * a returned binding has all of its fields set. Fields are final and only the private constructor
 * assigns them.
 */
package com.welteno.photovault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welteno.photovault.R;

public final class NotesdataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final AppCompatButton tvDone;

  @NonNull
  public final TextView txtHeading;

  /**
   * Private so that instances come only from bind, with every view already checked.
   */
  private NotesdataBinding(@NonNull LinearLayout rootView, @NonNull EditText etNote,
      @NonNull EditText etTitle, @NonNull ImageView imgDelete, @NonNull RelativeLayout ivBack,
      @NonNull ScrollView scrollView, @NonNull TextView tvDate, @NonNull AppCompatButton tvDone,
      @NonNull TextView txtHeading) {
    this.rootView = rootView;
    this.etNote = etNote;
    this.etTitle = etTitle;
    this.imgDelete = imgDelete;
    this.ivBack = ivBack;
    this.scrollView = scrollView;
    this.tvDate = tvDate;
    this.tvDone = tvDone;
    this.txtHeading = txtHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotesdataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no layout params from a container and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotesdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the layout root that bind expects.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.notesdata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotesdataBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Each step stores its id first, so a break leaves the failing id in place. If et_title and
    // tv_date were both missing, et_title is reported because it is checked earlier.
    missingId: {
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

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      // The declared type decides the cast applied to the lookup result. If the view at ivBack
      // were not a RelativeLayout, this line would throw ClassCastException rather than yield
      // null.
      id = R.id.ivBack;
      RelativeLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      return new NotesdataBinding((LinearLayout) rootView, etNote, etTitle, imgDelete, ivBack,
          scrollView, tvDate, tvDone, txtHeading);
    }
    // getResourceName turns id into its full resource name, for example one ending in id/tvDone,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
