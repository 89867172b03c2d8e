/*
 * Holds activity_select_currency's two LinearLayout rows and two ImageViews under a LinearLayout
 * root. bind finds the views by id in field order, and inflate only builds the view tree and hands
 * its root to bind.
 */
package com.zaldeto.web3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.web3.R;

/**
 * Binding for activity_select_currency: one row per currency, each with its tick.
 */
public final class ActivitySelectCurrencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCnySelect;

  @NonNull
  public final ImageView ivUsSelect;

  @NonNull
  public final LinearLayout llCny;

  @NonNull
  public final LinearLayout llUs;

  /**
   * Reached only from bind, once all four views exist.
   */
  private ActivitySelectCurrencyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCnySelect, @NonNull ImageView ivUsSelect, @NonNull LinearLayout llCny,
      @NonNull LinearLayout llUs) {
    this.rootView = rootView;
    this.ivCnySelect = ivCnySelect;
    this.ivUsSelect = ivUsSelect;
    this.llCny = llCny;
    this.llUs = llUs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps root as the inflated layout whatever
    // attachToParent is; parent may be null only when that flag is false.
    View root = inflater.inflate(R.layout.activity_select_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCurrencyBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null breaks out with id still set to that view's id, so later
    // views are not searched.
    missingId: {
      id = R.id.iv_cny_select;
      ImageView ivCnySelect = ViewBindings.findChildViewById(rootView, id);
      if (ivCnySelect == null) {
        break missingId;
      }

      id = R.id.iv_us_select;
      ImageView ivUsSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivUsSelect == null) {
        break missingId;
      }

      id = R.id.ll_cny;
      LinearLayout llCny = ViewBindings.findChildViewById(rootView, id);
      if (llCny == null) {
        break missingId;
      }

      id = R.id.ll_us;
      LinearLayout llUs = ViewBindings.findChildViewById(rootView, id);
      if (llUs == null) {
        break missingId;
      }

      // The root itself is cast, so a root other than a LinearLayout throws ClassCastException.
      return new ActivitySelectCurrencyBinding((LinearLayout) rootView, ivCnySelect, ivUsSelect,
          llCny, llUs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with every view present but ll_us, the message carries the resource name of
    // R.id.ll_us.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
