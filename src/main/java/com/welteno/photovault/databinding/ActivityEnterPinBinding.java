/*
 * Holds the views of the activity_enter_pin layout as typed final fields, among them ten digit
 * TextViews from tvZero to tvNine, and exposes the root a second time as mainlayout. inflate
 * builds the layout and hands its root to bind, and bind also works on a view tree that already
 * exists. bind checks eighteen child ids in a fixed order and creates the object only when every
 * one is present. The first id that cannot be found is named in a NullPointerException, and a root
 * that is not a RelativeLayout fails its cast with a ClassCastException.
 */
package com.welteno.photovault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welteno.photovault.R;

public final class ActivityEnterPinBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; every looked-up view sits beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bannerAd;

  @NonNull
  public final TextView enterpasscode;

  @NonNull
  public final TextView forgotpasscode;

  @NonNull
  public final LinearLayout imgBackspace;

  @NonNull
  public final LinearLayout imgVerified;

  @NonNull
  public final LinearLayout llKeyboard;

  /**
   * Not found by an id: bind fills it by casting the root, so it is always the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout mainlayout;

  @NonNull
  public final TextView tvEight;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvNine;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvSeven;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvZero;

  @NonNull
  public final AppCompatTextView txtAnswer;

  @NonNull
  public final AppCompatTextView txtPasscodeText;

  /**
   * Private, so only bind creates instances, after checking each argument for null.
   */
  private ActivityEnterPinBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout bannerAd,
      @NonNull TextView enterpasscode, @NonNull TextView forgotpasscode,
      @NonNull LinearLayout imgBackspace, @NonNull LinearLayout imgVerified,
      @NonNull LinearLayout llKeyboard, @NonNull RelativeLayout mainlayout,
      @NonNull TextView tvEight, @NonNull TextView tvFive, @NonNull TextView tvFour,
      @NonNull TextView tvNine, @NonNull TextView tvOne, @NonNull TextView tvSeven,
      @NonNull TextView tvSix, @NonNull TextView tvThree, @NonNull TextView tvTwo,
      @NonNull TextView tvZero, @NonNull AppCompatTextView txtAnswer,
      @NonNull AppCompatTextView txtPasscodeText) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.enterpasscode = enterpasscode;
    this.forgotpasscode = forgotpasscode;
    this.imgBackspace = imgBackspace;
    this.imgVerified = imgVerified;
    this.llKeyboard = llKeyboard;
    this.mainlayout = mainlayout;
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
    this.txtPasscodeText = txtPasscodeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching, because LayoutInflater with true returns the parent instead of
    // this root; the parent is still passed so the root gets its layout params.
    View root = inflater.inflate(R.layout.activity_enter_pin, parent, false);
    // With attachToParent true, the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterPinBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Only the first failure is reported, because a break leaves at once; for example, if both
    // tvFive and tvZero are missing, tvFive comes earlier in the order, so id holds R.id.tvFive
    // and tvZero is never looked up.
    missingId: {
      id = R.id.banner_ad;
      FrameLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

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

      id = R.id.ll_keyboard;
      LinearLayout llKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (llKeyboard == null) {
        break missingId;
      }

      // This cast runs before the digit lookups, so a root that is not a RelativeLayout throws a
      // ClassCastException here, ahead of any missing-id report for tvEight and the ids after it.
      RelativeLayout mainlayout = (RelativeLayout) rootView;

      id = R.id.tvEight;
      TextView tvEight = ViewBindings.findChildViewById(rootView, id);
      if (tvEight == null) {
        break missingId;
      }

      id = R.id.tvFive;
      TextView tvFive = ViewBindings.findChildViewById(rootView, id);
      if (tvFive == null) {
        break missingId;
      }

      id = R.id.tvFour;
      TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tvNine;
      TextView tvNine = ViewBindings.findChildViewById(rootView, id);
      if (tvNine == null) {
        break missingId;
      }

      id = R.id.tvOne;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvSeven;
      TextView tvSeven = ViewBindings.findChildViewById(rootView, id);
      if (tvSeven == null) {
        break missingId;
      }

      id = R.id.tvSix;
      TextView tvSix = ViewBindings.findChildViewById(rootView, id);
      if (tvSix == null) {
        break missingId;
      }

      id = R.id.tvThree;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tvZero;
      TextView tvZero = ViewBindings.findChildViewById(rootView, id);
      if (tvZero == null) {
        break missingId;
      }

      id = R.id.txt_answer;
      AppCompatTextView txtAnswer = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswer == null) {
        break missingId;
      }

      id = R.id.txt_passcode_text;
      AppCompatTextView txtPasscodeText = ViewBindings.findChildViewById(rootView, id);
      if (txtPasscodeText == null) {
        break missingId;
      }

      // The same root was already cast for mainlayout, so this cast cannot fail once the block
      // gets this far.
      return new ActivityEnterPinBinding((RelativeLayout) rootView, bannerAd, enterpasscode,
          forgotpasscode, imgBackspace, imgVerified, llKeyboard, mainlayout, tvEight, tvFive, tvFour,
          tvNine, tvOne, tvSeven, tvSix, tvThree, tvTwo, tvZero, txtAnswer, txtPasscodeText);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
