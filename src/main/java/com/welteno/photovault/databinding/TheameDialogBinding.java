/*
 * Binds the theme dialog layout R.layout.theame_dialog to typed fields: inflate builds the view
 * tree, and bind looks up four TextViews and an inner LinearLayout by id under the root. Callers
 * get either a binding with every field set or a NullPointerException that names the first id not
 * found.
 */
package com.welteno.photovault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welteno.photovault.R;

/**
 * Instances can only come from bind, because the constructor is private; every field is final and
 * set once.
 */
public final class TheameDialogBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout, so bind throws ClassCastException if the layout
   * root is any other type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView automatic;

  @NonNull
  public final LinearLayout bottomdialog;

  @NonNull
  public final TextView dark;

  @NonNull
  public final TextView done;

  @NonNull
  public final TextView light;

  private TheameDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView automatic,
      @NonNull LinearLayout bottomdialog, @NonNull TextView dark, @NonNull TextView done,
      @NonNull TextView light) {
    this.rootView = rootView;
    this.automatic = automatic;
    this.bottomdialog = bottomdialog;
    this.dark = dark;
    this.done = done;
    this.light = light;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TheameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to resolve against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TheameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand afterwards, so bind receives the layout root
    // and not the parent; the parent is still passed so the root's layout params come from it.
    View root = inflater.inflate(R.layout.theame_dialog, parent, false);
    // Precondition: attachToParent may be true only with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TheameDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each break leaves the labelled block with id still holding the view that was not found; for
    // example, if dark is absent, id equals R.id.dark and the message names that resource.
    missingId: {
      id = R.id.automatic;
      TextView automatic = ViewBindings.findChildViewById(rootView, id);
      if (automatic == null) {
        break missingId;
      }

      id = R.id.bottomdialog;
      LinearLayout bottomdialog = ViewBindings.findChildViewById(rootView, id);
      if (bottomdialog == null) {
        break missingId;
      }

      id = R.id.dark;
      TextView dark = ViewBindings.findChildViewById(rootView, id);
      if (dark == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.light;
      TextView light = ViewBindings.findChildViewById(rootView, id);
      if (light == null) {
        break missingId;
      }

      return new TheameDialogBinding((LinearLayout) rootView, automatic, bottomdialog, dark, done,
          light);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
