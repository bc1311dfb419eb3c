/*
 * Binds the themes screen layout, R.layout.activity_themes, to typed references. inflate creates
 * the tree and passes its root to bind, which looks up eight child views in a fixed order and
 * builds the binding only if all are present. The root must be a RelativeLayout and is exposed
 * through getRoot. The IDs admob_native, ivBack, switchItem and txt_heading are also bound in the
 * settings binding, with the same view types.
 */
package com.welteno.photovault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welteno.photovault.R;
import com.vimalcvs.switchdn.DayNightSwitch;

public final class ActivityThemesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout admobNative;

  @NonNull
  public final TextView dark;

  @NonNull
  public final RelativeLayout ivBack;

  /**
   * Only the view is bound; no adapter or layout manager is set here, and a RecyclerView shows no
   * items until both are attached.
   */
  @NonNull
  public final RecyclerView rcTheme;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final DayNightSwitch switchItem;

  /**
   * Typed as RelativeLayout, unlike dark, which is a TextView; if the layout declares a different
   * class under either ID, bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout theme;

  @NonNull
  public final TextView txtHeading;

  private ActivityThemesBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout admobNative, @NonNull TextView dark, @NonNull RelativeLayout ivBack,
      @NonNull RecyclerView rcTheme, @NonNull RelativeLayout rlToolbar,
      @NonNull DayNightSwitch switchItem, @NonNull RelativeLayout theme,
      @NonNull TextView txtHeading) {
    this.rootView = rootView;
    this.admobNative = admobNative;
    this.dark = dark;
    this.ivBack = ivBack;
    this.rcTheme = rcTheme;
    this.rlToolbar = rlToolbar;
    this.switchItem = switchItem;
    this.theme = theme;
    this.txtHeading = txtHeading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attaching is a separate step
    // so that inflate returns the new root rather than the parent.
    View root = inflater.inflate(R.layout.activity_themes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Every failed check jumps past the return with id set to the failing ID; for example, if
    // rcTheme is missing, admob_native, dark and ivBack have already passed and the exception
    // names rcTheme.
    missingId: {
      id = R.id.admob_native;
      FrameLayout admobNative = ViewBindings.findChildViewById(rootView, id);
      if (admobNative == null) {
        break missingId;
      }

      id = R.id.dark;
      TextView dark = ViewBindings.findChildViewById(rootView, id);
      if (dark == null) {
        break missingId;
      }

      id = R.id.ivBack;
      RelativeLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rcTheme;
      RecyclerView rcTheme = ViewBindings.findChildViewById(rootView, id);
      if (rcTheme == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.switchItem;
      DayNightSwitch switchItem = ViewBindings.findChildViewById(rootView, id);
      if (switchItem == null) {
        break missingId;
      }

      id = R.id.theme;
      RelativeLayout theme = ViewBindings.findChildViewById(rootView, id);
      if (theme == null) {
        break missingId;
      }

      id = R.id.txt_heading;
      TextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      // Casts the root without a check, so a root that is not a RelativeLayout throws
      // ClassCastException here even when all eight children exist.
      return new ActivityThemesBinding((RelativeLayout) rootView, admobNative, dark, ivBack,
          rcTheme, rlToolbar, switchItem, theme, txtHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
