/*
 * Gives typed access to the views of the activity_notes_list layout, so callers do not look them
 * up by id again. Either inflate overload builds the view tree from that layout and hands its root
 * to bind. bind finds the six required children by id in a fixed order and throws on the first one
 * that is absent. Only when all six are found does it call the private constructor, so every
 * public field of a returned instance is non-null. getRoot hands back the top RelativeLayout for
 * the caller to display or attach.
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

public final class ActivityNotesListBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same View object that bind received,
   * cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout admobNative;

  @NonNull
  public final TextView createdata;

  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final RecyclerView recyclerViewNotes;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final RelativeLayout tvAddImage;

  private ActivityNotesListBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout admobNative, @NonNull TextView createdata,
      @NonNull RelativeLayout ivBack, @NonNull RecyclerView recyclerViewNotes,
      @NonNull RelativeLayout toolbar, @NonNull RelativeLayout tvAddImage) {
    this.rootView = rootView;
    this.admobNative = admobNative;
    this.createdata = createdata;
    this.ivBack = ivBack;
    this.recyclerViewNotes = recyclerViewNotes;
    this.toolbar = toolbar;
    this.tvAddImage = tvAddImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotesListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere; the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params that suit
    // parent without adding the view; the add happens below only when asked.
    View root = inflater.inflate(R.layout.activity_notes_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated tree goes through bind, so a layout missing a required view fails here rather
    // than when a field is used later.
    return bind(root);
  }

  @NonNull
  public static ActivityNotesListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.admob_native;
      // ViewBindings.findChildViewById looks only among rootView's descendants, so an id set on
      // rootView itself would not be found.
      FrameLayout admobNative = ViewBindings.findChildViewById(rootView, id);
      if (admobNative == null) {
        break missingId;
      }

      id = R.id.createdata;
      TextView createdata = ViewBindings.findChildViewById(rootView, id);
      if (createdata == null) {
        break missingId;
      }

      id = R.id.ivBack;
      RelativeLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recycler_viewNotes;
      RecyclerView recyclerViewNotes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNotes == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAddImage;
      RelativeLayout tvAddImage = ViewBindings.findChildViewById(rootView, id);
      if (tvAddImage == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout; any other root type throws ClassCastException
      // here, even after all six lookups have succeeded.
      return new ActivityNotesListBinding((RelativeLayout) rootView, admobNative, createdata,
          ivBack, recyclerViewNotes, toolbar, tvAddImage);
    }
    // getResourceName gives "package:type/name", e.g. "com.welteno.photovault:id/toolbar" when
    // the toolbar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported: the lookups after it never run, so if both ivBack and
    // toolbar are absent, the message names only ivBack.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
