/*
 * Gives typed access to the setpasswrodforphoto layout: an image view, a submit button, a
 * LinearLayout and a password edit field under a RelativeLayout root. Inflate builds the tree and
 * passes it to bind, which checks the four children in order and throws on the first one absent.
 * Callers read the views through the final fields.
 */
package com.welteno.photovault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welteno.photovault.R;

public final class SetpasswrodforphotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Distinct from btnCancel: this one maps to R.id.btCancel and is an ImageView, while btnCancel
   * maps to R.id.btn_cancel and is a LinearLayout.
   */
  @NonNull
  public final ImageView btCancel;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final LinearLayout btnCancel;

  @NonNull
  public final EditText etPassword;

  /**
   * Private, so instances exist only after bind has found all four views.
   */
  private SetpasswrodforphotoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btCancel,
      @NonNull Button btSubmit, @NonNull LinearLayout btnCancel,
      @NonNull EditText etPassword) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btSubmit = btSubmit;
    this.btnCancel = btnCancel;
    this.etPassword = etPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetpasswrodforphotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetpasswrodforphotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true, addView below does the attaching and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.setpasswrodforphoto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetpasswrodforphotoBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks with id still set to that view's id, which the error path reports.
    missingId: {
      id = R.id.btCancel;
      ImageView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_submit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      LinearLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new SetpasswrodforphotoBinding((RelativeLayout) rootView, btCancel, btSubmit,
          btnCancel, etPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
