/*
 * Binds the get_alert_dialog layout to typed fields: a LinearLayout holding a header, a cancel
 * image, three text views and a plain View. Either inflate method loads the layout and hands the
 * root to bind. bind resolves the six children by id in declaration order and builds the binding
 * only if every one exists. Otherwise it throws a NullPointerException carrying the resource name
 * of the first missing id.
 */
package com.welteno.photovault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welteno.photovault.R;

public final class GetAlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtTitle;

  /**
   * Typed only as View, so callers get no widget-specific methods through this field without a
   * cast.
   */
  @NonNull
  public final View view;

  private GetAlertDialogBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout header,
      @NonNull ImageView imgCancel, @NonNull TextView txt, @NonNull TextView txtOk,
      @NonNull TextView txtTitle, @NonNull View view) {
    this.rootView = rootView;
    this.header = header;
    this.imgCancel = imgCancel;
    this.txt = txt;
    this.txtOk = txtOk;
    this.txtTitle = txtTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the dialog root is created without container layout parameters and
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.get_alert_dialog, parent, false);
    // parent must be non-null here; the null allowed by the annotation is valid only when
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetAlertDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txt_ok;
      TextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Any view type satisfies this lookup because the target is a plain View. The typed lookups
      // above instead throw ClassCastException on a mismatched widget class.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new GetAlertDialogBinding((LinearLayout) rootView, header, imgCancel, txt, txtOk,
          txtTitle, view);
    }
    // For example, if txt_ok is absent, id still holds R.id.txt_ok and the message ends with
    // id/txt_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
