/*
 * Binds the activity_wallet_splash layout, whose root is a ConstraintLayout rather than a
 * LinearLayout. The two inflate overloads build the tree without attaching it and call bind. bind
 * resolves eight required descendants in a fixed order, including a Guideline, which is itself a
 * View and so is found like any other. A missing id makes bind throw NullPointerException naming
 * that id, so a returned binding has no null fields.
 */
package com.zaldeto.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.wallet.R;
import com.ruffian.library.widget.RTextView;

public final class ActivityWalletSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView animLayout;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RTextView rtCreate;

  @NonNull
  public final RTextView rtImport;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvHint2;

  /**
   * Only bind reaches this constructor, after each of the eight lookups has returned non-null.
   */
  private ActivityWalletSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView animLayout, @NonNull FrameLayout flTop, @NonNull Guideline guideline2,
      @NonNull LinearLayout llBottom, @NonNull RTextView rtCreate, @NonNull RTextView rtImport,
      @NonNull TextView tvHint1, @NonNull TextView tvHint2) {
    this.rootView = rootView;
    this.animLayout = animLayout;
    this.flTop = flTop;
    this.guideline2 = guideline2;
    this.llBottom = llBottom;
    this.rtCreate = rtCreate;
    this.rtImport = rtImport;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
  }

  /**
   * Returns the ConstraintLayout root, narrowing ViewBinding's View return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachToRoot false makes inflate return the layout root,
    // and attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_wallet_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletSplashBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and its id is reported.
    int id;
    // Setting id before each lookup means that after a break it names the first required view that
    // was absent.
    missingId: {
      id = R.id.anim_layout;
      ImageView animLayout = ViewBindings.findChildViewById(rootView, id);
      if (animLayout == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rt_create;
      RTextView rtCreate = ViewBindings.findChildViewById(rootView, id);
      if (rtCreate == null) {
        break missingId;
      }

      id = R.id.rt_import;
      RTextView rtImport = ViewBindings.findChildViewById(rootView, id);
      if (rtImport == null) {
        break missingId;
      }

      // Example: if every view through rt_import is present but tv_hint_1 is not, id is
      // R.id.tv_hint_1 at the break, the message names tv_hint_1, and tv_hint_2 is never searched.
      id = R.id.tv_hint_1;
      TextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tv_hint_2;
      TextView tvHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint2 == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all lookups pass, so a root of another type
      // throws ClassCastException here rather than earlier.
      return new ActivityWalletSplashBinding((ConstraintLayout) rootView, animLayout, flTop,
          guideline2, llBottom, rtCreate, rtImport, tvHint1, tvHint2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
