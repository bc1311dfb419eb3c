/*
 * Binds the item_documentlist layout to eight typed fields: a LinearLayout row with a checkbox,
 * two images, three inner LinearLayouts and two text views. The two inflate methods differ only in
 * whether a parent is supplied and the view attached, and both end in bind. bind searches for the
 * children by id in field declaration order and returns a binding only when all eight are present.
 * The first absent id stops the search, and its resource name goes into the thrown
 * NullPointerException.
 */
package com.welteno.photovault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welteno.photovault.R;

public final class ItemDocumentlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView imgLockImage;

  /**
   * Typed as AppCompatImageView, so the layout element with id imgMore must be of that class or a
   * subclass; otherwise the lookup assignment throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imgMore;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llPhotos;

  @NonNull
  public final LinearLayout loutBg;

  @NonNull
  public final TextView tvFilename;

  @NonNull
  public final TextView tvSize;

  private ItemDocumentlistBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull ImageView imgLockImage, @NonNull AppCompatImageView imgMore,
      @NonNull LinearLayout llDownload, @NonNull LinearLayout llPhotos,
      @NonNull LinearLayout loutBg, @NonNull TextView tvFilename, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.imgLockImage = imgLockImage;
    this.imgMore = imgMore;
    this.llDownload = llDownload;
    this.llPhotos = llPhotos;
    this.loutBg = loutBg;
    this.tvFilename = tvFilename;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the row root that bind needs; a given parent
    // only shapes the layout parameters.
    View root = inflater.inflate(R.layout.item_documentlist, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentlistBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block, leaving its id for the error message.
    int id;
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

      id = R.id.imgMore;
      AppCompatImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.llDownload;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.llPhotos;
      LinearLayout llPhotos = ViewBindings.findChildViewById(rootView, id);
      if (llPhotos == null) {
        break missingId;
      }

      // The ids lout_bg and tv_size use underscores while the other ids do not, and the field
      // names drop the underscore. The layout must carry the underscore forms.
      id = R.id.lout_bg;
      LinearLayout loutBg = ViewBindings.findChildViewById(rootView, id);
      if (loutBg == null) {
        break missingId;
      }

      id = R.id.tvFilename;
      TextView tvFilename = ViewBindings.findChildViewById(rootView, id);
      if (tvFilename == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed, so the constructor never receives null.
      return new ItemDocumentlistBinding((LinearLayout) rootView, checkbox, imgLockImage, imgMore,
          llDownload, llPhotos, loutBg, tvFilename, tvSize);
    }
    // For example, with the checkbox present but imgLockImage absent, the message names
    // imgLockImage even if later children are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
