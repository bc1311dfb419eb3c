/*
 * Gives typed access to the views of the activity_calculator layout through the same inflate, bind
 * and getRoot pattern as the activity_calc binding. That pattern covers 24 required children here,
 * including a LinearLayout called mainlayout, and none of the OTP, title or animator views.
 * Inflation always ends in bind, which either resolves every child and builds an immutable binding
 * or throws naming the first id it could not find. Callers keep the returned object and reach
 * views through its public final fields; the root comes only from getRoot.
 */
package com.welteno.photovault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welteno.photovault.R;

public final class ActivityCalculatorBinding implements ViewBinding {
  /**
   * The layout root. bind casts it to RelativeLayout, so a layout whose top element is another
   * class cannot be bound.
   */
  @NonNull
  private final RelativeLayout rootView;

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

  /**
   * The only child here typed as LinearLayout; every button field is a RelativeLayout.
   */
  @NonNull
  public final LinearLayout mainlayout;

  @NonNull
  public final RelativeLayout minusButton;

  @NonNull
  public final RelativeLayout multiplyButton;

  @NonNull
  public final RelativeLayout nineButton;

  @NonNull
  public final RelativeLayout oneButton;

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
  public final RelativeLayout valueSwitchButton;

  @NonNull
  public final RelativeLayout zeroButton;

  /**
   * Called only from bind, after all 24 children were found, so each stored reference is non-null
   * for the life of the binding.
   */
  private ActivityCalculatorBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout acButton, @NonNull FrameLayout bannerAd,
      @NonNull RelativeLayout commaButton, @NonNull RelativeLayout divideButton,
      @NonNull RelativeLayout eightButton, @NonNull RelativeLayout equalsButton,
      @NonNull EditText expressionField, @NonNull TextView expressionResult,
      @NonNull RelativeLayout fiveButton, @NonNull RelativeLayout fourButton,
      @NonNull RelativeLayout inputArea, @NonNull LinearLayout mainlayout,
      @NonNull RelativeLayout minusButton, @NonNull RelativeLayout multiplyButton,
      @NonNull RelativeLayout nineButton, @NonNull RelativeLayout oneButton,
      @NonNull RelativeLayout percentageButton, @NonNull RelativeLayout plusButton,
      @NonNull RelativeLayout sevenButton, @NonNull RelativeLayout sixButton,
      @NonNull RelativeLayout threeButton, @NonNull RelativeLayout twoButton,
      @NonNull RelativeLayout valueSwitchButton, @NonNull RelativeLayout zeroButton) {
    this.rootView = rootView;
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
    this.mainlayout = mainlayout;
    this.minusButton = minusButton;
    this.multiplyButton = multiplyButton;
    this.nineButton = nineButton;
    this.oneButton = oneButton;
    this.percentageButton = percentageButton;
    this.plusButton = plusButton;
    this.sevenButton = sevenButton;
    this.sixButton = sixButton;
    this.threeButton = threeButton;
    this.twoButton = twoButton;
    this.valueSwitchButton = valueSwitchButton;
    this.zeroButton = zeroButton;
  }

  /**
   * Returns the root given to bind unchanged. Its RelativeLayout type lets callers use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false. The root is left unattached, and its XML layout
   * parameters wait until it is added to a container.
   */
  @NonNull
  public static ActivityCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is requested, so the returned view is
    // the layout root itself. A non-null parent still provides layout parameters during inflation,
    // and attachToParent being true requires parent to be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.activity_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a tree inflated elsewhere, as long as the root is a RelativeLayout and every
   * expected id is present below it with a matching view class. A class mismatch surfaces as
   * ClassCastException at the failing assignment.
   */
  @NonNull
  public static ActivityCalculatorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Each failed lookup leaves its id in id and leaves this block early. The checks follow this
    // fixed order, so with both mainlayout and zero_button absent, the reported id is mainlayout.
    missingId: {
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

      id = R.id.mainlayout;
      LinearLayout mainlayout = ViewBindings.findChildViewById(rootView, id);
      if (mainlayout == null) {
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

      id = R.id.value_switch_button;
      RelativeLayout valueSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (valueSwitchButton == null) {
        break missingId;
      }

      id = R.id.zero_button;
      RelativeLayout zeroButton = ViewBindings.findChildViewById(rootView, id);
      if (zeroButton == null) {
        break missingId;
      }

      // Only reached after the last lookup succeeds. The cast of the root comes after all child
      // checks, so a wrong root class is reported only when no child is missing.
      return new ActivityCalculatorBinding((RelativeLayout) rootView, acButton, bannerAd,
          commaButton, divideButton, eightButton, equalsButton, expressionField, expressionResult,
          fiveButton, fourButton, inputArea, mainlayout, minusButton, multiplyButton, nineButton,
          oneButton, percentageButton, plusButton, sevenButton, sixButton, threeButton, twoButton,
          valueSwitchButton, zeroButton);
    }
    // getResourceName converts the stored int into a readable package:type/entry name for the
    // message. It is called only on this error path, so successful binds never do the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
