/*
 * Binds the dashboard layout, whose root is a ConstraintLayout, and holds its twenty required
 * child views as public final fields for the screen that owns the binding. Both inflate overloads
 * create the view tree and then pass it to bind. bind resolves each id under that root in a fixed
 * order and builds the binding only when every lookup succeeds. On the first failed lookup it
 * throws a NullPointerException naming that resource, and no partial binding is returned. getRoot
 * returns the same ConstraintLayout the views were found under, so the root and its fields always
 * describe one view tree.
 */
package com.welteno.photovault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welteno.photovault.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerAd;

  /**
   * A RoundedImageView from the makeramen library, so image and rounding setters come from that
   * class rather than a plain ImageView.
   */
  @NonNull
  public final RoundedImageView imgLogo;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llBank;

  @NonNull
  public final LinearLayout llBirthdate;

  @NonNull
  public final LinearLayout llCloud;

  @NonNull
  public final LinearLayout llDocument;

  @NonNull
  public final LinearLayout llFackIcon;

  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llNotes;

  @NonNull
  public final LinearLayout llPhotos;

  @NonNull
  public final LinearLayout llThemes;

  @NonNull
  public final LinearLayout llTrash;

  @NonNull
  public final LinearLayout loutTop;

  /**
   * A second ConstraintLayout found by its own id below the root. It is a different object from
   * the one returned by getRoot, so changes made through one do not apply to the other.
   */
  @NonNull
  public final ConstraintLayout mainlayout;

  /**
   * Holds a LinearLayout, so only LinearLayout methods are available on it.
   */
  @NonNull
  public final LinearLayout rlFackIcon;

  @NonNull
  public final LinearLayout rlNotesDocument;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The one RelativeLayout among the fields.
   */
  @NonNull
  public final RelativeLayout setting;

  /**
   * Private with twenty view parameters after the root, passed in the same order as the field
   * declarations. Reordering them in bind would store views in the wrong fields wherever the types
   * match, since most are LinearLayout and the compiler cannot catch the swap.
   */
  private ActivityDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerAd, @NonNull RoundedImageView imgLogo, @NonNull LinearLayout ll,
      @NonNull LinearLayout llBank, @NonNull LinearLayout llBirthdate,
      @NonNull LinearLayout llCloud, @NonNull LinearLayout llDocument,
      @NonNull LinearLayout llFackIcon, @NonNull LinearLayout llIcon, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llNotes, @NonNull LinearLayout llPhotos, @NonNull LinearLayout llThemes,
      @NonNull LinearLayout llTrash, @NonNull LinearLayout loutTop,
      @NonNull ConstraintLayout mainlayout, @NonNull LinearLayout rlFackIcon,
      @NonNull LinearLayout rlNotesDocument, @NonNull ScrollView scrollView,
      @NonNull RelativeLayout setting) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.imgLogo = imgLogo;
    this.ll = ll;
    this.llBank = llBank;
    this.llBirthdate = llBirthdate;
    this.llCloud = llCloud;
    this.llDocument = llDocument;
    this.llFackIcon = llFackIcon;
    this.llIcon = llIcon;
    this.llMain = llMain;
    this.llNotes = llNotes;
    this.llPhotos = llPhotos;
    this.llThemes = llThemes;
    this.llTrash = llTrash;
    this.loutTop = loutTop;
    this.mainlayout = mainlayout;
    this.rlFackIcon = rlFackIcon;
    this.rlNotesDocument = rlNotesDocument;
    this.scrollView = scrollView;
    this.setting = setting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the layout's own root as the returned view, which
    // bind needs. The parent is still passed so layout params can be generated for it.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      // This call requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, reporting its id.
    int id;
    // The constructor call sits inside this block, so it is skipped whenever any of the twenty
    // lookups breaks out.
    missingId: {
      id = R.id.banner_ad;
      FrameLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      // The layout must declare this id as a RoundedImageView or a subclass. Otherwise the generic
      // lookup's assignment throws ClassCastException instead of reaching the null check.
      RoundedImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.llBank;
      LinearLayout llBank = ViewBindings.findChildViewById(rootView, id);
      if (llBank == null) {
        break missingId;
      }

      id = R.id.llBirthdate;
      LinearLayout llBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (llBirthdate == null) {
        break missingId;
      }

      id = R.id.llCloud;
      LinearLayout llCloud = ViewBindings.findChildViewById(rootView, id);
      if (llCloud == null) {
        break missingId;
      }

      id = R.id.llDocument;
      LinearLayout llDocument = ViewBindings.findChildViewById(rootView, id);
      if (llDocument == null) {
        break missingId;
      }

      id = R.id.llFackIcon;
      LinearLayout llFackIcon = ViewBindings.findChildViewById(rootView, id);
      if (llFackIcon == null) {
        break missingId;
      }

      id = R.id.llIcon;
      LinearLayout llIcon = ViewBindings.findChildViewById(rootView, id);
      if (llIcon == null) {
        break missingId;
      }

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

      id = R.id.llThemes;
      LinearLayout llThemes = ViewBindings.findChildViewById(rootView, id);
      if (llThemes == null) {
        break missingId;
      }

      id = R.id.llTrash;
      LinearLayout llTrash = ViewBindings.findChildViewById(rootView, id);
      if (llTrash == null) {
        break missingId;
      }

      id = R.id.lout_top;
      LinearLayout loutTop = ViewBindings.findChildViewById(rootView, id);
      if (loutTop == null) {
        break missingId;
      }

      id = R.id.mainlayout;
      ConstraintLayout mainlayout = ViewBindings.findChildViewById(rootView, id);
      if (mainlayout == null) {
        break missingId;
      }

      id = R.id.rl_fack_icon;
      LinearLayout rlFackIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlFackIcon == null) {
        break missingId;
      }

      id = R.id.rl_notes_document;
      LinearLayout rlNotesDocument = ViewBindings.findChildViewById(rootView, id);
      if (rlNotesDocument == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.setting;
      RelativeLayout setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout. Any other root type
      // throws ClassCastException here, after all lookups have already succeeded.
      return new ActivityDashboardBinding((ConstraintLayout) rootView, bannerAd, imgLogo, ll,
          llBank, llBirthdate, llCloud, llDocument, llFackIcon, llIcon, llMain, llNotes, llPhotos,
          llThemes, llTrash, loutTop, mainlayout, rlFackIcon, rlNotesDocument, scrollView, setting);
    }
    // id holds the last id tried, which is the one that failed. For example, if ll_main and
    // setting are both absent, ll_main is reached first in the order, so it is the resource name
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
