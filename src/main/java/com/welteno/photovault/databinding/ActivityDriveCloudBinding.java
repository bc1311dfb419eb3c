/*
 * Binds the activity_drive_cloud layout to typed references for seven child views, among them two
 * linear layouts and two text views. The inflate methods build the view tree and forward its root
 * to bind; callers with an existing root can call bind directly. bind checks each id in the order
 * shown and either returns a binding holding every view or throws naming the first missing id.
 * getRoot gives back the root so the caller can display it.
 */
package com.welteno.photovault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welteno.photovault.R;

public final class ActivityDriveCloudBinding implements ViewBinding {
  /**
   * Stored apart from the child fields and returned by getRoot; its type is fixed by the cast in
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout admobNative;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llDriveBackup;

  @NonNull
  public final LinearLayout llDriveRestore;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvLoginEmail;

  @NonNull
  public final TextView tvLogout;

  private ActivityDriveCloudBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout admobNative, @NonNull ImageView ivBack,
      @NonNull LinearLayout llDriveBackup, @NonNull LinearLayout llDriveRestore,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvLoginEmail, @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.admobNative = admobNative;
    this.ivBack = ivBack;
    this.llDriveBackup = llDriveBackup;
    this.llDriveRestore = llDriveRestore;
    this.toolbar = toolbar;
    this.tvLoginEmail = tvLoginEmail;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriveCloudBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a container and the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriveCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attachment happens only in the addView below. A
    // null parent combined with attachToParent set to true fails at that addView.
    View root = inflater.inflate(R.layout.activity_drive_cloud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriveCloudBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search the id is written to id. A failed search breaks out with id still naming
    // that view, and the final return means the code after the block runs only on a miss.
    missingId: {
      id = R.id.admob_native;
      FrameLayout admobNative = ViewBindings.findChildViewById(rootView, id);
      if (admobNative == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llDriveBackup;
      LinearLayout llDriveBackup = ViewBindings.findChildViewById(rootView, id);
      if (llDriveBackup == null) {
        break missingId;
      }

      id = R.id.llDriveRestore;
      LinearLayout llDriveRestore = ViewBindings.findChildViewById(rootView, id);
      if (llDriveRestore == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // As with every lookup here, a view under this id of a type other than TextView fails the
      // implicit cast with ClassCastException instead of taking the missing-id path.
      id = R.id.tvLoginEmail;
      TextView tvLoginEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginEmail == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the root must also be a RelativeLayout or
      // the cast throws.
      return new ActivityDriveCloudBinding((RelativeLayout) rootView, admobNative, ivBack,
          llDriveBackup, llDriveRestore, toolbar, tvLoginEmail, tvLogout);
    }
    // Example: with tvLoginEmail present but tvLogout absent, id holds R.id.tvLogout and the
    // exception message ends with that resource's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
