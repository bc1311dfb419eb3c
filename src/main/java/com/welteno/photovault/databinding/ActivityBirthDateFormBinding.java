/*
 * Binds the activity_birth_date_form layout: three EditTexts, a button, a FrameLayout and several
 * RelativeLayouts, eleven views in all. inflate creates the view tree and passes it to bind. bind
 * checks each id in turn and builds the binding through the private constructor only when every
 * lookup succeeds. An absent id ends bind with a NullPointerException whose message carries that
 * id's resource name.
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

public final class ActivityBirthDateFormBinding implements ViewBinding {
  /**
   * Root passed to bind, stored as RelativeLayout because of the cast in bind; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout admobNative;

  @NonNull
  public final EditText editBirthdate;

  /**
   * Filled from R.id.edit_Name, the same id the bank detail binding uses. The lookups are confined
   * to each binding's own root, so the two layouts do not interfere.
   */
  @NonNull
  public final EditText editName;

  /**
   * Filled from R.id.edit_riminder; keep the id's spelling if either name is changed.
   */
  @NonNull
  public final EditText editRiminder;

  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final RelativeLayout laydata;

  @NonNull
  public final RelativeLayout laypass;

  @NonNull
  public final RelativeLayout layuser;

  @NonNull
  public final RelativeLayout mainlayout;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final AppCompatButton tvDone;

  /**
   * Private; bind calls it with eleven views it has confirmed non-null.
   */
  private ActivityBirthDateFormBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout admobNative, @NonNull EditText editBirthdate,
      @NonNull EditText editName, @NonNull EditText editRiminder, @NonNull RelativeLayout ivBack,
      @NonNull RelativeLayout laydata, @NonNull RelativeLayout laypass,
      @NonNull RelativeLayout layuser, @NonNull RelativeLayout mainlayout,
      @NonNull RelativeLayout rlMain, @NonNull AppCompatButton tvDone) {
    this.rootView = rootView;
    this.admobNative = admobNative;
    this.editBirthdate = editBirthdate;
    this.editName = editName;
    this.editRiminder = editRiminder;
    this.ivBack = ivBack;
    this.laydata = laydata;
    this.laypass = laypass;
    this.layuser = layuser;
    this.mainlayout = mainlayout;
    this.rlMain = rlMain;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBirthDateFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root keeps no parent layout params and must be attached by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBirthDateFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be generated; attachToRoot is false because
    // attaching happens in the branch below.
    View root = inflater.inflate(R.layout.activity_birth_date_form, parent, false);
    // A true attachToParent with a null parent fails at addView, so pass a parent whenever
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order, each through ViewBindings.findChildViewById below rootView. A null
   * result jumps out of the block, and a view of an unexpected type throws ClassCastException when
   * assigned.
   */
  @NonNull
  public static ActivityBirthDateFormBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the labeled block with its id.
    int id;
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

      id = R.id.tvDone;
      AppCompatButton tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      // Reached after all eleven lookups. rootView must be a RelativeLayout, or this cast throws.
      return new ActivityBirthDateFormBinding((RelativeLayout) rootView, admobNative, editBirthdate,
          editName, editRiminder, ivBack, laydata, laypass, layuser, mainlayout, rlMain, tvDone);
    }
    // The break leaves id at the first failed lookup. For example, if laypass is absent, the
    // exception names laypass, and layuser through tvDone are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
