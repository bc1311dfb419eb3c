/*
 * Gives typed access to the fragment_notes layout: a FrameLayout root and three children, two
 * LinearLayouts and a RecyclerView. The inflate methods load the layout and pass its root to bind.
 * bind finds each child by id and either returns a complete binding or throws, naming the first id
 * it could not find.
 */
package com.welteno.photovault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welteno.photovault.R;

public final class FragmentNotesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout createdate;

  @NonNull
  public final LinearLayout mainlayout;

  @NonNull
  public final RecyclerView rcvPhoto;

  /**
   * Only bind calls this, after every child has been found, so no field is ever null.
   */
  private FragmentNotesBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout createdate,
      @NonNull LinearLayout mainlayout, @NonNull RecyclerView rcvPhoto) {
    this.rootView = rootView;
    this.createdate = createdate;
    this.mainlayout = mainlayout;
    this.rcvPhoto = rcvPhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, so the returned view is the layout
    // root that bind expects; addView attaches it afterwards when asked.
    View root = inflater.inflate(R.layout.fragment_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.createdate;
      LinearLayout createdate = ViewBindings.findChildViewById(rootView, id);
      if (createdate == null) {
        break missingId;
      }

      id = R.id.mainlayout;
      LinearLayout mainlayout = ViewBindings.findChildViewById(rootView, id);
      if (mainlayout == null) {
        break missingId;
      }

      // The layout id is written rcv_photo while the field is rcvPhoto, so the layout must use the
      // underscore form.
      id = R.id.rcv_photo;
      RecyclerView rcvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rcvPhoto == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root of any type other than FrameLayout, even
      // though the children were already found.
      return new FragmentNotesBinding((FrameLayout) rootView, createdate, mainlayout, rcvPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
