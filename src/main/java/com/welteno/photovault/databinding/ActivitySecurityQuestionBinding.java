/*
 * Binds the activity_security_question layout's RelativeLayout root and fifteen of its child views
 * to public final fields. Both inflate overloads inflate the layout unattached and pass the root
 * to bind. bind resolves each child by id in field order and constructs the binding only when
 * every one is found. It throws a NullPointerException with the first missing id's resource name
 * otherwise. Field types must match the layout's view types, or the lookup assignment throws a
 * ClassCastException.
 */
package com.welteno.photovault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welteno.photovault.R;

public final class ActivitySecurityQuestionBinding implements ViewBinding {
  /**
   * Private; returned by getRoot as the view bind received, typed RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout admobNative;

  @NonNull
  public final AppCompatButton btnSecurityQuestion;

  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final LinearLayout layuser;

  /**
   * q1 and rq2 through rq6 are six separate RadioButton fields; bind finds each one on its own by
   * id and does not go through radioGroup.
   */
  @NonNull
  public final RadioButton q1;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final LinearLayout relativemain;

  @NonNull
  public final RadioButton rq2;

  @NonNull
  public final RadioButton rq3;

  @NonNull
  public final RadioButton rq4;

  @NonNull
  public final RadioButton rq5;

  @NonNull
  public final RadioButton rq6;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvForgot;

  /**
   * Typed EditText, so the matching layout view must be an EditText or a subclass such as its
   * AppCompat form.
   */
  @NonNull
  public final EditText txtbxSecurityQuestion;

  /**
   * Private, so bind is the sole creator, and it calls this only with all fifteen views found.
   */
  private ActivitySecurityQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout admobNative, @NonNull AppCompatButton btnSecurityQuestion,
      @NonNull RelativeLayout ivBack, @NonNull LinearLayout layuser, @NonNull RadioButton q1,
      @NonNull RadioGroup radioGroup, @NonNull LinearLayout relativemain, @NonNull RadioButton rq2,
      @NonNull RadioButton rq3, @NonNull RadioButton rq4, @NonNull RadioButton rq5,
      @NonNull RadioButton rq6, @NonNull RelativeLayout toolbar, @NonNull TextView tvForgot,
      @NonNull EditText txtbxSecurityQuestion) {
    this.rootView = rootView;
    this.admobNative = admobNative;
    this.btnSecurityQuestion = btnSecurityQuestion;
    this.ivBack = ivBack;
    this.layuser = layuser;
    this.q1 = q1;
    this.radioGroup = radioGroup;
    this.relativemain = relativemain;
    this.rq2 = rq2;
    this.rq3 = rq3;
    this.rq4 = rq4;
    this.rq5 = rq5;
    this.rq6 = rq6;
    this.toolbar = toolbar;
    this.tvForgot = tvForgot;
    this.txtbxSecurityQuestion = txtbxSecurityQuestion;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecurityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the returned root is parentless until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes the root's layout parameters, since attaching is fixed to false.
    // A true attachToParent with a null parent throws when addView runs.
    View root = inflater.inflate(R.layout.activity_security_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Breaking out of this labeled block skips the return, so falling past its end means some
    // lookup returned null.
    missingId: {
      id = R.id.admob_native;
      FrameLayout admobNative = ViewBindings.findChildViewById(rootView, id);
      if (admobNative == null) {
        break missingId;
      }

      id = R.id.btn_security_question;
      AppCompatButton btnSecurityQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btnSecurityQuestion == null) {
        break missingId;
      }

      id = R.id.ivBack;
      RelativeLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layuser;
      LinearLayout layuser = ViewBindings.findChildViewById(rootView, id);
      if (layuser == null) {
        break missingId;
      }

      // The lookup searches the views under the root, so q1 is found whether or not it sits inside
      // radioGroup in the layout.
      id = R.id.q1;
      RadioButton q1 = ViewBindings.findChildViewById(rootView, id);
      if (q1 == null) {
        break missingId;
      }

      // Lookup order decides only which id is reported on failure; here radioGroup is checked
      // after q1 even if q1 sits inside it.
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.relativemain;
      LinearLayout relativemain = ViewBindings.findChildViewById(rootView, id);
      if (relativemain == null) {
        break missingId;
      }

      id = R.id.rq2;
      RadioButton rq2 = ViewBindings.findChildViewById(rootView, id);
      if (rq2 == null) {
        break missingId;
      }

      id = R.id.rq3;
      RadioButton rq3 = ViewBindings.findChildViewById(rootView, id);
      if (rq3 == null) {
        break missingId;
      }

      id = R.id.rq4;
      RadioButton rq4 = ViewBindings.findChildViewById(rootView, id);
      if (rq4 == null) {
        break missingId;
      }

      id = R.id.rq5;
      RadioButton rq5 = ViewBindings.findChildViewById(rootView, id);
      if (rq5 == null) {
        break missingId;
      }

      id = R.id.rq6;
      RadioButton rq6 = ViewBindings.findChildViewById(rootView, id);
      if (rq6 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_forgot;
      TextView tvForgot = ViewBindings.findChildViewById(rootView, id);
      if (tvForgot == null) {
        break missingId;
      }

      id = R.id.txtbx_security_question;
      EditText txtbxSecurityQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtbxSecurityQuestion == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout; anything else throws a
      // ClassCastException after every lookup has passed.
      return new ActivitySecurityQuestionBinding((RelativeLayout) rootView, admobNative,
          btnSecurityQuestion, ivBack, layuser, q1, radioGroup, relativemain, rq2, rq3, rq4, rq5,
          rq6, toolbar, tvForgot, txtbxSecurityQuestion);
    }
    // id still holds the failed lookup. For example, if both rq4 and tv_forgot are absent, rq4 is
    // tried first, so the message names rq4's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
