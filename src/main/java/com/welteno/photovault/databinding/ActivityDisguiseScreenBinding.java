/*
 * Binds the disguise-choice layout, resolving thirteen required child views under a RelativeLayout
 * root into public final fields. inflate builds the views detached, optionally adds them to a
 * parent, and hands the root to bind. bind checks each id in a fixed order and throws on the first
 * miss, so a constructed binding always has every field set.
 */
package com.welteno.photovault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welteno.photovault.R;

public final class ActivityDisguiseScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bannerAd;

  /**
   * calculator, currency and joke each have a matching field with a 1 suffix. All six are distinct
   * ImageView instances with their own ids, so updating one leaves its partner unchanged.
   */
  @NonNull
  public final ImageView calculator;

  @NonNull
  public final ImageView calculator1;

  @NonNull
  public final ImageView currency;

  @NonNull
  public final ImageView currency1;

  /**
   * A RelativeLayout rather than an image view, so listeners attach to the container.
   */
  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final ImageView joke;

  @NonNull
  public final ImageView joke1;

  /**
   * llCalculator, llcurrency and lljoke are separate LinearLayout containers, each looked up by
   * its own id.
   */
  @NonNull
  public final LinearLayout llCalculator;

  @NonNull
  public final LinearLayout llcurrency;

  @NonNull
  public final LinearLayout lljoke;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView txtHeading;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private ActivityDisguiseScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bannerAd, @NonNull ImageView calculator, @NonNull ImageView calculator1,
      @NonNull ImageView currency, @NonNull ImageView currency1, @NonNull RelativeLayout ivBack,
      @NonNull ImageView joke, @NonNull ImageView joke1, @NonNull LinearLayout llCalculator,
      @NonNull LinearLayout llcurrency, @NonNull LinearLayout lljoke,
      @NonNull RelativeLayout toolbar, @NonNull TextView txtHeading) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.calculator = calculator;
    this.calculator1 = calculator1;
    this.currency = currency;
    this.currency1 = currency1;
    this.ivBack = ivBack;
    this.joke = joke;
    this.joke1 = joke1;
    this.llCalculator = llCalculator;
    this.llcurrency = llcurrency;
    this.lljoke = lljoke;
    this.toolbar = toolbar;
    this.txtHeading = txtHeading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisguiseScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisguiseScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater returns the layout's own root instead of the parent,
    // which is the view bind must search.
    View root = inflater.inflate(R.layout.activity_disguise_screen, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisguiseScreenBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, reporting its id.
    int id;
    // The constructor call is inside this block, so it is reached only if all thirteen lookups
    // find their view.
    missingId: {
      id = R.id.banner_ad;
      FrameLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.calculator;
      // The generic lookup trusts the declared type. If the layout gives this id another widget
      // type, the assignment throws ClassCastException before the null check.
      ImageView calculator = ViewBindings.findChildViewById(rootView, id);
      if (calculator == null) {
        break missingId;
      }

      id = R.id.calculator1;
      ImageView calculator1 = ViewBindings.findChildViewById(rootView, id);
      if (calculator1 == null) {
        break missingId;
      }

      id = R.id.currency;
      ImageView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.currency1;
      ImageView currency1 = ViewBindings.findChildViewById(rootView, id);
      if (currency1 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      RelativeLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.joke;
      ImageView joke = ViewBindings.findChildViewById(rootView, id);
      if (joke == null) {
        break missingId;
      }

      id = R.id.joke1;
      ImageView joke1 = ViewBindings.findChildViewById(rootView, id);
      if (joke1 == null) {
        break missingId;
      }

      id = R.id.llCalculator;
      LinearLayout llCalculator = ViewBindings.findChildViewById(rootView, id);
      if (llCalculator == null) {
        break missingId;
      }

      id = R.id.llcurrency;
      LinearLayout llcurrency = ViewBindings.findChildViewById(rootView, id);
      if (llcurrency == null) {
        break missingId;
      }

      id = R.id.lljoke;
      LinearLayout lljoke = ViewBindings.findChildViewById(rootView, id);
      if (lljoke == null) {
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

      // The cast assumes the layout's top view is a RelativeLayout. Any other root type throws
      // ClassCastException here.
      return new ActivityDisguiseScreenBinding((RelativeLayout) rootView, bannerAd, calculator,
          calculator1, currency, currency1, ivBack, joke, joke1, llCalculator, llcurrency, lljoke,
          toolbar, txtHeading);
    }
    // id still names the failed lookup. For example, with both joke1 and toolbar absent, joke1 is
    // checked first, so its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
