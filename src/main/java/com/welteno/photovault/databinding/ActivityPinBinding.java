/*
 * Binds the activity_pin layout's RelativeLayout root and nineteen of its child views to public
 * final fields. Both inflate overloads inflate the layout without attaching it and hand the root
 * to bind. bind looks up each view by id in the order the fields are listed and builds the binding
 * only when all are present. A missing view aborts with a NullPointerException naming the first
 * absent id. A view whose type differs from its field fails with a ClassCastException. Any change
 * to this layout's ids or view types must be matched by the fields here.
 */
package com.welteno.photovault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welteno.photovault.R;

public final class ActivityPinBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; holds the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView enterpasscode;

  @NonNull
  public final TextView forgotpasscode;

  /**
   * Typed as LinearLayout, as are imgVerified and mainlayout. The layout views with these ids must
   * be LinearLayouts, or bind fails at their lookup.
   */
  @NonNull
  public final LinearLayout imgBackspace;

  @NonNull
  public final LinearLayout imgVerified;

  @NonNull
  public final LinearLayout mainlayout;

  /**
   * The only ConstraintLayout in this binding; its lookup fails unless the layout view with this
   * id is a ConstraintLayout or a subclass.
   */
  @NonNull
  public final ConstraintLayout roulPasscode;

  @NonNull
  public final AppCompatTextView tvEight;

  @NonNull
  public final AppCompatTextView tvFive;

  @NonNull
  public final AppCompatTextView tvFour;

  @NonNull
  public final AppCompatTextView tvNine;

  /**
   * tvOne is a LinearLayout while every other tv field is an AppCompatTextView. TextView calls
   * such as setText are not available on it unless both the layout and this type change.
   */
  @NonNull
  public final LinearLayout tvOne;

  @NonNull
  public final AppCompatTextView tvSeven;

  @NonNull
  public final AppCompatTextView tvSix;

  @NonNull
  public final AppCompatTextView tvThree;

  @NonNull
  public final AppCompatTextView tvTwo;

  @NonNull
  public final AppCompatTextView tvZero;

  @NonNull
  public final AppCompatTextView txtAnswer;

  @NonNull
  public final AppCompatTextView txtForgetPassword;

  @NonNull
  public final AppCompatTextView txtPasscodeText;

  /**
   * Private, so only bind constructs this class, and only after all nineteen lookups succeeded.
   * Every field is therefore non-null for the object's whole life.
   */
  private ActivityPinBinding(@NonNull RelativeLayout rootView, @NonNull TextView enterpasscode,
      @NonNull TextView forgotpasscode, @NonNull LinearLayout imgBackspace,
      @NonNull LinearLayout imgVerified, @NonNull LinearLayout mainlayout,
      @NonNull ConstraintLayout roulPasscode, @NonNull AppCompatTextView tvEight,
      @NonNull AppCompatTextView tvFive, @NonNull AppCompatTextView tvFour,
      @NonNull AppCompatTextView tvNine, @NonNull LinearLayout tvOne,
      @NonNull AppCompatTextView tvSeven, @NonNull AppCompatTextView tvSix,
      @NonNull AppCompatTextView tvThree, @NonNull AppCompatTextView tvTwo,
      @NonNull AppCompatTextView tvZero, @NonNull AppCompatTextView txtAnswer,
      @NonNull AppCompatTextView txtForgetPassword, @NonNull AppCompatTextView txtPasscodeText) {
    this.rootView = rootView;
    this.enterpasscode = enterpasscode;
    this.forgotpasscode = forgotpasscode;
    this.imgBackspace = imgBackspace;
    this.imgVerified = imgVerified;
    this.mainlayout = mainlayout;
    this.roulPasscode = roulPasscode;
    this.tvEight = tvEight;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvNine = tvNine;
    this.tvOne = tvOne;
    this.tvSeven = tvSeven;
    this.tvSix = tvSix;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
    this.tvZero = tvZero;
    this.txtAnswer = txtAnswer;
    this.txtForgetPassword = txtForgetPassword;
    this.txtPasscodeText = txtPasscodeText;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the caller must add
    // the root or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; attaching is always left to the
    // addView below. If attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break leaves this block and skips the return inside it, so the code after the block runs
    // only when a lookup failed.
    missingId: {
      id = R.id.enterpasscode;
      TextView enterpasscode = ViewBindings.findChildViewById(rootView, id);
      if (enterpasscode == null) {
        break missingId;
      }

      id = R.id.forgotpasscode;
      TextView forgotpasscode = ViewBindings.findChildViewById(rootView, id);
      if (forgotpasscode == null) {
        break missingId;
      }

      id = R.id.imgBackspace;
      LinearLayout imgBackspace = ViewBindings.findChildViewById(rootView, id);
      if (imgBackspace == null) {
        break missingId;
      }

      id = R.id.imgVerified;
      LinearLayout imgVerified = ViewBindings.findChildViewById(rootView, id);
      if (imgVerified == null) {
        break missingId;
      }

      id = R.id.mainlayout;
      LinearLayout mainlayout = ViewBindings.findChildViewById(rootView, id);
      if (mainlayout == null) {
        break missingId;
      }

      id = R.id.roulPasscode;
      ConstraintLayout roulPasscode = ViewBindings.findChildViewById(rootView, id);
      if (roulPasscode == null) {
        break missingId;
      }

      id = R.id.tvEight;
      AppCompatTextView tvEight = ViewBindings.findChildViewById(rootView, id);
      if (tvEight == null) {
        break missingId;
      }

      id = R.id.tvFive;
      AppCompatTextView tvFive = ViewBindings.findChildViewById(rootView, id);
      if (tvFive == null) {
        break missingId;
      }

      id = R.id.tvFour;
      AppCompatTextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tvNine;
      AppCompatTextView tvNine = ViewBindings.findChildViewById(rootView, id);
      if (tvNine == null) {
        break missingId;
      }

      id = R.id.tvOne;
      // The generic lookup casts to LinearLayout here, matching the field type rather than the
      // AppCompatTextView used by the neighbouring tv lookups.
      LinearLayout tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvSeven;
      AppCompatTextView tvSeven = ViewBindings.findChildViewById(rootView, id);
      if (tvSeven == null) {
        break missingId;
      }

      id = R.id.tvSix;
      AppCompatTextView tvSix = ViewBindings.findChildViewById(rootView, id);
      if (tvSix == null) {
        break missingId;
      }

      id = R.id.tvThree;
      AppCompatTextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      AppCompatTextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tvZero;
      AppCompatTextView tvZero = ViewBindings.findChildViewById(rootView, id);
      if (tvZero == null) {
        break missingId;
      }

      // Ids here mix underscores and camel case: the lookup uses R.id.txt_answer, while the field
      // is named txtAnswer.
      id = R.id.txt_answer;
      AppCompatTextView txtAnswer = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswer == null) {
        break missingId;
      }

      id = R.id.txtForgetPassword;
      AppCompatTextView txtForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtForgetPassword == null) {
        break missingId;
      }

      id = R.id.txt_passcode_text;
      AppCompatTextView txtPasscodeText = ViewBindings.findChildViewById(rootView, id);
      if (txtPasscodeText == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a root of another type throws a ClassCastException here
      // even when all children were found.
      return new ActivityPinBinding((RelativeLayout) rootView, enterpasscode, forgotpasscode,
          imgBackspace, imgVerified, mainlayout, roulPasscode, tvEight, tvFive, tvFour, tvNine,
          tvOne, tvSeven, tvSix, tvThree, tvTwo, tvZero, txtAnswer, txtForgetPassword,
          txtPasscodeText);
    }
    // id holds the last id tried, which is the failing one. If tvEight and tvZero are both absent,
    // tvEight is looked up first, so only its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
