/*
 * Binds the calaulator_design layout: a LinearLayout root containing fourteen required views,
 * namely a count TextView, an ImageView counterBackground, ten LinearLayouts and two
 * RelativeLayouts. inflate creates the tree and passes its root to bind, which finds each child in
 * a fixed order and returns a binding only when all are present. A missing child stops binding at
 * that point with a NullPointerException naming its ID. The constructor is private and bind
 * null-checks every argument, so the returned object never holds a null field.
 */
package com.welteno.photovault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welteno.photovault.R;

public final class CalaulatorDesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView counterBackground;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llNotes;

  @NonNull
  public final LinearLayout llPhotos;

  @NonNull
  public final LinearLayout llbank;

  @NonNull
  public final LinearLayout llbirthdate;

  @NonNull
  public final LinearLayout lldocument;

  @NonNull
  public final LinearLayout llvideo;

  @NonNull
  public final LinearLayout loutLast;

  @NonNull
  public final LinearLayout loutSecond;

  @NonNull
  public final LinearLayout loutTop;

  @NonNull
  public final RelativeLayout notifiction;

  @NonNull
  public final RelativeLayout notyDot;

  /**
   * Private, so bind is the only way to create an instance, and every argument it gets has already
   * passed a null check.
   */
  private CalaulatorDesignBinding(@NonNull LinearLayout rootView, @NonNull TextView count,
      @NonNull ImageView counterBackground, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llNotes, @NonNull LinearLayout llPhotos, @NonNull LinearLayout llbank,
      @NonNull LinearLayout llbirthdate, @NonNull LinearLayout lldocument,
      @NonNull LinearLayout llvideo, @NonNull LinearLayout loutLast,
      @NonNull LinearLayout loutSecond, @NonNull LinearLayout loutTop,
      @NonNull RelativeLayout notifiction, @NonNull RelativeLayout notyDot) {
    this.rootView = rootView;
    this.count = count;
    this.counterBackground = counterBackground;
    this.llMain = llMain;
    this.llNotes = llNotes;
    this.llPhotos = llPhotos;
    this.llbank = llbank;
    this.llbirthdate = llbirthdate;
    this.lldocument = lldocument;
    this.llvideo = llvideo;
    this.loutLast = loutLast;
    this.loutSecond = loutSecond;
    this.loutTop = loutTop;
    this.notifiction = notifiction;
    this.notyDot = notyDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalaulatorDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving the caller to place getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalaulatorDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout root for bind; a non-null parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.calaulator_design, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalaulatorDesignBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // With fourteen lookups, the order decides the error. If both llNotes and noty_dot are
    // missing, id still holds R.id.llNotes when the break happens, because that check comes
    // earlier.
    missingId: {
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.counterBackground;
      ImageView counterBackground = ViewBindings.findChildViewById(rootView, id);
      if (counterBackground == null) {
        break missingId;
      }

      // Resource IDs differ in spelling from the fields: R.id.ll_main fills llMain, and likewise
      // lout_last, lout_second, lout_top and noty_dot.
      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llNotes;
      LinearLayout llNotes = ViewBindings.findChildViewById(rootView, id);
      if (llNotes == null) {
        break missingId;
      }

      id = R.id.llPhotos;
      LinearLayout llPhotos = ViewBindings.findChildViewById(rootView, id);
      if (llPhotos == null) {
        break missingId;
      }

      id = R.id.llbank;
      LinearLayout llbank = ViewBindings.findChildViewById(rootView, id);
      if (llbank == null) {
        break missingId;
      }

      id = R.id.llbirthdate;
      LinearLayout llbirthdate = ViewBindings.findChildViewById(rootView, id);
      if (llbirthdate == null) {
        break missingId;
      }

      id = R.id.lldocument;
      LinearLayout lldocument = ViewBindings.findChildViewById(rootView, id);
      if (lldocument == null) {
        break missingId;
      }

      id = R.id.llvideo;
      LinearLayout llvideo = ViewBindings.findChildViewById(rootView, id);
      if (llvideo == null) {
        break missingId;
      }

      id = R.id.lout_last;
      LinearLayout loutLast = ViewBindings.findChildViewById(rootView, id);
      if (loutLast == null) {
        break missingId;
      }

      id = R.id.lout_second;
      LinearLayout loutSecond = ViewBindings.findChildViewById(rootView, id);
      if (loutSecond == null) {
        break missingId;
      }

      id = R.id.lout_top;
      LinearLayout loutTop = ViewBindings.findChildViewById(rootView, id);
      if (loutTop == null) {
        break missingId;
      }

      // The result is assigned to a typed variable, so a view with this ID of another type throws
      // ClassCastException here instead of the missing-view error. The same holds for every lookup
      // in this method.
      id = R.id.notifiction;
      RelativeLayout notifiction = ViewBindings.findChildViewById(rootView, id);
      if (notifiction == null) {
        break missingId;
      }

      id = R.id.noty_dot;
      RelativeLayout notyDot = ViewBindings.findChildViewById(rootView, id);
      if (notyDot == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Ten of them share the
      // LinearLayout type, so a swapped pair would still compile and bind the wrong views.
      return new CalaulatorDesignBinding((LinearLayout) rootView, count, counterBackground, llMain,
          llNotes, llPhotos, llbank, llbirthdate, lldocument, llvideo, loutLast, loutSecond,
          loutTop, notifiction, notyDot);
    }
    // getResourceName returns the full package:type/entry form, so a missing count view yields a
    // message ending in id/count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
