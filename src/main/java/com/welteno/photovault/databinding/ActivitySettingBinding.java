/*
 * Binds the settings screen layout, R.layout.activity_setting, to typed view references. inflate
 * builds the view tree and hands its root to bind. bind looks up seventeen child views by ID and
 * passes them, with the root cast to RelativeLayout, to the private constructor. Every public
 * field is final and set once, so an instance exists only when every view was found. Callers may
 * inflate a fresh tree or call bind on one they already hold; both paths go through the same
 * checks and fail with the same message.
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
import com.vimalcvs.switchdn.DayNightSwitch;

/**
 * Holds one reference per required view and adds nothing beyond the ViewBinding contract of
 * exposing the root.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The root of the inflated tree, kept private and exposed through getRoot so callers receive it
   * with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout admobNative;

  @NonNull
  public final LinearLayout contect;

  @NonNull
  public final LinearLayout disguise;

  @NonNull
  public final LinearLayout escape;

  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final ImageView ivlogout;

  @NonNull
  public final LinearLayout locktheme;

  @NonNull
  public final LinearLayout palystore;

  @NonNull
  public final LinearLayout pin;

  @NonNull
  public final TextView policy;

  @NonNull
  public final LinearLayout shareapp;

  /**
   * Typed as DayNightSwitch rather than a platform widget, so the layout must declare that class,
   * or a subclass, under switchItem or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DayNightSwitch switchItem;

  @NonNull
  public final TextView terms;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView txtHeading;

  @NonNull
  public final TextView txtVersionName;

  @NonNull
  public final LinearLayout version;

  /**
   * Private, so the only way to get an instance is through bind, which checks each argument for
   * null before calling here.
   */
  private ActivitySettingBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout admobNative, @NonNull LinearLayout contect,
      @NonNull LinearLayout disguise, @NonNull LinearLayout escape, @NonNull RelativeLayout ivBack,
      @NonNull ImageView ivlogout, @NonNull LinearLayout locktheme, @NonNull LinearLayout palystore,
      @NonNull LinearLayout pin, @NonNull TextView policy, @NonNull LinearLayout shareapp,
      @NonNull DayNightSwitch switchItem, @NonNull TextView terms, @NonNull RelativeLayout toolbar,
      @NonNull TextView txtHeading, @NonNull TextView txtVersionName,
      @NonNull LinearLayout version) {
    this.rootView = rootView;
    this.admobNative = admobNative;
    this.contect = contect;
    this.disguise = disguise;
    this.escape = escape;
    this.ivBack = ivBack;
    this.ivlogout = ivlogout;
    this.locktheme = locktheme;
    this.palystore = palystore;
    this.pin = pin;
    this.policy = policy;
    this.shareapp = shareapp;
    this.switchItem = switchItem;
    this.terms = terms;
    this.toolbar = toolbar;
    this.txtHeading = txtHeading;
    this.txtVersionName = txtVersionName;
    this.version = version;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root gets no parent layout params and
    // is left detached for the caller to install.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given: the parent still supplies
    // layout parameters, but inflate returns the new root instead of the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // Attaching happens by hand after inflation, so a caller passing true must also pass a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that
    // failed, while the success path returns from inside it, so the code after the block runs only
    // on failure.
    missingId: {
      // IDs are checked in this fixed order; if pin and terms were both absent, the break happens
      // with id equal to R.id.pin, and only pin is named in the exception.
      id = R.id.admob_native;
      FrameLayout admobNative = ViewBindings.findChildViewById(rootView, id);
      if (admobNative == null) {
        break missingId;
      }

      id = R.id.contect;
      LinearLayout contect = ViewBindings.findChildViewById(rootView, id);
      if (contect == null) {
        break missingId;
      }

      id = R.id.disguise;
      LinearLayout disguise = ViewBindings.findChildViewById(rootView, id);
      if (disguise == null) {
        break missingId;
      }

      id = R.id.escape;
      LinearLayout escape = ViewBindings.findChildViewById(rootView, id);
      if (escape == null) {
        break missingId;
      }

      id = R.id.ivBack;
      RelativeLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivlogout;
      ImageView ivlogout = ViewBindings.findChildViewById(rootView, id);
      if (ivlogout == null) {
        break missingId;
      }

      id = R.id.locktheme;
      LinearLayout locktheme = ViewBindings.findChildViewById(rootView, id);
      if (locktheme == null) {
        break missingId;
      }

      id = R.id.palystore;
      LinearLayout palystore = ViewBindings.findChildViewById(rootView, id);
      if (palystore == null) {
        break missingId;
      }

      id = R.id.pin;
      LinearLayout pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      id = R.id.policy;
      TextView policy = ViewBindings.findChildViewById(rootView, id);
      if (policy == null) {
        break missingId;
      }

      id = R.id.shareapp;
      LinearLayout shareapp = ViewBindings.findChildViewById(rootView, id);
      if (shareapp == null) {
        break missingId;
      }

      id = R.id.switchItem;
      DayNightSwitch switchItem = ViewBindings.findChildViewById(rootView, id);
      if (switchItem == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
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

      id = R.id.txtVersionName;
      TextView txtVersionName = ViewBindings.findChildViewById(rootView, id);
      if (txtVersionName == null) {
        break missingId;
      }

      id = R.id.version;
      LinearLayout version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a tree with another root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivitySettingBinding((RelativeLayout) rootView, admobNative, contect, disguise,
          escape, ivBack, ivlogout, locktheme, palystore, pin, policy, shareapp, switchItem, terms,
          toolbar, txtHeading, txtVersionName, version);
    }
    // Turns the numeric ID into its full resource name in package:type/entry form, so the message
    // names the view, ending in id/pin in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
