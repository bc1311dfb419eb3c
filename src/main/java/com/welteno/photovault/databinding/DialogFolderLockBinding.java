/*
 * Binds the dialog_folder_lock layout to seven typed child views: two buttons, two text fields,
 * two LinearLayouts and a title. inflate builds the tree and bind checks each child by ID in a
 * fixed order. Only when all seven are found and the root is a LinearLayout does the private
 * constructor run. A binding therefore never holds a null field.
 */
package com.welteno.photovault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welteno.photovault.R;

/**
 * Binding for dialog_folder_lock: the folder PIN entry, with a second row for confirming a new PIN.
 */
public final class DialogFolderLockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final EditText etConfirmpassword;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final LinearLayout loutConfirmpassword;

  @NonNull
  public final LinearLayout loutPassword;

  @NonNull
  public final TextView txtTitle;

  /**
   * Arguments follow bind's lookup order. Several share a type (two Buttons, two EditTexts, two
   * LinearLayouts), so swapping two in a call would still compile but bind the wrong views.
   */
  private DialogFolderLockBinding(@NonNull LinearLayout rootView, @NonNull Button btCancel, @NonNull Button btSubmit, @NonNull EditText etConfirmpassword, @NonNull EditText etPassword, @NonNull LinearLayout loutConfirmpassword, @NonNull LinearLayout loutPassword, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btSubmit = btSubmit;
    this.etConfirmpassword = etConfirmpassword;
    this.etPassword = etPassword;
    this.loutConfirmpassword = loutConfirmpassword;
    this.loutPassword = loutPassword;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFolderLockBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFolderLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return this layout's root rather than parent. When attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_folder_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFolderLockBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each miss breaks out with id still set to the ID that failed. The code below the block turns
    // that ID into the message, so a maintainer sees the first missing view only.
    missingId: {
      id = R.id.btCancel;
      Button btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.btSubmit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      // IDs are snake case and fields camel case, so a missing confirm field is reported as
      // et_confirmpassword, not etConfirmpassword.
      id = R.id.et_confirmpassword;
      EditText etConfirmpassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmpassword == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.lout_confirmpassword;
      LinearLayout loutConfirmpassword = ViewBindings.findChildViewById(rootView, id);
      if (loutConfirmpassword == null) {
        break missingId;
      }

      id = R.id.lout_password;
      LinearLayout loutPassword = ViewBindings.findChildViewById(rootView, id);
      if (loutPassword == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast checks only the root. lout_password and lout_confirmpassword being LinearLayouts
      // does not help here: a root of another type throws ClassCastException.
      return new DialogFolderLockBinding((LinearLayout) rootView, btCancel, btSubmit, etConfirmpassword, etPassword, loutConfirmpassword, loutPassword, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
