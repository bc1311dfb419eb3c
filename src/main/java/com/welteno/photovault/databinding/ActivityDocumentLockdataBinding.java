/*
 * Binds the activity_document_lockdata layout to typed references for seventeen child views:
 * buttons, texts, a list, a tab strip and a pager. Views reach bind either through the inflate
 * methods, which create the hierarchy, or directly from a caller that already has the root. bind
 * searches the root for each required id in a fixed order and builds the binding only when all are
 * present. The binding holds references and nothing else: it sets no listeners, adapters or text,
 * and does not connect tabLayout to viewpager.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.welteno.photovault.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityDocumentLockdataBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; it is a RelativeLayout because bind casts to that type before
   * construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout admobNative;

  @NonNull
  public final TextView createdata;

  @NonNull
  public final RelativeLayout faHideIcon;

  @NonNull
  public final RelativeLayout fabDownload;

  @NonNull
  public final RelativeLayout fabShare;

  @NonNull
  public final ImageView imgHand;

  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final RelativeLayout ivDelete;

  @NonNull
  public final LinearLayout loutAnumation;

  @NonNull
  public final LinearLayout mainlayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final RelativeLayout tvAddImage;

  @NonNull
  public final TextView tvAselect;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ViewPager viewpager;

  private ActivityDocumentLockdataBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout admobNative, @NonNull TextView createdata,
      @NonNull RelativeLayout faHideIcon, @NonNull RelativeLayout fabDownload,
      @NonNull RelativeLayout fabShare, @NonNull ImageView imgHand, @NonNull RelativeLayout ivBack,
      @NonNull RelativeLayout ivDelete, @NonNull LinearLayout loutAnumation,
      @NonNull LinearLayout mainlayout, @NonNull RecyclerView recyclerview,
      @NonNull TabLayout tabLayout, @NonNull RelativeLayout toolbar,
      @NonNull RelativeLayout tvAddImage, @NonNull TextView tvAselect, @NonNull TextView txtTitle,
      @NonNull ViewPager viewpager) {
    // All fields are final, so one binding always points at the views found when it was built;
    // after a fresh inflate a new bind call is needed to get references to the new views.
    this.rootView = rootView;
    this.admobNative = admobNative;
    this.createdata = createdata;
    this.faHideIcon = faHideIcon;
    this.fabDownload = fabDownload;
    this.fabShare = fabShare;
    this.imgHand = imgHand;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.loutAnumation = loutAnumation;
    this.mainlayout = mainlayout;
    this.recyclerview = recyclerview;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvAddImage = tvAddImage;
    this.tvAselect = tvAselect;
    this.txtTitle = txtTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocumentLockdataBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the caller then places getRoot
    // wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentLockdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so that attachment happens only through the
    // explicit addView below. A non-null parent still supplies layout params for the root. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_document_lockdata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentLockdataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block turns any failed lookup into a jump to the error path. Lookups run in the
    // order written, so only the first absent id is reported: if tabLayout and viewpager were both
    // missing, the message would name tabLayout alone.
    missingId: {
      id = R.id.admob_native;
      FrameLayout admobNative = ViewBindings.findChildViewById(rootView, id);
      if (admobNative == null) {
        break missingId;
      }

      id = R.id.createdata;
      TextView createdata = ViewBindings.findChildViewById(rootView, id);
      if (createdata == null) {
        break missingId;
      }

      id = R.id.faHideIcon;
      RelativeLayout faHideIcon = ViewBindings.findChildViewById(rootView, id);
      if (faHideIcon == null) {
        break missingId;
      }

      id = R.id.fabDownload;
      RelativeLayout fabDownload = ViewBindings.findChildViewById(rootView, id);
      if (fabDownload == null) {
        break missingId;
      }

      id = R.id.fabShare;
      RelativeLayout fabShare = ViewBindings.findChildViewById(rootView, id);
      if (fabShare == null) {
        break missingId;
      }

      // Layout ids with underscores, such as img_hand and lout_anumation, are stored in camel-case
      // fields; the field names follow the ids as they stand.
      id = R.id.img_hand;
      ImageView imgHand = ViewBindings.findChildViewById(rootView, id);
      if (imgHand == null) {
        break missingId;
      }

      id = R.id.ivBack;
      RelativeLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      RelativeLayout ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.lout_anumation;
      LinearLayout loutAnumation = ViewBindings.findChildViewById(rootView, id);
      if (loutAnumation == null) {
        break missingId;
      }

      id = R.id.mainlayout;
      LinearLayout mainlayout = ViewBindings.findChildViewById(rootView, id);
      if (mainlayout == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // findChildViewById returns whatever type the assignment asks for. If the view under this id
      // were not a TabLayout, the implicit cast would throw ClassCastException rather than break
      // to the missing-id path.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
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

      id = R.id.tvAselect;
      TextView tvAselect = ViewBindings.findChildViewById(rootView, id);
      if (tvAselect == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reaching here means all seventeen lookups succeeded. The cast to RelativeLayout still
      // fails if the inflated root has a different type.
      return new ActivityDocumentLockdataBinding((RelativeLayout) rootView, admobNative, createdata,
          faHideIcon, fabDownload, fabShare, imgHand, ivBack, ivDelete, loutAnumation, mainlayout,
          recyclerview, tabLayout, toolbar, tvAddImage, tvAselect, txtTitle, viewpager);
    }
    // id still holds the value from the failed step. getResourceName turns it into a
    // package:type/entry name, so the message identifies the view by its layout id and not by a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
