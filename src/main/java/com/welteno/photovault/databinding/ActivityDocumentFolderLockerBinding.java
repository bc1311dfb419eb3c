/*
 * Binds the activity_document_folder_locker layout to typed references for its six child views.
 * Callers either inflate the layout through one of the inflate methods or pass an already inflated
 * root to bind. Both routes end in bind, which looks up every child by id and returns a binding
 * holding them all, or throws naming the first id it could not find. The root is kept apart from
 * the children and handed back through getRoot.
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

public final class ActivityDocumentFolderLockerBinding implements ViewBinding {
  /**
   * Layout root, exposed only through getRoot; bind casts whatever root it receives to
   * RelativeLayout before storing it here.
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
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final RelativeLayout tvAddImage;

  private ActivityDocumentFolderLockerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout admobNative, @NonNull TextView createdata,
      @NonNull RelativeLayout ivBack, @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout toolbar, @NonNull RelativeLayout tvAddImage) {
    this.rootView = rootView;
    this.admobNative = admobNative;
    this.createdata = createdata;
    this.ivBack = ivBack;
    this.recyclerview = recyclerview;
    this.toolbar = toolbar;
    this.tvAddImage = tvAddImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocumentFolderLockerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root gets no layout params from a container and
    // must be added to the screen by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentFolderLockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater never attaches the view itself, while a non-null parent
    // still supplies layout params; attachment then happens below. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_document_folder_locker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentFolderLockerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the id into id before searching, so a break leaves id naming the view that
    // was not found. The block ends in a return, so the code after it runs only on a miss.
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

      id = R.id.ivBack;
      RelativeLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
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

      // The cast requires the layout root to be a RelativeLayout; another root type fails here
      // with ClassCastException even when every child was found.
      return new ActivityDocumentFolderLockerBinding((RelativeLayout) rootView, admobNative,
          createdata, ivBack, recyclerview, toolbar, tvAddImage);
    }
    // Example: if admob_native and createdata are found but ivBack is not, id holds R.id.ivBack
    // and the message ends with that id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
