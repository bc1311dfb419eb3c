/*
 * Holds the views of the activity_joke_of_the_day layout as typed final fields. inflate builds the
 * layout and passes its root to bind, and bind can also be given a view tree that already exists.
 * bind checks eight child ids in a fixed order and builds the object only if all of them are
 * found. The first missing id is named in a NullPointerException.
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

public final class ActivityJokeOfTheDayBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; it must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout admobNative;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout ivrefresh;

  /**
   * A separate LinearLayout child found by the id mainlayout, not the root itself.
   */
  @NonNull
  public final LinearLayout mainlayout;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvJok;

  @NonNull
  public final TextView txtHeading;

  /**
   * Private, so only bind creates instances, after checking each argument for null.
   */
  private ActivityJokeOfTheDayBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout admobNative, @NonNull ImageView imgRefresh, @NonNull ImageView ivBack,
      @NonNull RelativeLayout ivrefresh, @NonNull LinearLayout mainlayout,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvJok, @NonNull TextView txtHeading) {
    this.rootView = rootView;
    this.admobNative = admobNative;
    this.imgRefresh = imgRefresh;
    this.ivBack = ivBack;
    this.ivrefresh = ivrefresh;
    this.mainlayout = mainlayout;
    this.toolbar = toolbar;
    this.tvJok = tvJok;
    this.txtHeading = txtHeading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJokeOfTheDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJokeOfTheDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching, because LayoutInflater with true returns the parent instead of
    // this root; the parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_joke_of_the_day, parent, false);
    // With attachToParent true, the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJokeOfTheDayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // For example, if ivrefresh is missing, three lookups succeed, the break leaves with id set to
    // R.id.ivrefresh, and mainlayout and the ids after it are never checked.
    missingId: {
      id = R.id.admob_native;
      FrameLayout admobNative = ViewBindings.findChildViewById(rootView, id);
      if (admobNative == null) {
        break missingId;
      }

      id = R.id.imgRefresh;
      ImageView imgRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgRefresh == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivrefresh;
      RelativeLayout ivrefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivrefresh == null) {
        break missingId;
      }

      id = R.id.mainlayout;
      LinearLayout mainlayout = ViewBindings.findChildViewById(rootView, id);
      if (mainlayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvJok;
      TextView tvJok = ViewBindings.findChildViewById(rootView, id);
      if (tvJok == null) {
        break missingId;
      }

      id = R.id.txt_heading;
      TextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout, or it throws a ClassCastException.
      return new ActivityJokeOfTheDayBinding((RelativeLayout) rootView, admobNative, imgRefresh,
          ivBack, ivrefresh, mainlayout, toolbar, tvJok, txtHeading);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
