/*
 * Holds typed references to the views of the activity_calc layout, so callers need no findViewById
 * calls or casts. Both inflate methods build the view tree from that layout and hand its root to
 * bind. bind looks up all 27 required children by id and passes them, with the root cast to
 * RelativeLayout, to the private constructor. Every field is final and set once, and getRoot
 * returns the root so it can be used as content or added to a container. If any required child is
 * absent, bind throws instead of returning a partly filled binding, so a returned binding always
 * has every field set.
 */
package com.welteno.photovault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welteno.photovault.R;

import in.aabhasjindal.otptextview.OtpTextView;

public final class ActivityCalcBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and reached only through getRoot, and it is typed
   * as RelativeLayout because bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up first in bind, so when it is absent the error names LL_MainPass no matter which
   * other views are also missing.
   */
  @NonNull
  public final RelativeLayout LLMainPass;

  @NonNull
  public final RelativeLayout acButton;

  @NonNull
  public final FrameLayout bannerAd;

  @NonNull
  public final RelativeLayout commaButton;

  @NonNull
  public final RelativeLayout divideButton;

  @NonNull
  public final RelativeLayout eightButton;

  @NonNull
  public final RelativeLayout equalsButton;

  @NonNull
  public final EditText expressionField;

  @NonNull
  public final TextView expressionResult;

  @NonNull
  public final RelativeLayout fiveButton;

  @NonNull
  public final RelativeLayout fourButton;

  @NonNull
  public final RelativeLayout inputArea;

  @NonNull
  public final RelativeLayout minusButton;

  @NonNull
  public final RelativeLayout multiplyButton;

  @NonNull
  public final RelativeLayout nineButton;

  @NonNull
  public final RelativeLayout oneButton;

  /**
   * OtpTextView from the in.aabhasjindal.otptextview library. Of the two bindings, only this one
   * has it; the activity_calculator binding has no such field.
   */
  @NonNull
  public final OtpTextView otpView;

  @NonNull
  public final RelativeLayout percentageButton;

  @NonNull
  public final RelativeLayout plusButton;

  @NonNull
  public final RelativeLayout sevenButton;

  @NonNull
  public final RelativeLayout sixButton;

  @NonNull
  public final RelativeLayout threeButton;

  @NonNull
  public final RelativeLayout twoButton;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final RelativeLayout valueSwitchButton;

  /**
   * A ViewAnimator shows one of its children at a time. This class only stores the reference and
   * never changes which child is displayed.
   */
  @NonNull
  public final ViewAnimator viewanimator;

  @NonNull
  public final RelativeLayout zeroButton;

  /**
   * Private, so bind is the only way to create an instance. It stores each argument without checks
   * because bind has already rejected every null lookup.
   */
  private ActivityCalcBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout LLMainPass,
      @NonNull RelativeLayout acButton, @NonNull FrameLayout bannerAd,
      @NonNull RelativeLayout commaButton, @NonNull RelativeLayout divideButton,
      @NonNull RelativeLayout eightButton, @NonNull RelativeLayout equalsButton,
      @NonNull EditText expressionField, @NonNull TextView expressionResult,
      @NonNull RelativeLayout fiveButton, @NonNull RelativeLayout fourButton,
      @NonNull RelativeLayout inputArea, @NonNull RelativeLayout minusButton,
      @NonNull RelativeLayout multiplyButton, @NonNull RelativeLayout nineButton,
      @NonNull RelativeLayout oneButton, @NonNull OtpTextView otpView,
      @NonNull RelativeLayout percentageButton, @NonNull RelativeLayout plusButton,
      @NonNull RelativeLayout sevenButton, @NonNull RelativeLayout sixButton,
      @NonNull RelativeLayout threeButton, @NonNull RelativeLayout twoButton,
      @NonNull AppCompatTextView txtTitle, @NonNull RelativeLayout valueSwitchButton,
      @NonNull ViewAnimator viewanimator, @NonNull RelativeLayout zeroButton) {
    this.rootView = rootView;
    this.LLMainPass = LLMainPass;
    this.acButton = acButton;
    this.bannerAd = bannerAd;
    this.commaButton = commaButton;
    this.divideButton = divideButton;
    this.eightButton = eightButton;
    this.equalsButton = equalsButton;
    this.expressionField = expressionField;
    this.expressionResult = expressionResult;
    this.fiveButton = fiveButton;
    this.fourButton = fourButton;
    this.inputArea = inputArea;
    this.minusButton = minusButton;
    this.multiplyButton = multiplyButton;
    this.nineButton = nineButton;
    this.oneButton = oneButton;
    this.otpView = otpView;
    this.percentageButton = percentageButton;
    this.plusButton = plusButton;
    this.sevenButton = sevenButton;
    this.sixButton = sixButton;
    this.threeButton = threeButton;
    this.twoButton = twoButton;
    this.txtTitle = txtTitle;
    this.valueSwitchButton = valueSwitchButton;
    this.viewanimator = viewanimator;
    this.zeroButton = zeroButton;
  }

  /**
   * Implements ViewBinding and narrows the return type from View to RelativeLayout, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and nothing attached. With a null parent, the layout parameters
   * declared on the root in the XML are not applied to any container until the root is added
   * somewhere.
   */
  @NonNull
  public static ActivityCalcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root rather than the
    // parent, while a non-null parent still supplies the root's layout parameters. Attaching is
    // then done by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_calc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated tree goes through the same checks as a tree bound directly.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a RelativeLayout holding the expected ids. If an id belongs to
   * a view of a different class than the field, the assignment fails with ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  public static ActivityCalcBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A break jumps past the return to the error code below, and id still holds the id that
    // failed. Lookups run in this fixed order, so if both otp_view and zero_button are absent, the
    // message names otp_view, the earlier one.
    missingId: {
      id = R.id.LL_MainPass;
      RelativeLayout LLMainPass = ViewBindings.findChildViewById(rootView, id);
      if (LLMainPass == null) {
        break missingId;
      }

      id = R.id.ac_button;
      RelativeLayout acButton = ViewBindings.findChildViewById(rootView, id);
      if (acButton == null) {
        break missingId;
      }

      id = R.id.banner_ad;
      FrameLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.comma_button;
      RelativeLayout commaButton = ViewBindings.findChildViewById(rootView, id);
      if (commaButton == null) {
        break missingId;
      }

      id = R.id.divide_button;
      RelativeLayout divideButton = ViewBindings.findChildViewById(rootView, id);
      if (divideButton == null) {
        break missingId;
      }

      id = R.id.eight_button;
      RelativeLayout eightButton = ViewBindings.findChildViewById(rootView, id);
      if (eightButton == null) {
        break missingId;
      }

      id = R.id.equals_button;
      RelativeLayout equalsButton = ViewBindings.findChildViewById(rootView, id);
      if (equalsButton == null) {
        break missingId;
      }

      id = R.id.expression_field;
      EditText expressionField = ViewBindings.findChildViewById(rootView, id);
      if (expressionField == null) {
        break missingId;
      }

      id = R.id.expression_result;
      TextView expressionResult = ViewBindings.findChildViewById(rootView, id);
      if (expressionResult == null) {
        break missingId;
      }

      id = R.id.five_button;
      RelativeLayout fiveButton = ViewBindings.findChildViewById(rootView, id);
      if (fiveButton == null) {
        break missingId;
      }

      id = R.id.four_button;
      RelativeLayout fourButton = ViewBindings.findChildViewById(rootView, id);
      if (fourButton == null) {
        break missingId;
      }

      id = R.id.input_area;
      RelativeLayout inputArea = ViewBindings.findChildViewById(rootView, id);
      if (inputArea == null) {
        break missingId;
      }

      id = R.id.minus_button;
      RelativeLayout minusButton = ViewBindings.findChildViewById(rootView, id);
      if (minusButton == null) {
        break missingId;
      }

      id = R.id.multiply_button;
      RelativeLayout multiplyButton = ViewBindings.findChildViewById(rootView, id);
      if (multiplyButton == null) {
        break missingId;
      }

      id = R.id.nine_button;
      RelativeLayout nineButton = ViewBindings.findChildViewById(rootView, id);
      if (nineButton == null) {
        break missingId;
      }

      id = R.id.one_button;
      RelativeLayout oneButton = ViewBindings.findChildViewById(rootView, id);
      if (oneButton == null) {
        break missingId;
      }

      id = R.id.otp_view;
      OtpTextView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.percentage_button;
      RelativeLayout percentageButton = ViewBindings.findChildViewById(rootView, id);
      if (percentageButton == null) {
        break missingId;
      }

      id = R.id.plus_button;
      RelativeLayout plusButton = ViewBindings.findChildViewById(rootView, id);
      if (plusButton == null) {
        break missingId;
      }

      id = R.id.seven_button;
      RelativeLayout sevenButton = ViewBindings.findChildViewById(rootView, id);
      if (sevenButton == null) {
        break missingId;
      }

      id = R.id.six_button;
      RelativeLayout sixButton = ViewBindings.findChildViewById(rootView, id);
      if (sixButton == null) {
        break missingId;
      }

      id = R.id.three_button;
      RelativeLayout threeButton = ViewBindings.findChildViewById(rootView, id);
      if (threeButton == null) {
        break missingId;
      }

      id = R.id.two_button;
      RelativeLayout twoButton = ViewBindings.findChildViewById(rootView, id);
      if (twoButton == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.value_switch_button;
      RelativeLayout valueSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (valueSwitchButton == null) {
        break missingId;
      }

      id = R.id.viewanimator;
      ViewAnimator viewanimator = ViewBindings.findChildViewById(rootView, id);
      if (viewanimator == null) {
        break missingId;
      }

      id = R.id.zero_button;
      RelativeLayout zeroButton = ViewBindings.findChildViewById(rootView, id);
      if (zeroButton == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeed. The root is cast last, so a root that is not a
      // RelativeLayout raises ClassCastException only after every child has been found.
      return new ActivityCalcBinding((RelativeLayout) rootView, LLMainPass, acButton, bannerAd,
          commaButton, divideButton, eightButton, equalsButton, expressionField, expressionResult,
          fiveButton, fourButton, inputArea, minusButton, multiplyButton, nineButton, oneButton,
          otpView, percentageButton, plusButton, sevenButton, sixButton, threeButton, twoButton,
          txtTitle, valueSwitchButton, viewanimator, zeroButton);
    }
    // Runs only on the failure path. It turns the numeric id into its full resource name in
    // package:type/entry form, so the exception message names the layout id instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
