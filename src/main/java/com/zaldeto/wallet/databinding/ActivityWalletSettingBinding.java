/*
 * Maps the activity_wallet_setting layout onto thirteen public final view fields plus a private
 * LinearLayout root. Either inflate overload inflates the layout without attaching it and passes
 * the root to bind. bind walks the thirteen ids in declaration order and throws at the first one
 * it cannot find; otherwise it hands every reference to the private constructor in one call. Five
 * of the fields share the type RConstraintLayout, so they are told apart only by their ids. A
 * binding is immutable after creation and holds the same view objects as long as it lives.
 */
package com.zaldeto.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.wallet.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityWalletSettingBinding implements ViewBinding {
  /**
   * Private and final, exposed only through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ciLogo;

  @NonNull
  public final ImageButton ibCopy;

  @NonNull
  public final ImageView ivCacheArrow;

  @NonNull
  public final RConstraintLayout rlExportKey;

  @NonNull
  public final RConstraintLayout rlExportMnemonics;

  @NonNull
  public final RConstraintLayout rlModifyWallet;

  @NonNull
  public final RConstraintLayout rlNodeSettings;

  @NonNull
  public final RConstraintLayout rlPasswordPrompt;

  @NonNull
  public final RTextView rtDel;

  @NonNull
  public final TextView tvBalanceName;

  @NonNull
  public final TextView tvChangeHint;

  @NonNull
  public final TextView tvWalletAddress;

  @NonNull
  public final TextView tvWalletName;

  /**
   * Argument order must match the order in which bind passes its locals; with five
   * RConstraintLayout and four TextView parameters, a swap would still compile and attach fields
   * to the wrong views.
   */
  private ActivityWalletSettingBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ciLogo, @NonNull ImageButton ibCopy, @NonNull ImageView ivCacheArrow,
      @NonNull RConstraintLayout rlExportKey, @NonNull RConstraintLayout rlExportMnemonics,
      @NonNull RConstraintLayout rlModifyWallet, @NonNull RConstraintLayout rlNodeSettings,
      @NonNull RConstraintLayout rlPasswordPrompt, @NonNull RTextView rtDel,
      @NonNull TextView tvBalanceName, @NonNull TextView tvChangeHint,
      @NonNull TextView tvWalletAddress, @NonNull TextView tvWalletName) {
    this.rootView = rootView;
    this.ciLogo = ciLogo;
    this.ibCopy = ibCopy;
    this.ivCacheArrow = ivCacheArrow;
    this.rlExportKey = rlExportKey;
    this.rlExportMnemonics = rlExportMnemonics;
    this.rlModifyWallet = rlModifyWallet;
    this.rlNodeSettings = rlNodeSettings;
    this.rlPasswordPrompt = rlPasswordPrompt;
    this.rtDel = rtDel;
    this.tvBalanceName = tvBalanceName;
    this.tvChangeHint = tvChangeHint;
    this.tvWalletAddress = tvWalletAddress;
    this.tvWalletName = tvWalletName;
  }

  /**
   * Covariant override of ViewBinding's getRoot, returning the LinearLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root that bind expects; parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.activity_wallet_setting, parent, false);
    // With attachToParent true the parent must be non-null, since addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletSettingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and its id is reported.
    int id;
    // id is rewritten before every lookup so that, once control breaks out here, it names the
    // missing view.
    missingId: {
      id = R.id.ci_logo;
      CircleImageView ciLogo = ViewBindings.findChildViewById(rootView, id);
      if (ciLogo == null) {
        break missingId;
      }

      id = R.id.ib_copy;
      ImageButton ibCopy = ViewBindings.findChildViewById(rootView, id);
      if (ibCopy == null) {
        break missingId;
      }

      id = R.id.iv_cache_arrow;
      ImageView ivCacheArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCacheArrow == null) {
        break missingId;
      }

      id = R.id.rl_export_key;
      RConstraintLayout rlExportKey = ViewBindings.findChildViewById(rootView, id);
      if (rlExportKey == null) {
        break missingId;
      }

      id = R.id.rl_export_mnemonics;
      RConstraintLayout rlExportMnemonics = ViewBindings.findChildViewById(rootView, id);
      if (rlExportMnemonics == null) {
        break missingId;
      }

      id = R.id.rl_modify_wallet;
      RConstraintLayout rlModifyWallet = ViewBindings.findChildViewById(rootView, id);
      if (rlModifyWallet == null) {
        break missingId;
      }

      id = R.id.rl_node_settings;
      RConstraintLayout rlNodeSettings = ViewBindings.findChildViewById(rootView, id);
      if (rlNodeSettings == null) {
        break missingId;
      }

      // Example: if ci_logo through rl_node_settings resolve but rl_password_prompt does not, id
      // is R.id.rl_password_prompt at the break, the exception names it, and the five views after
      // it are never searched.
      id = R.id.rl_password_prompt;
      RConstraintLayout rlPasswordPrompt = ViewBindings.findChildViewById(rootView, id);
      if (rlPasswordPrompt == null) {
        break missingId;
      }

      id = R.id.rt_del;
      RTextView rtDel = ViewBindings.findChildViewById(rootView, id);
      if (rtDel == null) {
        break missingId;
      }

      id = R.id.tv_balance_name;
      TextView tvBalanceName = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceName == null) {
        break missingId;
      }

      id = R.id.tv_change_hint;
      TextView tvChangeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeHint == null) {
        break missingId;
      }

      id = R.id.tv_wallet_address;
      TextView tvWalletAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletAddress == null) {
        break missingId;
      }

      id = R.id.tv_wallet_name;
      TextView tvWalletName = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletName == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the LinearLayout cast comes last, so a
      // root of another type passes every lookup and then throws ClassCastException.
      return new ActivityWalletSettingBinding((LinearLayout) rootView, ciLogo, ibCopy, ivCacheArrow,
          rlExportKey, rlExportMnemonics, rlModifyWallet, rlNodeSettings, rlPasswordPrompt, rtDel,
          tvBalanceName, tvChangeHint, tvWalletAddress, tvWalletName);
    }
    // getResourceName turns the int id into a readable name for the message and throws
    // Resources.NotFoundException if it cannot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
