/*
 * Gives typed access to the views of the list_item_shareabledocumentlist layout, whose root is a
 * RelativeLayout. The inflate overloads build the tree and delegate to bind. bind resolves eleven
 * child views by id in declaration order and throws as soon as one cannot be found, so a returned
 * binding has every field filled. The fields are final and set only by the private constructor,
 * and bind is the single path that creates instances.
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

public final class ListItemShareabledocumentlistBinding implements ViewBinding {
  /**
   * Held privately and handed out by getRoot, typed as RelativeLayout to match the layout root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final LinearLayout loutBg;

  @NonNull
  public final LinearLayout loutCard;

  @NonNull
  public final LinearLayout loutClick;

  @NonNull
  public final RelativeLayout routLock;

  @NonNull
  public final RelativeLayout routMain;

  @NonNull
  public final TextView tvAdminname;

  @NonNull
  public final TextView tvExt;

  @NonNull
  public final TextView tvFilename;

  @NonNull
  public final TextView tvStatus;

  /**
   * Only bind calls this, and only once all eleven lookups have succeeded.
   */
  private ListItemShareabledocumentlistBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgDelete, @NonNull ImageView imgLock, @NonNull LinearLayout loutBg,
      @NonNull LinearLayout loutCard, @NonNull LinearLayout loutClick,
      @NonNull RelativeLayout routLock, @NonNull RelativeLayout routMain,
      @NonNull TextView tvAdminname, @NonNull TextView tvExt, @NonNull TextView tvFilename,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgLock = imgLock;
    this.loutBg = loutBg;
    this.loutCard = loutCard;
    this.loutClick = loutClick;
    this.routLock = routLock;
    this.routMain = routMain;
    this.tvAdminname = tvAdminname;
    this.tvExt = tvExt;
    this.tvFilename = tvFilename;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemShareabledocumentlistBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from. The root's
    // layout attributes are therefore not applied, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemShareabledocumentlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The addView below runs only when asked for, and it
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.list_item_shareabledocumentlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemShareabledocumentlistBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Each check overwrites id before its lookup, so whichever lookup fails leaves its own id
    // behind for the report after the block.
    missingId: {
      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_lock;
      ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      // R.id.lout_bg is an id other layouts use too, but the lookup only searches under rootView,
      // so it finds this layout's view.
      id = R.id.lout_bg;
      LinearLayout loutBg = ViewBindings.findChildViewById(rootView, id);
      if (loutBg == null) {
        break missingId;
      }

      id = R.id.lout_card;
      LinearLayout loutCard = ViewBindings.findChildViewById(rootView, id);
      if (loutCard == null) {
        break missingId;
      }

      id = R.id.lout_click;
      LinearLayout loutClick = ViewBindings.findChildViewById(rootView, id);
      if (loutClick == null) {
        break missingId;
      }

      id = R.id.rout_lock;
      RelativeLayout routLock = ViewBindings.findChildViewById(rootView, id);
      if (routLock == null) {
        break missingId;
      }

      id = R.id.rout_main;
      RelativeLayout routMain = ViewBindings.findChildViewById(rootView, id);
      if (routMain == null) {
        break missingId;
      }

      id = R.id.tv_adminname;
      TextView tvAdminname = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminname == null) {
        break missingId;
      }

      id = R.id.tv_ext;
      TextView tvExt = ViewBindings.findChildViewById(rootView, id);
      if (tvExt == null) {
        break missingId;
      }

      // The lookup result is cast to the declared type at this assignment, so a view of another
      // class at this id throws ClassCastException.
      id = R.id.tvFilename;
      TextView tvFilename = ViewBindings.findChildViewById(rootView, id);
      if (tvFilename == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ListItemShareabledocumentlistBinding((RelativeLayout) rootView, imgDelete, imgLock,
          loutBg, loutCard, loutClick, routLock, routMain, tvAdminname, tvExt, tvFilename,
          tvStatus);
    }
    // getResourceName gives the full name in package:type/entry form, ending here in id/tv_status
    // if that lookup failed. The message then names the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
