/*
 * Binds the activity_wallet_import layout: it inflates or accepts a LinearLayout root, resolves
 * seven required descendants by id in a fixed order, and stores them in public final fields.
 * inflate always funnels into bind, so a layout lacking any required id fails at inflation with a
 * NullPointerException naming that id, and a returned binding never has a null field.
 */
package com.zaldeto.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.core.widget.ClearEditText;
import com.zaldeto.wallet.R;
import com.ruffian.library.widget.RTextView;

public final class ActivityWalletImportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText ctPw;

  @NonNull
  public final ClearEditText ctPw2;

  @NonNull
  public final ClearEditText ctPwHint;

  @NonNull
  public final ImageButton ibVisiblePw;

  @NonNull
  public final ImageButton ibVisiblePw2;

  @NonNull
  public final LinearLayout llHint;

  @NonNull
  public final RTextView rtCreate;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is checked here.
   */
  private ActivityWalletImportBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText ctPw,
      @NonNull ClearEditText ctPw2, @NonNull ClearEditText ctPwHint,
      @NonNull ImageButton ibVisiblePw, @NonNull ImageButton ibVisiblePw2,
      @NonNull LinearLayout llHint, @NonNull RTextView rtCreate) {
    this.rootView = rootView;
    this.ctPw = ctPw;
    this.ctPw2 = ctPw2;
    this.ctPwHint = ctPwHint;
    this.ibVisiblePw = ibVisiblePw;
    this.ibVisiblePw2 = ibVisiblePw2;
    this.llHint = llHint;
    this.rtCreate = rtCreate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletImportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent exists, so inflate returns the layout root instead
    // of the parent; with attachToParent true the parent must not be null, since addView is called
    // on it directly.
    View root = inflater.inflate(R.layout.activity_wallet_import, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletImportBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and its id is reported.
    int id;
    // Each assignment to id precedes its lookup, so a break leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.ct_pw;
      ClearEditText ctPw = ViewBindings.findChildViewById(rootView, id);
      if (ctPw == null) {
        break missingId;
      }

      id = R.id.ct_pw2;
      ClearEditText ctPw2 = ViewBindings.findChildViewById(rootView, id);
      if (ctPw2 == null) {
        break missingId;
      }

      id = R.id.ct_pw_hint;
      ClearEditText ctPwHint = ViewBindings.findChildViewById(rootView, id);
      if (ctPwHint == null) {
        break missingId;
      }

      id = R.id.ib_visible_pw;
      ImageButton ibVisiblePw = ViewBindings.findChildViewById(rootView, id);
      if (ibVisiblePw == null) {
        break missingId;
      }

      id = R.id.ib_visible_pw2;
      ImageButton ibVisiblePw2 = ViewBindings.findChildViewById(rootView, id);
      if (ibVisiblePw2 == null) {
        break missingId;
      }

      // Example: if ct_pw through ib_visible_pw2 resolve but ll_hint does not, the break leaves id
      // at R.id.ll_hint, the exception names ll_hint, and rt_create is never looked up.
      id = R.id.ll_hint;
      LinearLayout llHint = ViewBindings.findChildViewById(rootView, id);
      if (llHint == null) {
        break missingId;
      }

      id = R.id.rt_create;
      RTextView rtCreate = ViewBindings.findChildViewById(rootView, id);
      if (rtCreate == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root cast to LinearLayout comes last,
      // so a root of any other type passes every lookup and then throws ClassCastException.
      return new ActivityWalletImportBinding((LinearLayout) rootView, ctPw, ctPw2, ctPwHint,
          ibVisiblePw, ibVisiblePw2, llHint, rtCreate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
