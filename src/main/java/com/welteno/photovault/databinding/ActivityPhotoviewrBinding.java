/*
 * Binds the activity_photoviewr layout's RelativeLayout root and eleven of its child views to
 * typed final fields, so callers reach them without their own lookups. Both inflate overloads
 * inflate the layout and end in bind; callers that already have the inflated root can call bind
 * directly. bind looks up every child by id in a fixed order and builds the binding only when all
 * are found. Otherwise it throws a NullPointerException naming the first id that failed, so a
 * returned instance never holds a null view.
 */
package com.welteno.photovault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welteno.photovault.R;
import com.welteno.photovault.utils.multitouch.ZoomClass;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityPhotoviewrBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view given to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bannerAd;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ZoomClass img;

  @NonNull
  public final ImageView imgBlur;

  @NonNull
  public final ImageView info;

  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final ImageView rotate;

  @NonNull
  public final ImageView share;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView txtDelete;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup returned non-null.
   */
  private ActivityPhotoviewrBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout bannerAd,
      @NonNull ImageView delete, @NonNull ZoomClass img, @NonNull ImageView imgBlur,
      @NonNull ImageView info, @NonNull RelativeLayout ivBack, @NonNull RoundedImageView ivImage,
      @NonNull ImageView rotate, @NonNull ImageView share, @NonNull RelativeLayout toolbar,
      @NonNull TextView txtDelete) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.delete = delete;
    this.img = img;
    this.imgBlur = imgBlur;
    this.info = info;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.rotate = rotate;
    this.share = share;
    this.toolbar = toolbar;
    this.txtDelete = txtDelete;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoviewrBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the returned root has no parent until the caller adds
    // it or sets it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoviewrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters can be built from it. Attaching is
    // always false here and is done by the addView below when requested. If attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_photoviewr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoviewrBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.banner_ad;
      // findChildViewById is generic, so the found view is cast to the declared type at this
      // assignment. A layout view of another type fails here with a ClassCastException instead of
      // being reported as missing.
      FrameLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.img;
      ZoomClass img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_blur;
      ImageView imgBlur = ViewBindings.findChildViewById(rootView, id);
      if (imgBlur == null) {
        break missingId;
      }

      id = R.id.info;
      ImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.ivBack;
      RelativeLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivImage;
      RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rotate;
      ImageView rotate = ViewBindings.findChildViewById(rootView, id);
      if (rotate == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_delete;
      TextView txtDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtDelete == null) {
        break missingId;
      }

      // The cast assumes the root given to bind is a RelativeLayout; any other root throws a
      // ClassCastException here, after all lookups succeeded.
      return new ActivityPhotoviewrBinding((RelativeLayout) rootView, bannerAd, delete, img,
          imgBlur, info, ivBack, ivImage, rotate, share, toolbar, txtDelete);
    }
    // Reached only through a break, so id still holds the lookup that returned null. For example,
    // if both delete and share are absent, delete is checked first and its resource name is the
    // one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
