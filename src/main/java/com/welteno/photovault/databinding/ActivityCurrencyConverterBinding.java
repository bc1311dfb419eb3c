/*
 * Binds the currency-converter layout, resolving nine required child views under a RelativeLayout
 * root into public final fields. inflate builds the view tree detached, optionally adds it to a
 * parent, and then passes it to bind. bind looks up each id in order and either builds the binding
 * or throws naming the first id it could not find.
 */
package com.welteno.photovault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welteno.photovault.R;

public final class ActivityCurrencyConverterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout admobNative;

  @NonNull
  public final EditText inputtype;

  /**
   * A RelativeLayout, not an image view, so callers attach listeners to the container itself.
   */
  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final LinearLayout mainlayout;

  /**
   * spinner1 and spinner2 are separate Spinner instances with their own ids, so each needs its own
   * adapter and listener.
   */
  @NonNull
  public final Spinner spinner1;

  @NonNull
  public final Spinner spinner2;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tryagain;

  @NonNull
  public final TextView txtHeading;

  private ActivityCurrencyConverterBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout admobNative, @NonNull EditText inputtype,
      @NonNull RelativeLayout ivBack, @NonNull LinearLayout mainlayout,
      @NonNull Spinner spinner1, @NonNull Spinner spinner2, @NonNull RelativeLayout toolbar,
      @NonNull TextView tryagain, @NonNull TextView txtHeading) {
    this.rootView = rootView;
    this.admobNative = admobNative;
    this.inputtype = inputtype;
    this.ivBack = ivBack;
    this.mainlayout = mainlayout;
    this.spinner1 = spinner1;
    this.spinner2 = spinner2;
    this.toolbar = toolbar;
    this.tryagain = tryagain;
    this.txtHeading = txtHeading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurrencyConverterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent-based layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurrencyConverterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout's own root. Attaching is done
    // separately below, so bind never receives the parent.
    View root = inflater.inflate(R.layout.activity_currency_converter, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurrencyConverterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.admob_native;
      // Each lookup searches below rootView by id. The variable's declared type must match the
      // widget in the layout, or a ClassCastException is thrown at the assignment.
      FrameLayout admobNative = ViewBindings.findChildViewById(rootView, id);
      if (admobNative == null) {
        break missingId;
      }

      id = R.id.inputtype;
      EditText inputtype = ViewBindings.findChildViewById(rootView, id);
      if (inputtype == null) {
        break missingId;
      }

      id = R.id.ivBack;
      RelativeLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mainlayout;
      LinearLayout mainlayout = ViewBindings.findChildViewById(rootView, id);
      if (mainlayout == null) {
        break missingId;
      }

      id = R.id.spinner1;
      Spinner spinner1 = ViewBindings.findChildViewById(rootView, id);
      if (spinner1 == null) {
        break missingId;
      }

      id = R.id.spinner2;
      Spinner spinner2 = ViewBindings.findChildViewById(rootView, id);
      if (spinner2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tryagain;
      TextView tryagain = ViewBindings.findChildViewById(rootView, id);
      if (tryagain == null) {
        break missingId;
      }

      id = R.id.txt_heading;
      TextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast requires the layout's top view to be
      // a RelativeLayout.
      return new ActivityCurrencyConverterBinding((RelativeLayout) rootView, admobNative, inputtype,
          ivBack, mainlayout, spinner1, spinner2, toolbar, tryagain, txtHeading);
    }
    // id still holds the lookup that failed. For example, if spinner2 and tryagain are both
    // missing, spinner2 comes first in the order, so its name is the one in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
