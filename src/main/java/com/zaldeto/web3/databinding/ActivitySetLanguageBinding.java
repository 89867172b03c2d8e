/*
 * Holds activity_set_language's two LinearLayout rows and their ImageViews under a LinearLayout
 * root. Each inflate overload builds the tree and delegates to bind, the only place a binding is
 * made. bind stops at the first id it cannot find.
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
 * Binding for activity_set_language: one row per language, each with its tick.
 */
public final class ActivitySetLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCnSelect;

  @NonNull
  public final ImageView ivTwSelect;

  @NonNull
  public final LinearLayout llCn;

  @NonNull
  public final LinearLayout llTw;

  /**
   * Only bind calls this, so every field is non-null by then.
   */
  private ActivitySetLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCnSelect, @NonNull ImageView ivTwSelect, @NonNull LinearLayout llCn,
      @NonNull LinearLayout llTw) {
    this.rootView = rootView;
    this.ivCnSelect = ivCnSelect;
    this.ivTwSelect = ivTwSelect;
    this.llCn = llCn;
    this.llTw = llTw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added with addView afterwards, so root is the
    // layout itself in both cases; passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_set_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetLanguageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go iv_cn_select, iv_tw_select, ll_cn, ll_tw; a null breaks out of the block with id
    // set to the one that failed.
    missingId: {
      id = R.id.iv_cn_select;
      ImageView ivCnSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivCnSelect == null) {
        break missingId;
      }

      id = R.id.iv_tw_select;
      ImageView ivTwSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivTwSelect == null) {
        break missingId;
      }

      id = R.id.ll_cn;
      LinearLayout llCn = ViewBindings.findChildViewById(rootView, id);
      if (llCn == null) {
        break missingId;
      }

      id = R.id.ll_tw;
      LinearLayout llTw = ViewBindings.findChildViewById(rootView, id);
      if (llTw == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw.
      return new ActivitySetLanguageBinding((LinearLayout) rootView, ivCnSelect, ivTwSelect,
          llCn, llTw);
    }
    // Reached only by break; getResourceName turns the int id into the readable name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
