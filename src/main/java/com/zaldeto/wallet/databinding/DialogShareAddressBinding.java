/*
 * Holds typed references to the children of the dialog_share_address layout: a circular logo
 * image, three other image views and three text views, under a LinearLayout root. The inflate
 * overloads create the view tree and hand it to bind, which checks each child in a fixed order and
 * stops at the first one that is missing. Because of that check, a holder is never built with a
 * null field. Callers fill these views themselves; this class sets no content.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogShareAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ciLogo;

  @NonNull
  public final ImageView ivDownQr;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final TextView tvChainName;

  @NonNull
  public final TextView tvPaymentName;

  @NonNull
  public final TextView tvTokenAddress;

  private DialogShareAddressBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ciLogo, @NonNull ImageView ivDownQr, @NonNull ImageView ivLogo,
      @NonNull ImageView ivQr, @NonNull TextView tvChainName, @NonNull TextView tvPaymentName,
      @NonNull TextView tvTokenAddress) {
    this.rootView = rootView;
    this.ciLogo = ciLogo;
    this.ivDownQr = ivDownQr;
    this.ivLogo = ivLogo;
    this.ivQr = ivQr;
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
  public static DialogShareAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root gets no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the next step, and a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_share_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareAddressBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in declaration order. For example, if ci_logo and iv_down_qr are found but
      // iv_logo is not, id still holds R.id.iv_logo when the block is left, and that name goes
      // into the exception message.
      id = R.id.ci_logo;
      CircleImageView ciLogo = ViewBindings.findChildViewById(rootView, id);
      if (ciLogo == null) {
        break missingId;
      }

      id = R.id.iv_down_qr;
      ImageView ivDownQr = ViewBindings.findChildViewById(rootView, id);
      if (ivDownQr == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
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

      id = R.id.tv_token_address;
      TextView tvTokenAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenAddress == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new DialogShareAddressBinding((LinearLayout) rootView, ciLogo, ivDownQr, ivLogo, ivQr,
          tvChainName, tvPaymentName, tvTokenAddress);
    }
    // Reached only through a break, so id is the lookup that failed and no later ids were tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
