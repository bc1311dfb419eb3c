/*
 * Wraps the activity_change_pin_code layout in an object whose final fields point at its child
 * views, so callers read each view from a field instead of searching by id. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up all seventeen children in a fixed
 * order and calls the private constructor only when every one was found. The fields are set once
 * and never reassigned, so a binding stays tied to the view tree it was built from.
 */
package com.welteno.photovault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welteno.photovault.R;

public final class ActivityChangePinCodeBinding implements ViewBinding {
  /**
   * The layout's top view stays private and reaches callers only through getRoot, typed as a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only bind calls the constructor, and it checks each view for null first, so every public field
   * is non-null for the binding's whole life.
   */
  @NonNull
  public final FrameLayout admobNative;

  @NonNull
  public final EditText editConfrimPin;

  @NonNull
  public final EditText editCurrentPin;

  @NonNull
  public final EditText editNewPin;

  /**
   * imgLock, imgLock1 and imgLock2 come from R.id.img_lock, img_lock1 and img_lock2; the
   * showPassBtn fields likewise come from the show_pass_btn ids.
   */
  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final ImageView imgLock1;

  @NonNull
  public final ImageView imgLock2;

  /**
   * bind stores the view found under R.id.ivBack in a RelativeLayout variable, so if the layout
   * declares another view class there, bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final LinearLayout layconfirmpin;

  @NonNull
  public final LinearLayout laynewpin;

  @NonNull
  public final LinearLayout laypass;

  @NonNull
  public final ImageView showPassBtn;

  @NonNull
  public final ImageView showPassBtn1;

  @NonNull
  public final ImageView showPassBtn2;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final AppCompatButton tvDone;

  /**
   * Found under R.id.txt_heading, the last id bind checks.
   */
  @NonNull
  public final TextView txtHeading;

  /**
   * Private, so bind is the only way to get an instance.
   */
  private ActivityChangePinCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout admobNative, @NonNull EditText editConfrimPin,
      @NonNull EditText editCurrentPin, @NonNull EditText editNewPin, @NonNull ImageView imgLock,
      @NonNull ImageView imgLock1, @NonNull ImageView imgLock2, @NonNull RelativeLayout ivBack,
      @NonNull LinearLayout layconfirmpin, @NonNull LinearLayout laynewpin,
      @NonNull LinearLayout laypass, @NonNull ImageView showPassBtn,
      @NonNull ImageView showPassBtn1, @NonNull ImageView showPassBtn2,
      @NonNull RelativeLayout toolbar, @NonNull AppCompatButton tvDone,
      @NonNull TextView txtHeading) {
    this.rootView = rootView;
    this.admobNative = admobNative;
    this.editConfrimPin = editConfrimPin;
    this.editCurrentPin = editCurrentPin;
    this.editNewPin = editNewPin;
    this.imgLock = imgLock;
    this.imgLock1 = imgLock1;
    this.imgLock2 = imgLock2;
    this.ivBack = ivBack;
    this.layconfirmpin = layconfirmpin;
    this.laynewpin = laynewpin;
    this.laypass = laypass;
    this.showPassBtn = showPassBtn;
    this.showPassBtn1 = showPassBtn1;
    this.showPassBtn2 = showPassBtn2;
    this.toolbar = toolbar;
    this.tvDone = tvDone;
    this.txtHeading = txtHeading;
  }

  /**
   * Narrows ViewBinding's View return type, so callers get the RelativeLayout without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout's own root instead of parent, while a
    // non-null parent still supplies layout params. Attaching is then done by hand, so
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_change_pin_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePinCodeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // id lives outside the labeled block so it still holds the last id tried after a break. For
    // example, if editNewPin and tvDone were both absent, the break happens at editNewPin, the
    // fourth check, and the exception names that id, not tvDone.
    missingId: {
      id = R.id.admob_native;
      FrameLayout admobNative = ViewBindings.findChildViewById(rootView, id);
      if (admobNative == null) {
        break missingId;
      }

      id = R.id.editConfrimPin;
      EditText editConfrimPin = ViewBindings.findChildViewById(rootView, id);
      if (editConfrimPin == null) {
        break missingId;
      }

      id = R.id.editCurrentPin;
      EditText editCurrentPin = ViewBindings.findChildViewById(rootView, id);
      if (editCurrentPin == null) {
        break missingId;
      }

      id = R.id.editNewPin;
      EditText editNewPin = ViewBindings.findChildViewById(rootView, id);
      if (editNewPin == null) {
        break missingId;
      }

      id = R.id.img_lock;
      ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.img_lock1;
      ImageView imgLock1 = ViewBindings.findChildViewById(rootView, id);
      if (imgLock1 == null) {
        break missingId;
      }

      id = R.id.img_lock2;
      ImageView imgLock2 = ViewBindings.findChildViewById(rootView, id);
      if (imgLock2 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      RelativeLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layconfirmpin;
      LinearLayout layconfirmpin = ViewBindings.findChildViewById(rootView, id);
      if (layconfirmpin == null) {
        break missingId;
      }

      id = R.id.laynewpin;
      LinearLayout laynewpin = ViewBindings.findChildViewById(rootView, id);
      if (laynewpin == null) {
        break missingId;
      }

      id = R.id.laypass;
      LinearLayout laypass = ViewBindings.findChildViewById(rootView, id);
      if (laypass == null) {
        break missingId;
      }

      id = R.id.show_pass_btn;
      ImageView showPassBtn = ViewBindings.findChildViewById(rootView, id);
      if (showPassBtn == null) {
        break missingId;
      }

      id = R.id.show_pass_btn1;
      ImageView showPassBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (showPassBtn1 == null) {
        break missingId;
      }

      id = R.id.show_pass_btn2;
      ImageView showPassBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (showPassBtn2 == null) {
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

      id = R.id.txt_heading;
      TextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ActivityChangePinCodeBinding((RelativeLayout) rootView, admobNative,
          editConfrimPin, editCurrentPin, editNewPin, imgLock, imgLock1, imgLock2, ivBack,
          layconfirmpin, laynewpin, laypass, showPassBtn, showPassBtn1, showPassBtn2, toolbar,
          tvDone, txtHeading);
    }
    // Converts the numeric id into its full resource name so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
