/*
 * Turns the dialog_forgot_detail layout into typed references to a button, a close image and two
 * text views. inflate builds the tree and passes it to bind. bind finds each child by ID and
 * constructs the binding only once all four exist.
 */
package com.welteno.photovault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welteno.photovault.R;

/**
 * Binding for dialog_forgot_detail: shows the security question and its answer.
 */
public final class DialogForgotDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAllow;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvPassword;

  private DialogForgotDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnAllow, @NonNull ImageView imgClose, @NonNull TextView tvEmail, @NonNull TextView tvPassword) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.imgClose = imgClose;
    this.tvEmail = tvEmail;
    this.tvPassword = tvPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForgotDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is not attached and gets no parent layout params; the caller adds
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForgotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return this layout's root; attaching, if asked, goes through
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_forgot_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForgotDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Lookups run btn_Allow, imgClose, tvEmail, tvPassword. The first to fail leaves the block
    // with id holding its ID, so when tvEmail and tvPassword are both missing, only tvEmail is
    // reported.
    missingId: {
      id = R.id.btn_Allow;
      Button btnAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; every child was already found
      // by then.
      return new DialogForgotDetailBinding((LinearLayout) rootView, btnAllow, imgClose, tvEmail, tvPassword);
    }
    // getResourceName gives the ID's full resource name, so the message names the layout ID, such
    // as btn_Allow, rather than the field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
