/*
 * Gives typed access to the views of the list_item_birth layout, whose root must be a
 * LinearLayout. The inflate overloads build the view tree from that layout and pass its root to
 * bind. bind looks up five required descendants by id and either wraps them in one instance or
 * throws, naming the first id it could not find. Callers then read the public fields and getRoot
 * instead of searching the tree themselves.
 */
package com.welteno.photovault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welteno.photovault.R;

public final class ListItemBirthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBirthDetail;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView imgBirth;

  @NonNull
  public final AppCompatImageView imgMore;

  @NonNull
  public final TextView tvNotes;

  /**
   * Private, so every instance comes through bind, which has already rejected any null lookup.
   */
  private ListItemBirthBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBirthDetail, @NonNull ConstraintLayout clMain,
      @NonNull ImageView imgBirth, @NonNull AppCompatImageView imgMore,
      @NonNull TextView tvNotes) {
    this.rootView = rootView;
    this.clBirthDetail = clBirthDetail;
    this.clMain = clMain;
    this.imgBirth = imgBirth;
    this.imgMore = imgMore;
    this.tvNotes = tvNotes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout params, because no
   * container exists to generate them.
   */
  @NonNull
  public static ListItemBirthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes LayoutInflater return the layout's own root rather than
    // parent, which bind needs, while parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.list_item_birth, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBirthBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.clBirthDetail;
      ConstraintLayout clBirthDetail = ViewBindings.findChildViewById(rootView, id);
      if (clBirthDetail == null) {
        break missingId;
      }

      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.imgBirth;
      ImageView imgBirth = ViewBindings.findChildViewById(rootView, id);
      if (imgBirth == null) {
        break missingId;
      }

      id = R.id.imgMore;
      AppCompatImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.tvNotes;
      TextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      return new ListItemBirthBinding((LinearLayout) rootView, clBirthDetail, clMain, imgBirth,
          imgMore, tvNotes);
    }
    // id still holds the lookup that failed, so a missing tvNotes gives a message ending in a name
    // like com.welteno.photovault:id/tvNotes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
