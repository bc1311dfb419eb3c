/*
 * Binds the trash item layout R.layout.trash_image_item: inflate builds the view tree, and bind
 * looks up a CheckBox, a RoundedImageView, an ImageView, the FrameLayout llPhotos, the
 * LinearLayout loutDoc and a TextView by id. It fails with a NullPointerException naming the first
 * id not found. The loutmain field is not looked up; bind takes it from the root view itself, so
 * getRoot and loutmain return the same LinearLayout.
 */
package com.welteno.photovault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welteno.photovault.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class TrashImageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final ImageView ivPlayvideo;

  @NonNull
  public final FrameLayout llPhotos;

  @NonNull
  public final LinearLayout loutDoc;

  /**
   * Same object as rootView, set in bind from the root rather than by a child lookup.
   */
  @NonNull
  public final LinearLayout loutmain;

  @NonNull
  public final TextView tvFilename;

  private TrashImageItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull RoundedImageView ivImage, @NonNull ImageView ivPlayvideo,
      @NonNull FrameLayout llPhotos, @NonNull LinearLayout loutDoc, @NonNull LinearLayout loutmain,
      @NonNull TextView tvFilename) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivImage = ivImage;
    this.ivPlayvideo = ivPlayvideo;
    this.llPhotos = llPhotos;
    this.loutDoc = loutDoc;
    this.loutmain = loutmain;
    this.tvFilename = tvFilename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrashImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must place getRoot into a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrashImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached so that bind gets the item root; attaching, if asked, happens
    // on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.trash_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrashImageItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Labelled block: each failed lookup breaks out with id left on the view that was missing, and
    // the code after the block turns that id into the error message.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.ivImage;
      RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivPlayvideo;
      ImageView ivPlayvideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayvideo == null) {
        break missingId;
      }

      id = R.id.llPhotos;
      FrameLayout llPhotos = ViewBindings.findChildViewById(rootView, id);
      if (llPhotos == null) {
        break missingId;
      }

      id = R.id.lout_doc;
      LinearLayout loutDoc = ViewBindings.findChildViewById(rootView, id);
      if (loutDoc == null) {
        break missingId;
      }

      // No null check is needed here, because loutmain is the root itself and cannot be missing.
      // id still holds R.id.lout_doc at this point, which has no effect because the next step
      // reassigns it before any break.
      LinearLayout loutmain = (LinearLayout) rootView;

      id = R.id.tvFilename;
      TextView tvFilename = ViewBindings.findChildViewById(rootView, id);
      if (tvFilename == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as loutmain, so both fields point at
      // the same view.
      return new TrashImageItemBinding((LinearLayout) rootView, checkbox, ivImage, ivPlayvideo,
          llPhotos, loutDoc, loutmain, tvFilename);
    }
    // getResourceName gives the id's package:type/name form, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
