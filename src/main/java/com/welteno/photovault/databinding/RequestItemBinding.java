/*
 * Gives typed access to ten child views of the request_item layout: two text views used as
 * buttons, two image views, three LinearLayout or RelativeLayout containers per group, and the
 * extension and sender text views. Both inflate methods create the tree and hand it to bind. Bind
 * resolves each child by id in a fixed order and throws on the first one that cannot be found. A
 * single result object then exposes every view as a final public field, so callers such as list
 * adapters can reuse one binding per row.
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

public final class RequestItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btAccept;

  @NonNull
  public final TextView btReject;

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
  public final RelativeLayout loutPhotovideo;

  @NonNull
  public final TextView tvExt;

  @NonNull
  public final TextView tvSendername;

  /**
   * Private, so every instance comes from bind with all ten references already checked non-null.
   */
  private RequestItemBinding(@NonNull LinearLayout rootView, @NonNull TextView btAccept,
      @NonNull TextView btReject, @NonNull ImageView img,
      @NonNull LinearLayout isBusinessSwitch1, @NonNull ImageView ivPlayvideo,
      @NonNull LinearLayout llPhotos, @NonNull RelativeLayout loutDocument,
      @NonNull RelativeLayout loutPhotovideo, @NonNull TextView tvExt,
      @NonNull TextView tvSendername) {
    this.rootView = rootView;
    this.btAccept = btAccept;
    this.btReject = btReject;
    this.img = img;
    this.isBusinessSwitch1 = isBusinessSwitch1;
    this.ivPlayvideo = ivPlayvideo;
    this.llPhotos = llPhotos;
    this.loutDocument = loutDocument;
    this.loutPhotovideo = loutPhotovideo;
    this.tvExt = tvExt;
    this.tvSendername = tvSendername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout params declared on the root in XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done separately through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.request_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestItemBinding bind(@NonNull View rootView) {
    int id;
    // The label block lets any failed lookup jump straight to the shared error path, with id still
    // holding the id that was tried last.
    missingId: {
      id = R.id.bt_accept;
      TextView btAccept = ViewBindings.findChildViewById(rootView, id);
      if (btAccept == null) {
        break missingId;
      }

      id = R.id.bt_reject;
      TextView btReject = ViewBindings.findChildViewById(rootView, id);
      if (btReject == null) {
        break missingId;
      }

      id = R.id.img;
      // Lookups match by id only; if the view under an id has a different class, the typed
      // assignment throws ClassCastException instead of reaching the error path.
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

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

      id = R.id.lout_photovideo;
      RelativeLayout loutPhotovideo = ViewBindings.findChildViewById(rootView, id);
      if (loutPhotovideo == null) {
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

      // Reached only when all ten lookups succeeded; the cast assumes the layout root is a
      // LinearLayout.
      return new RequestItemBinding((LinearLayout) rootView, btAccept, btReject, img,
          isBusinessSwitch1, ivPlayvideo, llPhotos, loutDocument, loutPhotovideo, tvExt,
          tvSendername);
    }
    // If the eighth lookup, lout_photovideo, fails, the first seven succeeded and the message
    // names lout_photovideo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
