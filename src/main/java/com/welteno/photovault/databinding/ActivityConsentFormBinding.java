/*
 * Wraps the activity_consent_form layout, whose root is a LinearLayout, in an object with one
 * final field for each of its three TextView children. inflate builds the views and hands the root
 * to bind. bind finds the three children in order and creates the binding only if all exist,
 * otherwise throwing with the missing view's resource name.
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

public final class ActivityConsentFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAcceptContinue;

  @NonNull
  public final TextView btnQuite;

  @NonNull
  public final TextView txtProvacyPolicy;

  /**
   * Only bind calls this private constructor, and only with non-null views.
   */
  private ActivityConsentFormBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAcceptContinue, @NonNull TextView btnQuite,
      @NonNull TextView txtProvacyPolicy) {
    this.rootView = rootView;
    this.btnAcceptContinue = btnAcceptContinue;
    this.btnQuite = btnQuite;
    this.txtProvacyPolicy = txtProvacyPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsentFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_consent_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsentFormBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // btnAcceptContinue comes from R.id.btnAccept_continue; btnQuite and txtProvacyPolicy use
      // ids spelled like their fields.
      id = R.id.btnAccept_continue;
      TextView btnAcceptContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptContinue == null) {
        break missingId;
      }

      id = R.id.btnQuite;
      TextView btnQuite = ViewBindings.findChildViewById(rootView, id);
      if (btnQuite == null) {
        break missingId;
      }

      id = R.id.txtProvacyPolicy;
      TextView txtProvacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtProvacyPolicy == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups pass; any other root class
      // throws ClassCastException.
      return new ActivityConsentFormBinding((LinearLayout) rootView, btnAcceptContinue, btnQuite,
          txtProvacyPolicy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
