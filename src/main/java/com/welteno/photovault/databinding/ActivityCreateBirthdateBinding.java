/*
 * Binds the thirteen child views of the activity_create_birthdate layout to final fields: three
 * EditText inputs, seven RelativeLayouts, a FrameLayout, the tvUpdate button and the txtHeading
 * TextView. inflate produces the view tree and passes its root to bind. bind looks up each child
 * in order and either builds the binding or throws naming the first missing id. Instances can come
 * only from bind, since the constructor is private.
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

public final class ActivityCreateBirthdateBinding implements ViewBinding {
  /**
   * Private; reached through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout admobNative;

  /**
   * editBirthdate, editName and editRiminder come from R.id.edit_birthdate, edit_Name and
   * edit_riminder; the casing after the underscore differs from id to id.
   */
  @NonNull
  public final EditText editBirthdate;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editRiminder;

  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final RelativeLayout ivDelete;

  @NonNull
  public final RelativeLayout laydata;

  @NonNull
  public final RelativeLayout laypass;

  @NonNull
  public final RelativeLayout layuser;

  /**
   * mainlayout and rlMain are separate required RelativeLayouts, each looked up by its own id.
   */
  @NonNull
  public final RelativeLayout mainlayout;

  @NonNull
  public final RelativeLayout rlMain;

  /**
   * tvUpdate must be an AppCompatButton or subclass under R.id.tvUpdate, because bind assigns it
   * to a variable of that type.
   */
  @NonNull
  public final AppCompatButton tvUpdate;

  @NonNull
  public final TextView txtHeading;

  /**
   * Only bind calls this, after finding every view, so no field is null.
   */
  private ActivityCreateBirthdateBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout admobNative, @NonNull EditText editBirthdate,
      @NonNull EditText editName, @NonNull EditText editRiminder, @NonNull RelativeLayout ivBack,
      @NonNull RelativeLayout ivDelete, @NonNull RelativeLayout laydata,
      @NonNull RelativeLayout laypass, @NonNull RelativeLayout layuser,
      @NonNull RelativeLayout mainlayout, @NonNull RelativeLayout rlMain,
      @NonNull AppCompatButton tvUpdate, @NonNull TextView txtHeading) {
    this.rootView = rootView;
    this.admobNative = admobNative;
    this.editBirthdate = editBirthdate;
    this.editName = editName;
    this.editRiminder = editRiminder;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.laydata = laydata;
    this.laypass = laypass;
    this.layuser = layuser;
    this.mainlayout = mainlayout;
    this.rlMain = rlMain;
    this.tvUpdate = tvUpdate;
    this.txtHeading = txtHeading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateBirthdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateBirthdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root, which bind needs; attachToParent true with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_create_birthdate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateBirthdateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // id sits outside the block so it holds the failing id after a break. For example, if
    // edit_riminder and rlMain are both missing, the fourth check breaks first, so the message
    // names edit_riminder, not rlMain, the eleventh.
    missingId: {
      id = R.id.admob_native;
      FrameLayout admobNative = ViewBindings.findChildViewById(rootView, id);
      if (admobNative == null) {
        break missingId;
      }

      id = R.id.edit_birthdate;
      EditText editBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (editBirthdate == null) {
        break missingId;
      }

      id = R.id.edit_Name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_riminder;
      EditText editRiminder = ViewBindings.findChildViewById(rootView, id);
      if (editRiminder == null) {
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

      id = R.id.laydata;
      RelativeLayout laydata = ViewBindings.findChildViewById(rootView, id);
      if (laydata == null) {
        break missingId;
      }

      id = R.id.laypass;
      RelativeLayout laypass = ViewBindings.findChildViewById(rootView, id);
      if (laypass == null) {
        break missingId;
      }

      id = R.id.layuser;
      RelativeLayout layuser = ViewBindings.findChildViewById(rootView, id);
      if (layuser == null) {
        break missingId;
      }

      id = R.id.mainlayout;
      RelativeLayout mainlayout = ViewBindings.findChildViewById(rootView, id);
      if (mainlayout == null) {
        break missingId;
      }

      id = R.id.rlMain;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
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

      // The cast to RelativeLayout happens only after all thirteen lookups succeed; another root
      // class throws ClassCastException.
      return new ActivityCreateBirthdateBinding((RelativeLayout) rootView, admobNative,
          editBirthdate, editName, editRiminder, ivBack, ivDelete, laydata, laypass, layuser,
          mainlayout, rlMain, tvUpdate, txtHeading);
    }
    // The resource name, not the numeric id, goes into the message so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
