/*
 * Binds the views of the activity_bank_detail layout to typed final fields, so callers reach each
 * view without repeated id lookups. Either inflate overload builds the layout and hands it to
 * bind. bind resolves all sixteen child views by id in a fixed order, and only then calls the
 * private constructor, so a returned binding never holds a null field. If any id is absent, bind
 * throws instead of returning and names the first absent id. The root must be a RelativeLayout,
 * because bind casts it and getRoot returns it with that type.
 */
package com.welteno.photovault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welteno.photovault.R;

public final class ActivityBankDetailBinding implements ViewBinding {
  /**
   * Holds the view that bind received, cast to RelativeLayout. getRoot hands back this same
   * instance on every call rather than inflating again.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is filled from the layout id of the same spelling with underscores dropped.
   * For example, admobNative comes from R.id.admob_native and editAcNo from R.id.edit_AcNo, so
   * search the layout for the underscored form.
   */
  @NonNull
  public final FrameLayout admobNative;

  @NonNull
  public final EditText editAcNo;

  @NonNull
  public final EditText editBankName;

  @NonNull
  public final EditText editBranch;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editRemarks;

  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final RelativeLayout layCode;

  @NonNull
  public final RelativeLayout layacno;

  @NonNull
  public final RelativeLayout laybankName;

  @NonNull
  public final RelativeLayout laybranch;

  @NonNull
  public final RelativeLayout layremark;

  @NonNull
  public final RelativeLayout layuser;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final AppCompatButton tvDone;

  /**
   * Private, so the only way in is bind, which passes views it has already checked for null.
   */
  private ActivityBankDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout admobNative, @NonNull EditText editAcNo, @NonNull EditText editBankName,
      @NonNull EditText editBranch, @NonNull EditText editCode, @NonNull EditText editName,
      @NonNull EditText editRemarks, @NonNull RelativeLayout ivBack, @NonNull RelativeLayout layCode,
      @NonNull RelativeLayout layacno, @NonNull RelativeLayout laybankName,
      @NonNull RelativeLayout laybranch, @NonNull RelativeLayout layremark,
      @NonNull RelativeLayout layuser, @NonNull RelativeLayout toolbar,
      @NonNull AppCompatButton tvDone) {
    this.rootView = rootView;
    this.admobNative = admobNative;
    this.editAcNo = editAcNo;
    this.editBankName = editBankName;
    this.editBranch = editBranch;
    this.editCode = editCode;
    this.editName = editName;
    this.editRemarks = editRemarks;
    this.ivBack = ivBack;
    this.layCode = layCode;
    this.layacno = layacno;
    this.laybankName = laybankName;
    this.laybranch = laybranch;
    this.layremark = layremark;
    this.layuser = layuser;
    this.toolbar = toolbar;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached;
   * the caller attaches getRoot itself.
   */
  @NonNull
  public static ActivityBankDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params for the
    // root from it without adding the root. The addView below then attaches the root at most once.
    View root = inflater.inflate(R.layout.activity_bank_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView for each required id, in field order. ViewBindings.findChildViewById
   * returns null when an id is absent. A view of the wrong type fails with ClassCastException at
   * its assignment, because the generic result type is taken from the variable it is assigned to.
   */
  @NonNull
  public static ActivityBankDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the labeled block with its id.
    int id;
    missingId: {
      id = R.id.admob_native;
      FrameLayout admobNative = ViewBindings.findChildViewById(rootView, id);
      if (admobNative == null) {
        break missingId;
      }

      id = R.id.edit_AcNo;
      EditText editAcNo = ViewBindings.findChildViewById(rootView, id);
      if (editAcNo == null) {
        break missingId;
      }

      id = R.id.edit_BankName;
      EditText editBankName = ViewBindings.findChildViewById(rootView, id);
      if (editBankName == null) {
        break missingId;
      }

      id = R.id.edit_Branch;
      EditText editBranch = ViewBindings.findChildViewById(rootView, id);
      if (editBranch == null) {
        break missingId;
      }

      id = R.id.edit_Code;
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.edit_Name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_Remarks;
      EditText editRemarks = ViewBindings.findChildViewById(rootView, id);
      if (editRemarks == null) {
        break missingId;
      }

      id = R.id.ivBack;
      RelativeLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layCode;
      RelativeLayout layCode = ViewBindings.findChildViewById(rootView, id);
      if (layCode == null) {
        break missingId;
      }

      id = R.id.layacno;
      RelativeLayout layacno = ViewBindings.findChildViewById(rootView, id);
      if (layacno == null) {
        break missingId;
      }

      id = R.id.laybankName;
      RelativeLayout laybankName = ViewBindings.findChildViewById(rootView, id);
      if (laybankName == null) {
        break missingId;
      }

      id = R.id.laybranch;
      RelativeLayout laybranch = ViewBindings.findChildViewById(rootView, id);
      if (laybranch == null) {
        break missingId;
      }

      id = R.id.layremark;
      RelativeLayout layremark = ViewBindings.findChildViewById(rootView, id);
      if (layremark == null) {
        break missingId;
      }

      id = R.id.layuser;
      RelativeLayout layuser = ViewBindings.findChildViewById(rootView, id);
      if (layuser == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDone;
      AppCompatButton tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      // This is reached only after all sixteen lookups succeed. The cast still throws
      // ClassCastException if rootView is not a RelativeLayout.
      return new ActivityBankDetailBinding((RelativeLayout) rootView, admobNative, editAcNo,
          editBankName, editBranch, editCode, editName, editRemarks, ivBack, layCode, layacno,
          laybankName, laybranch, layremark, layuser, toolbar, tvDone);
    }
    // Only a break reaches here, so id holds the first absent id. For example, with admob_native
    // and edit_AcNo present but edit_BankName absent, the message names edit_BankName and no later
    // id is ever checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
