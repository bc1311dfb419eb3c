/*
 * inflate always goes through bind, which fetches the four required children in a fixed order and
 * fails at once with a NullPointerException naming the first id it cannot find.
 */
package com.welteno.photovault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welteno.photovault.R;

/**
 * Binding for activity_wlcome_intro_screen: the intro pager, its page dots, Next and Skip.
 */
public final class ActivityWlcomeIntroScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout layoutDots;

  @NonNull
  public final TextView txtSkip;

  @NonNull
  public final ViewPager vpIntro;

  /**
   * Private: instances come only from bind, with every field already non-null.
   */
  private ActivityWlcomeIntroScreenBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext, @NonNull LinearLayout layoutDots, @NonNull TextView txtSkip, @NonNull ViewPager vpIntro) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.layoutDots = layoutDots;
    this.txtSkip = txtSkip;
    this.vpIntro = vpIntro;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWlcomeIntroScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWlcomeIntroScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by adding the view after inflation rather than through the
    // inflater, so parent must be non-null when it is true.
    View root = inflater.inflate(R.layout.activity_wlcome_intro_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWlcomeIntroScreenBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Looked up in the order btnNext, layout_dots, txtSkip, vpIntro; the first one missing is
      // the one reported.
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.layout_dots;
      LinearLayout layoutDots = ViewBindings.findChildViewById(rootView, id);
      if (layoutDots == null) {
        break missingId;
      }

      id = R.id.txtSkip;
      TextView txtSkip = ViewBindings.findChildViewById(rootView, id);
      if (txtSkip == null) {
        break missingId;
      }

      id = R.id.vpIntro;
      // The generic lookup takes its type from the assignment, so a view of the wrong class fails
      // here with a ClassCastException rather than the missing-view message.
      ViewPager vpIntro = ViewBindings.findChildViewById(rootView, id);
      if (vpIntro == null) {
        break missingId;
      }

      return new ActivityWlcomeIntroScreenBinding((RelativeLayout) rootView, btnNext, layoutDots, txtSkip, vpIntro);
    }
    // Reached only through a break, so id holds the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
