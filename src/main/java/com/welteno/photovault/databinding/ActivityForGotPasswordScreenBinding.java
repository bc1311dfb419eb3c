/*
 * Holds the views of the activity_for_got_password_screen layout as typed final fields, including
 * two EditTexts named editNewPin and editConfrimPin. inflate builds the layout and passes its root
 * to bind, and bind also works on a view tree that already exists. bind checks thirteen child ids
 * in a fixed order and creates the object only when every one is found; the first missing id is
 * named in a NullPointerException. The declared type of each field must match the view the layout
 * puts under that id, or the assignment in bind throws a ClassCastException.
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

public final class ActivityForGotPasswordScreenBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; every other field is found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout admobNative;

  @NonNull
  public final EditText editConfrimPin;

  @NonNull
  public final EditText editNewPin;

  @NonNull
  public final ImageView imgLock1;

  @NonNull
  public final ImageView imgLock2;

  /**
   * Typed as RelativeLayout, so the view with id ivBack in this layout must be a RelativeLayout
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final LinearLayout layconfirmpin;

  @NonNull
  public final LinearLayout laynewpin;

  @NonNull
  public final ImageView showPassBtn1;

  @NonNull
  public final ImageView showPassBtn2;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final AppCompatButton tvDone;

  @NonNull
  public final TextView txtHeading;

  /**
   * Private, so only bind creates instances, after checking each argument for null.
   */
  private ActivityForGotPasswordScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout admobNative, @NonNull EditText editConfrimPin,
      @NonNull EditText editNewPin, @NonNull ImageView imgLock1, @NonNull ImageView imgLock2,
      @NonNull RelativeLayout ivBack, @NonNull LinearLayout layconfirmpin,
      @NonNull LinearLayout laynewpin, @NonNull ImageView showPassBtn1,
      @NonNull ImageView showPassBtn2, @NonNull RelativeLayout toolbar,
      @NonNull AppCompatButton tvDone, @NonNull TextView txtHeading) {
    this.rootView = rootView;
    this.admobNative = admobNative;
    this.editConfrimPin = editConfrimPin;
    this.editNewPin = editNewPin;
    this.imgLock1 = imgLock1;
    this.imgLock2 = imgLock2;
    this.ivBack = ivBack;
    this.layconfirmpin = layconfirmpin;
    this.laynewpin = laynewpin;
    this.showPassBtn1 = showPassBtn1;
    this.showPassBtn2 = showPassBtn2;
    this.toolbar = toolbar;
    this.tvDone = tvDone;
    this.txtHeading = txtHeading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForGotPasswordScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForGotPasswordScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching, because LayoutInflater with true returns the parent instead of
    // this root; passing the parent still sets the root's layout params.
    View root = inflater.inflate(R.layout.activity_for_got_password_screen, parent, false);
    // With attachToParent true, the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForGotPasswordScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // For example, if editNewPin is absent, the first two lookups succeed, the break leaves with
    // id set to R.id.editNewPin, and the later ids are never checked.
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

      id = R.id.editNewPin;
      EditText editNewPin = ViewBindings.findChildViewById(rootView, id);
      if (editNewPin == null) {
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
      // findChildViewById is generic, so the check that the found view really is a RelativeLayout
      // happens at this assignment; a view of another type under this id throws a
      // ClassCastException before the null test.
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

      // The cast needs the layout's root to be a RelativeLayout.
      return new ActivityForGotPasswordScreenBinding((RelativeLayout) rootView, admobNative,
          editConfrimPin, editNewPin, imgLock1, imgLock2, ivBack, layconfirmpin, laynewpin,
          showPassBtn1, showPassBtn2, toolbar, tvDone, txtHeading);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
