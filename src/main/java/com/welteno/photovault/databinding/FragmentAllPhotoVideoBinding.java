/*
 * Wraps the fragment_all_photo_video layout so callers reach its seven named children through
 * typed fields instead of repeated id lookups. A caller either inflates the layout through one of
 * the two inflate methods, both of which end in bind, or passes an already inflated root straight
 * to bind. bind looks up each child by id in a fixed order and builds the object only when all are
 * found. Otherwise it throws, naming the first id it could not find.
 */
package com.welteno.photovault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welteno.photovault.R;

public final class FragmentAllPhotoVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout HidePhoto;

  @NonNull
  public final TextView createdata;

  @NonNull
  public final RelativeLayout fabShare;

  @NonNull
  public final LinearLayout llCreateNewDataMsg;

  @NonNull
  public final LinearLayout mainlayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout tvAddImage;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private FragmentAllPhotoVideoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout HidePhoto, @NonNull TextView createdata,
      @NonNull RelativeLayout fabShare, @NonNull LinearLayout llCreateNewDataMsg,
      @NonNull LinearLayout mainlayout, @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout tvAddImage) {
    this.rootView = rootView;
    this.HidePhoto = HidePhoto;
    this.createdata = createdata;
    this.fabShare = fabShare;
    this.llCreateNewDataMsg = llCreateNewDataMsg;
    this.mainlayout = mainlayout;
    this.recyclerview = recyclerview;
    this.tvAddImage = tvAddImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllPhotoVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container supplies layout parameters for the root, and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllPhotoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attaching off lets the inflater build layout parameters that fit parent
    // without adding the view. The returned view is therefore the layout root that bind needs, not
    // the parent that inflate returns when it attaches by itself.
    View root = inflater.inflate(R.layout.fragment_all_photo_video, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllPhotoVideoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so when several children are absent the error names the
      // earliest. For example, with both createdata and tvAddImage missing, the message names
      // createdata.
      id = R.id.HidePhoto;
      RelativeLayout HidePhoto = ViewBindings.findChildViewById(rootView, id);
      if (HidePhoto == null) {
        break missingId;
      }

      id = R.id.createdata;
      TextView createdata = ViewBindings.findChildViewById(rootView, id);
      if (createdata == null) {
        break missingId;
      }

      id = R.id.fabShare;
      RelativeLayout fabShare = ViewBindings.findChildViewById(rootView, id);
      if (fabShare == null) {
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

      id = R.id.tvAddImage;
      RelativeLayout tvAddImage = ViewBindings.findChildViewById(rootView, id);
      if (tvAddImage == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the cast requires the layout root to be
      // a LinearLayout and throws ClassCastException otherwise.
      return new FragmentAllPhotoVideoBinding((LinearLayout) rootView, HidePhoto, createdata,
          fabShare, llCreateNewDataMsg, mainlayout, recyclerview, tvAddImage);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry,
    // which is what the message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
