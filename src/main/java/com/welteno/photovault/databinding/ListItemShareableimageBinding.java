/*
 * Gives typed access to the views of the list_item_shareableimage layout, whose root is a
 * RelativeLayout. A caller either inflates through one of the two inflate methods or passes an
 * existing tree to bind. Both routes end in bind, which finds nine child views by id one after
 * another and throws on the first one missing. Once built the binding is immutable: every field is
 * final and assigned only in the private constructor.
 */
package com.welteno.photovault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welteno.photovault.R;

public final class ListItemShareableimageBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout llPhotos;

  @NonNull
  public final RelativeLayout loutPhotovideo;

  @NonNull
  public final RelativeLayout loutRetstore;

  @NonNull
  public final ImageView shareimg;

  @NonNull
  public final TextView tvAdminname;

  @NonNull
  public final TextView tvSdminname;

  @NonNull
  public final TextView tvStatus;

  /**
   * Reached only from bind, so each argument has already passed a null check.
   */
  private ListItemShareableimageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgPlay, @NonNull ImageView ivImage, @NonNull RelativeLayout llPhotos,
      @NonNull RelativeLayout loutPhotovideo, @NonNull RelativeLayout loutRetstore,
      @NonNull ImageView shareimg, @NonNull TextView tvAdminname, @NonNull TextView tvSdminname,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.imgPlay = imgPlay;
    this.ivImage = ivImage;
    this.llPhotos = llPhotos;
    this.loutPhotovideo = loutPhotovideo;
    this.loutRetstore = loutRetstore;
    this.shareimg = shareimg;
    this.tvAdminname = tvAdminname;
    this.tvSdminname = tvSdminname;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemShareableimageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemShareableimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced to false here and done separately. This way bind always receives the
    // layout root itself, not the parent the inflater would return when attaching.
    View root = inflater.inflate(R.layout.list_item_shareableimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemShareableimageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Lookups run in the order the fields are declared. If img_play and tv_status are both
    // missing, img_play is found absent first, and its id is the one reported.
    missingId: {
      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llPhotos;
      RelativeLayout llPhotos = ViewBindings.findChildViewById(rootView, id);
      if (llPhotos == null) {
        break missingId;
      }

      id = R.id.lout_photovideo;
      RelativeLayout loutPhotovideo = ViewBindings.findChildViewById(rootView, id);
      if (loutPhotovideo == null) {
        break missingId;
      }

      id = R.id.lout_retstore;
      RelativeLayout loutRetstore = ViewBindings.findChildViewById(rootView, id);
      if (loutRetstore == null) {
        break missingId;
      }

      id = R.id.shareimg;
      ImageView shareimg = ViewBindings.findChildViewById(rootView, id);
      if (shareimg == null) {
        break missingId;
      }

      id = R.id.tv_adminname;
      TextView tvAdminname = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminname == null) {
        break missingId;
      }

      id = R.id.tv_sdminname;
      TextView tvSdminname = ViewBindings.findChildViewById(rootView, id);
      if (tvSdminname == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root cast is the last check: a layout with another root type passes every lookup and
      // then fails here with ClassCastException.
      return new ListItemShareableimageBinding((RelativeLayout) rootView, imgPlay, ivImage,
          llPhotos, loutPhotovideo, loutRetstore, shareimg, tvAdminname, tvSdminname, tvStatus);
    }
    // Reached only through a break. It resolves id to its resource name, giving a message that
    // ends in id/img_play when that view is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
