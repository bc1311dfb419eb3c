/*
 * Binds the abc_second_checkvideo_pageadds layout: a RelativeLayout root holding an ads
 * FrameLayout, an adss LinearLayout and back and check-video buttons. bind resolves all four
 * children or throws, and inflate only adds optional attachment to a parent before delegating to
 * bind.
 */
package com.welteno.photovault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welteno.photovault.R;

/**
 * Immutable once built: every field is final and set only by the private constructor.
 */
public final class AbcSecondCheckvideoPageaddsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout ads;

  @NonNull
  public final LinearLayout adss;

  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final AppCompatButton btnCheckVideo;

  private AbcSecondCheckvideoPageaddsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout ads, @NonNull LinearLayout adss, @NonNull AppCompatButton btnBack,
      @NonNull AppCompatButton btnCheckVideo) {
    this.rootView = rootView;
    this.ads = ads;
    this.adss = adss;
    this.btnBack = btnBack;
    this.btnCheckVideo = btnCheckVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbcSecondCheckvideoPageaddsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbcSecondCheckvideoPageaddsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent shape the layout parameters without attaching; attaching is left
    // to addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.abc_second_checkvideo_pageadds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbcSecondCheckvideoPageaddsBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this block with id naming it and skips construction; for
    // example, a layout lacking btn_check_video ends with id set to R.id.btn_check_video.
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

      id = R.id.btn_back;
      AppCompatButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_check_video;
      AppCompatButton btnCheckVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckVideo == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new AbcSecondCheckvideoPageaddsBinding((RelativeLayout) rootView, ads, adss, btnBack,
          btnCheckVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from the resource name so the failure shows which id was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
