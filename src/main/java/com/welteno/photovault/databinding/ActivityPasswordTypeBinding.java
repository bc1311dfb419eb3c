/*
 * Binds the activity_password_type layout to eight typed, non-null fields, found once so callers
 * skip repeated id lookups. Callers start from inflate, which inflates the layout and passes the
 * root to bind, or call bind directly on a tree they already have. bind checks each required id in
 * turn and stops at the first absent one, reporting it through an exception. The private
 * constructor is reached only after every lookup succeeds, and getRoot returns the top
 * RelativeLayout that the caller shows.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welteno.photovault.R;

public final class ActivityPasswordTypeBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot as the view to display; it is the object bind
   * received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout admobNative;

  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final LinearLayout llCalculatorCode;

  @NonNull
  public final LinearLayout llKnockCode;

  @NonNull
  public final LinearLayout llPinCode;

  @NonNull
  public final LinearLayout loutTop;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView txtHeading;

  private ActivityPasswordTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout admobNative, @NonNull RelativeLayout ivBack,
      @NonNull LinearLayout llCalculatorCode, @NonNull LinearLayout llKnockCode,
      @NonNull LinearLayout llPinCode, @NonNull LinearLayout loutTop,
      @NonNull RelativeLayout toolbar, @NonNull TextView txtHeading) {
    this.rootView = rootView;
    this.admobNative = admobNative;
    this.ivBack = ivBack;
    this.llCalculatorCode = llCalculatorCode;
    this.llKnockCode = llKnockCode;
    this.llPinCode = llPinCode;
    this.loutTop = loutTop;
    this.toolbar = toolbar;
    this.txtHeading = txtHeading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a container, so the root has no parent-derived
    // layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand below: the inflater uses parent only to size the root's
    // layout params and never adds the view itself.
    View root = inflater.inflate(R.layout.activity_password_type, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordTypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when several are absent. With both
      // llKnockCode and txtHeading gone, the message names llKnockCode, because the search for
      // txtHeading never runs.
      id = R.id.admob_native;
      FrameLayout admobNative = ViewBindings.findChildViewById(rootView, id);
      if (admobNative == null) {
        break missingId;
      }

      id = R.id.ivBack;
      RelativeLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llCalculatorCode;
      // Each lookup's result is cast to the declared type, so a view with this id that is not a
      // LinearLayout throws ClassCastException instead of reaching the null check.
      LinearLayout llCalculatorCode = ViewBindings.findChildViewById(rootView, id);
      if (llCalculatorCode == null) {
        break missingId;
      }

      id = R.id.llKnockCode;
      LinearLayout llKnockCode = ViewBindings.findChildViewById(rootView, id);
      if (llKnockCode == null) {
        break missingId;
      }

      id = R.id.llPinCode;
      LinearLayout llPinCode = ViewBindings.findChildViewById(rootView, id);
      if (llPinCode == null) {
        break missingId;
      }

      id = R.id.lout_top;
      LinearLayout loutTop = ViewBindings.findChildViewById(rootView, id);
      if (loutTop == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_heading;
      TextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout; passing any other root to
      // bind throws ClassCastException at this point.
      return new ActivityPasswordTypeBinding((RelativeLayout) rootView, admobNative, ivBack,
          llCalculatorCode, llKnockCode, llPinCode, loutTop, toolbar, txtHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the full resource name, for example
    // "com.welteno.photovault:id/lout_top" when loutTop is absent, so the failing view can be
    // found in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
