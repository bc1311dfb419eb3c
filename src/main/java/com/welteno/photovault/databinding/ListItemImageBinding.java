/*
 * Gives typed access to the views of the list_item_image layout, including a RoundedImageView from
 * the roundedimageview library. inflate builds the tree and passes its root to bind. bind looks up
 * six required descendants by id, then takes loutmain from the root itself rather than by lookup.
 * It returns an instance only when all six lookups succeed, and otherwise throws with the first
 * missing id's name.
 */
package com.welteno.photovault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welteno.photovault.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ListItemImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView imgLockImage;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final ImageView ivPlayvideo;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final FrameLayout llPhotos;

  @NonNull
  public final LinearLayout loutmain;

  /**
   * Private, so every instance is produced by bind after its null checks.
   */
  private ListItemImageBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull ImageView imgLockImage, @NonNull RoundedImageView ivImage,
      @NonNull ImageView ivPlayvideo, @NonNull LinearLayout llDownload,
      @NonNull FrameLayout llPhotos, @NonNull LinearLayout loutmain) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.imgLockImage = imgLockImage;
    this.ivImage = ivImage;
    this.ivPlayvideo = ivPlayvideo;
    this.llDownload = llDownload;
    this.llPhotos = llPhotos;
    this.loutmain = loutmain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a parent-less inflate, so the root's layout_ attributes give no layout params.
   */
  @NonNull
  public static ListItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item root rather than parent, and parent, when
    // given, still supplies that root's layout params.
    View root = inflater.inflate(R.layout.list_item_image, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemImageBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Lookup order is checkbox, imgLockImage, ivImage, ivPlayvideo, llDownload, llPhotos, and only
    // the first one missing is reported.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.imgLockImage;
      ImageView imgLockImage = ViewBindings.findChildViewById(rootView, id);
      if (imgLockImage == null) {
        break missingId;
      }

      id = R.id.ivImage;
      // ivImage must be a RoundedImageView in the layout; a plain ImageView under this id fails
      // with ClassCastException rather than the missing-view error.
      RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivPlayvideo;
      ImageView ivPlayvideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayvideo == null) {
        break missingId;
      }

      id = R.id.llDownload;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.llPhotos;
      // llPhotos is typed as FrameLayout here, unlike the LinearLayout fields of the same name in
      // other item layouts.
      FrameLayout llPhotos = ViewBindings.findChildViewById(rootView, id);
      if (llPhotos == null) {
        break missingId;
      }

      // loutmain is the root view itself, not a descendant, so it needs no null check, and it is
      // the same object that getRoot returns.
      LinearLayout loutmain = (LinearLayout) rootView;

      return new ListItemImageBinding((LinearLayout) rootView, checkbox, imgLockImage, ivImage,
          ivPlayvideo, llDownload, llPhotos, loutmain);
    }
    // id still holds the failed lookup, for example com.welteno.photovault:id/llDownload when only
    // llDownload is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
