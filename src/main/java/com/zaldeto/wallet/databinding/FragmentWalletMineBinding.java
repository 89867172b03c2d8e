/*
 * Binds the fragment_wallet_mine layout, rooted at a LinearLayout, to thirteen typed public
 * fields. The inflate overloads build the view tree and delegate to bind, which checks each
 * required child in turn. The private constructor runs only after every check passes, so callers
 * never see a partly filled binding. A layout missing any of these ids makes bind throw a
 * NullPointerException carrying the resource name of the first missing id.
 */
package com.zaldeto.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.wallet.R;
import com.hjq.bar.TitleBar;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RLinearLayout;

public final class FragmentWalletMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RConstraintLayout changeLine;

  @NonNull
  public final RConstraintLayout clLanguage;

  @NonNull
  public final RConstraintLayout clPrice;

  @NonNull
  public final RConstraintLayout clRules;

  /**
   * The three arrow fields bind ids iv_cache_arrow2, iv_cache_arrow3 and iv_cache_arrow6 only;
   * bind looks up no other arrow ids, so any other such view in the layout is reachable only
   * through getRoot().
   */
  @NonNull
  public final ImageView ivCacheArrow2;

  @NonNull
  public final ImageView ivCacheArrow3;

  @NonNull
  public final ImageView ivCacheArrow6;

  @NonNull
  public final RLinearLayout llLine;

  @NonNull
  public final RConstraintLayout rlAbout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvLauguage;

  @NonNull
  public final TextView tvVersion;

  /**
   * Stores the references bind has already checked; being private, it cannot be called from
   * outside with unchecked views.
   */
  private FragmentWalletMineBinding(@NonNull LinearLayout rootView,
      @NonNull RConstraintLayout changeLine, @NonNull RConstraintLayout clLanguage,
      @NonNull RConstraintLayout clPrice, @NonNull RConstraintLayout clRules,
      @NonNull ImageView ivCacheArrow2, @NonNull ImageView ivCacheArrow3,
      @NonNull ImageView ivCacheArrow6, @NonNull RLinearLayout llLine,
      @NonNull RConstraintLayout rlAbout, @NonNull TitleBar titleBar, @NonNull TextView tvCurrency,
      @NonNull TextView tvLauguage, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.changeLine = changeLine;
    this.clLanguage = clLanguage;
    this.clPrice = clPrice;
    this.clRules = clRules;
    this.ivCacheArrow2 = ivCacheArrow2;
    this.ivCacheArrow3 = ivCacheArrow3;
    this.ivCacheArrow6 = ivCacheArrow6;
    this.llLine = llLine;
    this.rlAbout = rlAbout;
    this.titleBar = titleBar;
    this.tvCurrency = tvCurrency;
    this.tvLauguage = tvLauguage;
    this.tvVersion = tvVersion;
  }

  /**
   * Returns the same LinearLayout that bind received, typed narrowly so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the inflated root is neither attached nor given parent-derived layout
   * params; the caller adds getRoot() to a hierarchy.
   */
  @NonNull
  public static FragmentWalletMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind requires; attaching is
    // done separately below only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_wallet_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Ids mix camelCase (changeLine, titleBar) and snake_case (cl_language); each must match the
      // layout exactly, since a mismatch makes the lookup return null and binding throw.
      id = R.id.changeLine;
      RConstraintLayout changeLine = ViewBindings.findChildViewById(rootView, id);
      if (changeLine == null) {
        break missingId;
      }

      id = R.id.cl_language;
      RConstraintLayout clLanguage = ViewBindings.findChildViewById(rootView, id);
      if (clLanguage == null) {
        break missingId;
      }

      id = R.id.cl_price;
      RConstraintLayout clPrice = ViewBindings.findChildViewById(rootView, id);
      if (clPrice == null) {
        break missingId;
      }

      id = R.id.cl_rules;
      RConstraintLayout clRules = ViewBindings.findChildViewById(rootView, id);
      if (clRules == null) {
        break missingId;
      }

      id = R.id.iv_cache_arrow2;
      ImageView ivCacheArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCacheArrow2 == null) {
        break missingId;
      }

      id = R.id.iv_cache_arrow3;
      ImageView ivCacheArrow3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCacheArrow3 == null) {
        break missingId;
      }

      id = R.id.iv_cache_arrow6;
      ImageView ivCacheArrow6 = ViewBindings.findChildViewById(rootView, id);
      if (ivCacheArrow6 == null) {
        break missingId;
      }

      id = R.id.ll_line;
      RLinearLayout llLine = ViewBindings.findChildViewById(rootView, id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.rl_about;
      RConstraintLayout rlAbout = ViewBindings.findChildViewById(rootView, id);
      if (rlAbout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_lauguage;
      TextView tvLauguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLauguage == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Only reached when all thirteen lookups found a view; rootView is cast to LinearLayout
      // here, so a different root type fails with ClassCastException instead.
      return new FragmentWalletMineBinding((LinearLayout) rootView, changeLine, clLanguage, clPrice,
          clRules, ivCacheArrow2, ivCacheArrow3, ivCacheArrow6, llLine, rlAbout, titleBar,
          tvCurrency, tvLauguage, tvVersion);
    }
    // id still holds the last id tried, which is the one that failed; e.g. a layout that has every
    // view except tv_version reports the tv_version resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
