/*
 * Holds typed references into the abc_second_pageadds layout, the one SecondAddPage sets as its
 * content, with the same four children it finds by id: ads, adss, btn_back and btn_check_video.
 * inflate creates the view and passes it to bind. bind builds the binding only when every child is
 * present and otherwise throws, naming the missing id.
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

public final class AbcSecondPageaddsBinding implements ViewBinding {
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

  private AbcSecondPageaddsBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout ads,
      @NonNull LinearLayout adss, @NonNull AppCompatButton btnBack,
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
  public static AbcSecondPageaddsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout parameters from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbcSecondPageaddsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.abc_second_pageadds, parent, false);
    // A null parent with attachToParent true fails here, since the inflater was told not to
    // attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbcSecondPageaddsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups search rootView's descendants; the first one that returns null breaks out with its
    // id left in id.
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

      // All four children were found, so the binding is built; the root must be a RelativeLayout
      // or the cast throws.
      return new AbcSecondPageaddsBinding((RelativeLayout) rootView, ads, adss, btnBack,
          btnCheckVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
