/*
 * Binds the activity_photo_video_locker layout to seven typed child views and its root, each
 * looked up once. inflate creates the view tree from the layout and always passes it to bind. bind
 * checks the ids in declaration order and reports the first absent one by throwing. The private
 * constructor runs only after all lookups succeed, so each public field is non-null. getRoot
 * returns the RelativeLayout that the caller shows.
 */
package com.welteno.photovault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welteno.photovault.R;

public final class ActivityPhotoVideoLockerBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot; it is the View given to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout admobNative;

  @NonNull
  public final TextView createdata;

  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final RelativeLayout mainlayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final RelativeLayout tvAddImage;

  private ActivityPhotoVideoLockerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout admobNative, @NonNull TextView createdata,
      @NonNull RelativeLayout ivBack, @NonNull RelativeLayout mainlayout,
      @NonNull RecyclerView recyclerview, @NonNull RelativeLayout toolbar,
      @NonNull RelativeLayout tvAddImage) {
    this.rootView = rootView;
    this.admobNative = admobNative;
    this.createdata = createdata;
    this.ivBack = ivBack;
    this.mainlayout = mainlayout;
    this.recyclerview = recyclerview;
    this.toolbar = toolbar;
    this.tvAddImage = tvAddImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoVideoLockerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container, the root keeps no parent layout params and must be attached by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoVideoLockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses parent to build the root's layout params; the
    // actual add is done below only when requested.
    View root = inflater.inflate(R.layout.activity_photo_video_locker, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Routing through bind means an incomplete layout fails on inflation, not on a later field
    // access.
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoVideoLockerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // The checks stop at the first null; if both createdata and toolbar are absent, only
      // createdata is reported.
      id = R.id.admob_native;
      FrameLayout admobNative = ViewBindings.findChildViewById(rootView, id);
      if (admobNative == null) {
        break missingId;
      }

      id = R.id.createdata;
      TextView createdata = ViewBindings.findChildViewById(rootView, id);
      if (createdata == null) {
        break missingId;
      }

      id = R.id.ivBack;
      RelativeLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mainlayout;
      // The result is cast to RelativeLayout when it is assigned, so a view with this id of
      // another type throws ClassCastException instead of counting as missing.
      RelativeLayout mainlayout = ViewBindings.findChildViewById(rootView, id);
      if (mainlayout == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAddImage;
      RelativeLayout tvAddImage = ViewBindings.findChildViewById(rootView, id);
      if (tvAddImage == null) {
        break missingId;
      }

      // A root other than RelativeLayout throws ClassCastException here, after all seven lookups
      // have passed.
      return new ActivityPhotoVideoLockerBinding((RelativeLayout) rootView, admobNative, createdata,
          ivBack, mainlayout, recyclerview, toolbar, tvAddImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name, such as
    // "com.welteno.photovault:id/recyclerview" when recyclerview is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
