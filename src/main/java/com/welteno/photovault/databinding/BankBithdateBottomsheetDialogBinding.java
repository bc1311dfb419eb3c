/*
 * bind is the single path to an instance: inflate hands it the inflated root, and it checks for
 * the cancel and delete text views before wrapping them, throwing a NullPointerException that
 * names the first missing id.
 */
package com.welteno.photovault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welteno.photovault.R;

/**
 * Binding for bank_bithdate_bottomsheet_dialog: the Delete and Cancel rows of the bottom sheet.
 */
public final class BankBithdateBottomsheetDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtDelete;

  private BankBithdateBottomsheetDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView txtCancel, @NonNull TextView txtDelete) {
    this.rootView = rootView;
    this.txtCancel = txtCancel;
    this.txtDelete = txtDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankBithdateBottomsheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankBithdateBottomsheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater; when attachToParent is true the root is added afterwards, so
    // parent must not be null then.
    View root = inflater.inflate(R.layout.bank_bithdate_bottomsheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankBithdateBottomsheetDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // txt_cancel is checked before txt_delete, so it is the one named if both are missing.
      id = R.id.txt_cancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txt_delete;
      TextView txtDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtDelete == null) {
        break missingId;
      }

      return new BankBithdateBottomsheetDialogBinding((LinearLayout) rootView, txtCancel, txtDelete);
    }
    // The message after the break uses whichever id was assigned last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
