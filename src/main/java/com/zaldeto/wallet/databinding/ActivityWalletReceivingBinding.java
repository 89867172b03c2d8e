/*
 * Collects the views of the activity_wallet_receiving layout into one object: a CircleImageView,
 * an ImageView, two RLinearLayouts and three TextViews under a LinearLayout root. inflate builds
 * the view tree and always delegates to bind, which searches the root for each id in a fixed
 * order. bind constructs the binding only once all seven views are found. The fields are final, so
 * later code can read them repeatedly without searching the hierarchy again.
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
import com.ruffian.library.widget.RLinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityWalletReceivingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up with R.id.ci_logo, an id the deal-detail and setting layouts also use; bind searches
   * only under the root it is given, so the match comes from this layout's tree.
   */
  @NonNull
  public final CircleImageView ciLogo;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final RLinearLayout rlCopy;

  @NonNull
  public final RLinearLayout rlShare;

  @NonNull
  public final TextView tvChainName;

  @NonNull
  public final TextView tvPaymentName;

  @NonNull
  public final TextView tvTokenAddress;

  /**
   * Private; bind is the only caller and has already ruled out null for each argument.
   */
  private ActivityWalletReceivingBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ciLogo, @NonNull ImageView ivQr, @NonNull RLinearLayout rlCopy,
      @NonNull RLinearLayout rlShare, @NonNull TextView tvChainName,
      @NonNull TextView tvPaymentName, @NonNull TextView tvTokenAddress) {
    this.rootView = rootView;
    this.ciLogo = ciLogo;
    this.ivQr = ivQr;
    this.rlCopy = rlCopy;
    this.rlShare = rlShare;
    this.tvChainName = tvChainName;
    this.tvPaymentName = tvPaymentName;
    this.tvTokenAddress = tvTokenAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletReceivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletReceivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields params that suit the parent while returning
    // the layout root itself; a true attachToParent requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_wallet_receiving, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletReceivingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and its id is reported.
    int id;
    // Because id is set before each lookup, its value at a break is the first required view that
    // was missing.
    missingId: {
      id = R.id.ci_logo;
      CircleImageView ciLogo = ViewBindings.findChildViewById(rootView, id);
      if (ciLogo == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.rl_copy;
      RLinearLayout rlCopy = ViewBindings.findChildViewById(rootView, id);
      if (rlCopy == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RLinearLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.tv_chain_name;
      TextView tvChainName = ViewBindings.findChildViewById(rootView, id);
      if (tvChainName == null) {
        break missingId;
      }

      id = R.id.tv_payment_name;
      TextView tvPaymentName = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentName == null) {
        break missingId;
      }

      // Example: if every view up to tv_payment_name is found but tv_token_address is not, id is
      // R.id.tv_token_address at the break and the message names tv_token_address.
      id = R.id.tv_token_address;
      TextView tvTokenAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenAddress == null) {
        break missingId;
      }

      return new ActivityWalletReceivingBinding((LinearLayout) rootView, ciLogo, ivQr, rlCopy,
          rlShare, tvChainName, tvPaymentName, tvTokenAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
