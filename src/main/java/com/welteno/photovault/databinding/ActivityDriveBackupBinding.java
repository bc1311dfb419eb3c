/*
 * Binds the activity_drive_backup layout to typed references for nine child views, including a
 * horizontal progress bar and four text views. The inflate methods create the hierarchy and pass
 * its root to bind, and callers may also call bind on a root they already hold. bind checks each
 * required id in turn and either builds the binding or throws with the name of the first id it
 * could not find. The root is returned separately through getRoot.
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

public final class ActivityDriveBackupBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot; bind requires it to be a RelativeLayout.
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

  private ActivityDriveBackupBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityDriveBackupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root has no parent-derived layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriveBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the addView below does it only when asked. With
    // attachToParent true, parent has to be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_drive_backup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriveBackupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup stores its id before searching. A null result breaks out with id naming that
    // view, and the block's final return keeps the success path from reaching the throw.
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
      // Here ivBack is an ImageView, whereas other bindings use a RelativeLayout under the same id
      // name. The field type follows this layout only, and a view of another class under this id
      // would fail the implicit cast with ClassCastException.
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

      // All nine lookups succeeded. The root is cast to RelativeLayout, and a layout with another
      // root type would fail at this point.
      return new ActivityDriveBackupBinding((RelativeLayout) rootView, admobNative, horiProgressBar,
          ivBack, ivCloud, toolbar, tvBackupStart, tvBackupStatus, tvBackupStop, tvFileCount);
    }
    // Example: if horiProgressBar is absent, the first lookup succeeds, the second breaks out, and
    // the message names the horiProgressBar resource rather than any id checked later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
