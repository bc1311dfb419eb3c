/*
 * Gives typed access to the thirteen required views of the list_item_deletephotorequest layout,
 * whose root must be a LinearLayout. inflate builds the tree from that layout and passes its root
 * to bind. bind resolves every id in a fixed order and returns an instance only when all thirteen
 * are found; otherwise it throws with the name of the first missing id. The public fields are then
 * read by callers, and getRoot returns the same LinearLayout that bind was given.
 */
package com.welteno.photovault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welteno.photovault.R;

public final class ListItemDeletephotorequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All public fields are final and set once from bind's checked lookups, so none is null on a
   * returned instance.
   */
  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout isBusinessSwitch1;

  @NonNull
  public final ImageView ivPlayvideo;

  @NonNull
  public final LinearLayout llPhotos;

  @NonNull
  public final RelativeLayout loutDocument;

  @NonNull
  public final RelativeLayout loutLock;

  @NonNull
  public final RelativeLayout loutPhotovideo;

  @NonNull
  public final RelativeLayout loutUnlock;

  @NonNull
  public final TextView switchAccept;

  @NonNull
  public final TextView switchReject;

  @NonNull
  public final TextView tvDocumentname;

  @NonNull
  public final TextView tvExt;

  @NonNull
  public final TextView tvSendername;

  /**
   * Private; the only path to an instance is bind, so the thirteen arguments always arrive
   * non-null.
   */
  private ListItemDeletephotorequestBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout isBusinessSwitch1, @NonNull ImageView ivPlayvideo,
      @NonNull LinearLayout llPhotos, @NonNull RelativeLayout loutDocument,
      @NonNull RelativeLayout loutLock, @NonNull RelativeLayout loutPhotovideo,
      @NonNull RelativeLayout loutUnlock, @NonNull TextView switchAccept,
      @NonNull TextView switchReject, @NonNull TextView tvDocumentname, @NonNull TextView tvExt,
      @NonNull TextView tvSendername) {
    this.rootView = rootView;
    this.img = img;
    this.isBusinessSwitch1 = isBusinessSwitch1;
    this.ivPlayvideo = ivPlayvideo;
    this.llPhotos = llPhotos;
    this.loutDocument = loutDocument;
    this.loutLock = loutLock;
    this.loutPhotovideo = loutPhotovideo;
    this.loutUnlock = loutUnlock;
    this.switchAccept = switchAccept;
    this.switchReject = switchReject;
    this.tvDocumentname = tvDocumentname;
    this.tvExt = tvExt;
    this.tvSendername = tvSendername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attaching, so the root gets no layout params
   * from a container.
   */
  @NonNull
  public static ListItemDeletephotorequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDeletephotorequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the item's own root, not parent, which is what
    // bind must receive. A non-null parent still lets the root's layout_ attributes become layout
    // params.
    View root = inflater.inflate(R.layout.list_item_deletephotorequest, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDeletephotorequestBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The lookups run in field order, and the first null leaves the block. So if both
    // switch_accept and tv_ext are missing, only switch_accept is reported.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The local's declared type sets what findChildViewById returns. A view with this id but
      // another class fails with ClassCastException here, not with the missing-view error.
      id = R.id.isBusinessSwitch1;
      LinearLayout isBusinessSwitch1 = ViewBindings.findChildViewById(rootView, id);
      if (isBusinessSwitch1 == null) {
        break missingId;
      }

      id = R.id.ivPlayvideo;
      ImageView ivPlayvideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayvideo == null) {
        break missingId;
      }

      id = R.id.llPhotos;
      LinearLayout llPhotos = ViewBindings.findChildViewById(rootView, id);
      if (llPhotos == null) {
        break missingId;
      }

      id = R.id.lout_document;
      RelativeLayout loutDocument = ViewBindings.findChildViewById(rootView, id);
      if (loutDocument == null) {
        break missingId;
      }

      id = R.id.lout_lock;
      RelativeLayout loutLock = ViewBindings.findChildViewById(rootView, id);
      if (loutLock == null) {
        break missingId;
      }

      id = R.id.lout_photovideo;
      RelativeLayout loutPhotovideo = ViewBindings.findChildViewById(rootView, id);
      if (loutPhotovideo == null) {
        break missingId;
      }

      id = R.id.lout_unlock;
      RelativeLayout loutUnlock = ViewBindings.findChildViewById(rootView, id);
      if (loutUnlock == null) {
        break missingId;
      }

      id = R.id.switch_accept;
      TextView switchAccept = ViewBindings.findChildViewById(rootView, id);
      if (switchAccept == null) {
        break missingId;
      }

      id = R.id.switch_reject;
      TextView switchReject = ViewBindings.findChildViewById(rootView, id);
      if (switchReject == null) {
        break missingId;
      }

      id = R.id.tv_documentname;
      TextView tvDocumentname = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentname == null) {
        break missingId;
      }

      id = R.id.tv_ext;
      TextView tvExt = ViewBindings.findChildViewById(rootView, id);
      if (tvExt == null) {
        break missingId;
      }

      id = R.id.tv_sendername;
      TextView tvSendername = ViewBindings.findChildViewById(rootView, id);
      if (tvSendername == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; reaching this line means all
      // thirteen lookups were non-null.
      return new ListItemDeletephotorequestBinding((LinearLayout) rootView, img, isBusinessSwitch1,
          ivPlayvideo, llPhotos, loutDocument, loutLock, loutPhotovideo, loutUnlock, switchAccept,
          switchReject, tvDocumentname, tvExt, tvSendername);
    }
    // getResourceName gives the failing id in package:type/entry form, for example
    // com.welteno.photovault:id/tv_sendername when only that last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
