/*
 * Binds the slide-show layout, R.layout.activity_slide_show. inflate builds the tree, and bind
 * finds a FrameLayout under banner_ad and a ViewPager under vpSlideShow beneath a root that must
 * be a RelativeLayout. An instance is built only once both lookups succeed, so neither field is
 * ever null.
 */
package com.welteno.photovault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.welteno.photovault.R;

public final class ActivitySlideShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bannerAd;

  /**
   * The androidx ViewPager; a view of an unrelated class under vpSlideShow makes the assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final ViewPager vpSlideShow;

  private ActivitySlideShowBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bannerAd, @NonNull ViewPager vpSlideShow) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.vpSlideShow = vpSlideShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySlideShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySlideShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the new root, not the parent;
    // attachment, if requested, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_slide_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySlideShowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.banner_ad;
      FrameLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.vpSlideShow;
      ViewPager vpSlideShow = ViewBindings.findChildViewById(rootView, id);
      if (vpSlideShow == null) {
        break missingId;
      }

      return new ActivitySlideShowBinding((RelativeLayout) rootView, bannerAd, vpSlideShow);
    }
    // Reached only through a break; if both views are absent, id is banner_ad because that lookup
    // runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
