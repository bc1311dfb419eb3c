/*
 * Holds the views of the activity_drive_restore layout as typed final fields, so callers do not
 * look each one up again. inflate builds the layout and passes its root to bind, and bind can also
 * be called on a view tree that already exists. bind checks nine child ids in a fixed order and
 * creates the object only when every one of them is found. If an id is missing, bind throws a
 * NullPointerException that names it. If the root is not a RelativeLayout, the cast throws a
 * ClassCastException.
 */
package com.welteno.photovault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welteno.photovault.R;

public final class ActivityDriveRestoreBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind looks up every other field beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout admobNative;

  @NonNull
  public final ProgressBar horiProgressBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCloud;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvBackupStart;

  @NonNull
  public final TextView tvBackupStatus;

  @NonNull
  public final TextView tvBackupStop;

  @NonNull
  public final TextView tvFileCount;

  /**
   * Private, so bind is the only caller, and every argument has already passed bind's null check.
   */
  private ActivityDriveRestoreBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout admobNative, @NonNull ProgressBar horiProgressBar,
      @NonNull ImageView ivBack, @NonNull ImageView ivCloud, @NonNull RelativeLayout toolbar,
      @NonNull TextView tvBackupStart, @NonNull TextView tvBackupStatus,
      @NonNull TextView tvBackupStop, @NonNull TextView tvFileCount) {
    this.rootView = rootView;
    this.admobNative = admobNative;
    this.horiProgressBar = horiProgressBar;
    this.ivBack = ivBack;
    this.ivCloud = ivCloud;
    this.toolbar = toolbar;
    this.tvBackupStart = tvBackupStart;
    this.tvBackupStatus = tvBackupStatus;
    this.tvBackupStop = tvBackupStop;
    this.tvFileCount = tvFileCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriveRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is not attached to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriveRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when the caller wants attaching, because with true LayoutInflater
    // would return the parent instead of this layout's root; passing the parent still lets the
    // root pick up its layout params.
    View root = inflater.inflate(R.layout.activity_drive_restore, parent, false);
    // With attachToParent true, the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriveRestoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break leaves this block with id still set to the lookup that failed; for example, if
    // ivCloud is absent, the first three lookups succeed and id holds R.id.ivCloud.
    missingId: {
      id = R.id.admob_native;
      FrameLayout admobNative = ViewBindings.findChildViewById(rootView, id);
      if (admobNative == null) {
        break missingId;
      }

      id = R.id.horiProgressBar;
      ProgressBar horiProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (horiProgressBar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCloud;
      ImageView ivCloud = ViewBindings.findChildViewById(rootView, id);
      if (ivCloud == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBackupStart;
      TextView tvBackupStart = ViewBindings.findChildViewById(rootView, id);
      if (tvBackupStart == null) {
        break missingId;
      }

      id = R.id.tvBackupStatus;
      TextView tvBackupStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBackupStatus == null) {
        break missingId;
      }

      id = R.id.tvBackupStop;
      TextView tvBackupStop = ViewBindings.findChildViewById(rootView, id);
      if (tvBackupStop == null) {
        break missingId;
      }

      id = R.id.tvFileCount;
      TextView tvFileCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFileCount == null) {
        break missingId;
      }

      // This cast runs only after all nine lookups have succeeded.
      return new ActivityDriveRestoreBinding((RelativeLayout) rootView, admobNative,
          horiProgressBar, ivBack, ivCloud, toolbar, tvBackupStart, tvBackupStatus, tvBackupStop,
          tvFileCount);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
