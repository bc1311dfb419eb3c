/*
 * Gives typed access to the eighteen child views of the activity_create_bank layout: six EditText
 * inputs, nine RelativeLayouts including ivBack, ivDelete and toolbar, a FrameLayout, the tvUpdate
 * button and a heading TextView. inflate builds the view tree and passes its root to bind, which
 * checks each child in declaration order and stops at the first one missing. The private
 * constructor runs only after all eighteen lookups succeed, so a binding never holds a null view.
 */
package com.welteno.photovault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welteno.photovault.R;

public final class ActivityCreateBankBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout admobNative;

  /**
   * The six EditText fields come from ids with an underscore after edit, so editAcNo is
   * R.id.edit_AcNo and editRemarks is R.id.edit_Remarks.
   */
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

  /**
   * ivBack and ivDelete are bound as RelativeLayouts; if the layout gives either id another view
   * class, bind throws ClassCastException when assigning it.
   */
  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final RelativeLayout ivDelete;

  /**
   * layCode, layacno, laybankName, laybranch, layremark and layuser keep the exact mixed casing of
   * their ids.
   */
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

  /**
   * tvUpdate is typed AppCompatButton, so the layout must provide that class or a subclass under
   * R.id.tvUpdate.
   */
  @NonNull
  public final AppCompatButton tvUpdate;

  @NonNull
  public final TextView txtHeading;

  /**
   * Private and called only from bind, after every argument has been checked for null.
   */
  private ActivityCreateBankBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout admobNative, @NonNull EditText editAcNo, @NonNull EditText editBankName,
      @NonNull EditText editBranch, @NonNull EditText editCode, @NonNull EditText editName,
      @NonNull EditText editRemarks, @NonNull RelativeLayout ivBack, @NonNull RelativeLayout ivDelete,
      @NonNull RelativeLayout layCode, @NonNull RelativeLayout layacno,
      @NonNull RelativeLayout laybankName, @NonNull RelativeLayout laybranch,
      @NonNull RelativeLayout layremark, @NonNull RelativeLayout layuser,
      @NonNull RelativeLayout toolbar, @NonNull AppCompatButton tvUpdate,
      @NonNull TextView txtHeading) {
    this.rootView = rootView;
    this.admobNative = admobNative;
    this.editAcNo = editAcNo;
    this.editBankName = editBankName;
    this.editBranch = editBranch;
    this.editCode = editCode;
    this.editName = editName;
    this.editRemarks = editRemarks;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.layCode = layCode;
    this.layacno = layacno;
    this.laybankName = laybankName;
    this.laybranch = laybranch;
    this.layremark = layremark;
    this.layuser = layuser;
    this.toolbar = toolbar;
    this.tvUpdate = tvUpdate;
    this.txtHeading = txtHeading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from returning parent. The root is attached by hand afterwards,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_create_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateBankBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // id is declared before the block so it keeps the id that failed. For example, with
    // edit_Branch and layuser both missing, the break happens at edit_Branch, the fourth check, so
    // the message names it rather than layuser, the fifteenth.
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

      id = R.id.ivDelete;
      RelativeLayout ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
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

      id = R.id.tvUpdate;
      AppCompatButton tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.txt_heading;
      TextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      // The root is cast only after all eighteen lookups pass; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new ActivityCreateBankBinding((RelativeLayout) rootView, admobNative, editAcNo,
          editBankName, editBranch, editCode, editName, editRemarks, ivBack, ivDelete, layCode,
          layacno, laybankName, laybranch, layremark, layuser, toolbar, tvUpdate, txtHeading);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here, so callers of either inflate overload see the same
    // exception when the layout lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
