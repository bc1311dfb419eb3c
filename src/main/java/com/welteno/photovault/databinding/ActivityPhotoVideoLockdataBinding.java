/*
 * Wraps the activity_photo_video_lockdata layout, the largest binding here, with sixteen typed
 * child views plus the root. inflate builds the view tree and always routes it through bind. bind
 * tests the ids one after another and leaves the labelled block at the first missing view. Only a
 * tree containing all sixteen reaches the private constructor, so every public field is non-null
 * once an instance exists. getRoot returns the top RelativeLayout, which the caller displays or
 * attaches.
 */
package com.welteno.photovault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welteno.photovault.R;

public final class ActivityPhotoVideoLockdataBinding implements ViewBinding {
  /**
   * Not public; callers reach it through getRoot, which returns this same RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout admobNative;

  @NonNull
  public final TextView createdata;

  @NonNull
  public final RelativeLayout faHideIcon;

  @NonNull
  public final RelativeLayout fabDownload;

  @NonNull
  public final RelativeLayout fabShare;

  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final RelativeLayout ivDelete;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llCreateNewDataMsg;

  @NonNull
  public final LinearLayout mainlayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final RelativeLayout tvAddImage;

  @NonNull
  public final TextView tvAselect;

  @NonNull
  public final TextView tvStartSlide;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Arguments are positional, and several neighbouring ones share a type (five RelativeLayouts
   * from faHideIcon to ivDelete), so swapping two would still compile but wire the wrong views;
   * bind passes them in declaration order.
   */
  private ActivityPhotoVideoLockdataBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout admobNative, @NonNull TextView createdata,
      @NonNull RelativeLayout faHideIcon, @NonNull RelativeLayout fabDownload,
      @NonNull RelativeLayout fabShare, @NonNull RelativeLayout ivBack,
      @NonNull RelativeLayout ivDelete, @NonNull LinearLayout ll,
      @NonNull LinearLayout llCreateNewDataMsg, @NonNull LinearLayout mainlayout,
      @NonNull RecyclerView recyclerview, @NonNull RelativeLayout toolbar,
      @NonNull RelativeLayout tvAddImage, @NonNull TextView tvAselect,
      @NonNull TextView tvStartSlide, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.admobNative = admobNative;
    this.createdata = createdata;
    this.faHideIcon = faHideIcon;
    this.fabDownload = fabDownload;
    this.fabShare = fabShare;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ll = ll;
    this.llCreateNewDataMsg = llCreateNewDataMsg;
    this.mainlayout = mainlayout;
    this.recyclerview = recyclerview;
    this.toolbar = toolbar;
    this.tvAddImage = tvAddImage;
    this.tvAselect = tvAselect;
    this.tvStartSlide = tvStartSlide;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoVideoLockdataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container: the root gets no layout params from a parent and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoVideoLockdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive layout params for the root; attaching is
    // done by the check below.
    View root = inflater.inflate(R.layout.activity_photo_video_lockdata, parent, false);
    // This branch dereferences parent, so attachToParent set to true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind validates the new tree, so a layout missing any of the sixteen ids fails here at
    // inflation time.
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoVideoLockdataBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Each search covers only rootView's descendants. The checks run in field order, so with
      // both fabShare and tvStartSlide gone, the message names fabShare, the earlier one.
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

      id = R.id.faHideIcon;
      RelativeLayout faHideIcon = ViewBindings.findChildViewById(rootView, id);
      if (faHideIcon == null) {
        break missingId;
      }

      id = R.id.fabDownload;
      RelativeLayout fabDownload = ViewBindings.findChildViewById(rootView, id);
      if (fabDownload == null) {
        break missingId;
      }

      id = R.id.fabShare;
      RelativeLayout fabShare = ViewBindings.findChildViewById(rootView, id);
      if (fabShare == null) {
        break missingId;
      }

      id = R.id.ivBack;
      RelativeLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      RelativeLayout ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll;
      // findChildViewById returns the first descendant with this id; if the layout held two views
      // with id ll, only that first match would be bound.
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.llCreateNewDataMsg;
      LinearLayout llCreateNewDataMsg = ViewBindings.findChildViewById(rootView, id);
      if (llCreateNewDataMsg == null) {
        break missingId;
      }

      id = R.id.mainlayout;
      LinearLayout mainlayout = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tvAselect;
      TextView tvAselect = ViewBindings.findChildViewById(rootView, id);
      if (tvAselect == null) {
        break missingId;
      }

      id = R.id.tvStartSlide;
      TextView tvStartSlide = ViewBindings.findChildViewById(rootView, id);
      if (tvStartSlide == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      // The generic result is cast to AppCompatTextView when it is assigned, so a view with this
      // id of another class throws ClassCastException here rather than being treated as missing.
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; otherwise this cast throws ClassCastException
      // even though all sixteen children were found.
      return new ActivityPhotoVideoLockdataBinding((RelativeLayout) rootView, admobNative,
          createdata, faHideIcon, fabDownload, fabShare, ivBack, ivDelete, ll, llCreateNewDataMsg,
          mainlayout, recyclerview, toolbar, tvAddImage, tvAselect, tvStartSlide, txtTitle);
    }
    // For example, a missing txtTitle yields "Missing required view with ID:
    // com.welteno.photovault:id/txtTitle".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so a caller catching only other exception
    // types will not intercept a layout mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
