/*
 * Gives typed access to the abc_activity_startpageadds layout, which StartPage loads with
 * setContentView, though StartPage looks up its views itself. inflate creates the tree and hands
 * it to bind. bind resolves the ads FrameLayout, the adss LinearLayout, the close and start
 * buttons and the like and share images, and throws if any is absent. Only then does it call the
 * private constructor.
 */
package com.welteno.photovault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welteno.photovault.R;

public final class AbcActivityStartpageaddsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout ads;

  @NonNull
  public final LinearLayout adss;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatButton btnStart;

  @NonNull
  public final ImageView like;

  @NonNull
  public final ImageView share;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private AbcActivityStartpageaddsBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout ads,
      @NonNull LinearLayout adss, @NonNull AppCompatButton btnClose,
      @NonNull AppCompatButton btnStart, @NonNull ImageView like, @NonNull ImageView share) {
    this.rootView = rootView;
    this.ads = ads;
    this.adss = adss;
    this.btnClose = btnClose;
    this.btnStart = btnStart;
    this.like = like;
    this.share = share;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbcActivityStartpageaddsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, so the root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbcActivityStartpageaddsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.abc_activity_startpageadds, parent, false);
    // The inflater was passed false, so attaching happens here; with attachToParent true a null
    // parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbcActivityStartpageaddsBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order (ads, adss, btn_close, btn_start, like, share) and stop at
    // the first null, leaving its id in id for the error message.
    missingId: {
      id = R.id.ads;
      FrameLayout ads = ViewBindings.findChildViewById(rootView, id);
      if (ads == null) {
        break missingId;
      }

      id = R.id.adss;
      LinearLayout adss = ViewBindings.findChildViewById(rootView, id);
      if (adss == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_start;
      AppCompatButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.like;
      ImageView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      return new AbcActivityStartpageaddsBinding((RelativeLayout) rootView, ads, adss, btnClose,
          btnStart, like, share);
    }
    // Reached only through a break, so id is always the missing view's id when its name is looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
