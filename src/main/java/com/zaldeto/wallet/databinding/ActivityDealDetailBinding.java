/*
 * Binds the activity_deal_detail layout to fifteen typed view fields: one CircleImageView, one
 * QMUIProgressBar and thirteen TextViews. Either inflate method loads the layout and sends its
 * root to bind. bind searches for each child by id in the order of the fields and calls the
 * private constructor only when none is null. A missing view ends the search with a
 * NullPointerException carrying that view's resource name, so callers receive either a complete
 * binding or no binding at all.
 */
package com.zaldeto.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.wallet.R;
import com.qmuiteam.qmui.widget.QMUIProgressBar;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * All fifteen child fields are public and final and are filled once by the private constructor, so
 * callers read the views directly and cannot swap them.
 */
public final class ActivityDealDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ciLogo;

  @NonNull
  public final QMUIProgressBar ciProgress;

  @NonNull
  public final TextView tvBlockHeight;

  @NonNull
  public final TextView tvBrowser;

  @NonNull
  public final TextView tvConfirmedQuantity;

  @NonNull
  public final TextView tvCurrencyPrice;

  @NonNull
  public final TextView tvMinerFees;

  @NonNull
  public final TextView tvPaymentAddress;

  @NonNull
  public final TextView tvPaymentDate;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReceivingAddress;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvRemarksHint;

  @NonNull
  public final TextView tvTransactionHash;

  @NonNull
  public final TextView tvTransferStatus;

  private ActivityDealDetailBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ciLogo,
      @NonNull QMUIProgressBar ciProgress, @NonNull TextView tvBlockHeight,
      @NonNull TextView tvBrowser, @NonNull TextView tvConfirmedQuantity,
      @NonNull TextView tvCurrencyPrice, @NonNull TextView tvMinerFees,
      @NonNull TextView tvPaymentAddress, @NonNull TextView tvPaymentDate,
      @NonNull TextView tvPrice, @NonNull TextView tvReceivingAddress, @NonNull TextView tvRemarks,
      @NonNull TextView tvRemarksHint, @NonNull TextView tvTransactionHash,
      @NonNull TextView tvTransferStatus) {
    this.rootView = rootView;
    this.ciLogo = ciLogo;
    this.ciProgress = ciProgress;
    this.tvBlockHeight = tvBlockHeight;
    this.tvBrowser = tvBrowser;
    this.tvConfirmedQuantity = tvConfirmedQuantity;
    this.tvCurrencyPrice = tvCurrencyPrice;
    this.tvMinerFees = tvMinerFees;
    this.tvPaymentAddress = tvPaymentAddress;
    this.tvPaymentDate = tvPaymentDate;
    this.tvPrice = tvPrice;
    this.tvReceivingAddress = tvReceivingAddress;
    this.tvRemarks = tvRemarks;
    this.tvRemarksHint = tvRemarksHint;
    this.tvTransactionHash = tvTransactionHash;
    this.tvTransferStatus = tvTransferStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root stored at construction, which is the view passed to bind after the cast to
    // LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityDealDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a standalone root: no parent, so no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to LayoutInflater keeps the returned value the layout root, which bind needs.
    // With true the parent would come back, and bind would look for children in the wrong view.
    View root = inflater.inflate(R.layout.activity_deal_detail, parent, false);
    // When attaching, parent must not be null, or addView fails with a NullPointerException;
    // attaching happens before bind, so it occurs even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each break in this labeled block jumps straight to the exception after it. Normal flow
    // leaves only through the return at the end.
    missingId: {
      // Because lookups run top to bottom, the first absent id wins. With both tv_price and
      // tv_remarks gone, the error names tv_price.
      id = R.id.ci_logo;
      CircleImageView ciLogo = ViewBindings.findChildViewById(rootView, id);
      if (ciLogo == null) {
        break missingId;
      }

      id = R.id.ci_progress;
      QMUIProgressBar ciProgress = ViewBindings.findChildViewById(rootView, id);
      if (ciProgress == null) {
        break missingId;
      }

      id = R.id.tv_block_height;
      TextView tvBlockHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockHeight == null) {
        break missingId;
      }

      id = R.id.tv_browser;
      TextView tvBrowser = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowser == null) {
        break missingId;
      }

      id = R.id.tv_confirmed_quantity;
      TextView tvConfirmedQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmedQuantity == null) {
        break missingId;
      }

      id = R.id.tv_currency_price;
      TextView tvCurrencyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyPrice == null) {
        break missingId;
      }

      id = R.id.tv_miner_fees;
      TextView tvMinerFees = ViewBindings.findChildViewById(rootView, id);
      if (tvMinerFees == null) {
        break missingId;
      }

      id = R.id.tv_payment_address;
      TextView tvPaymentAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAddress == null) {
        break missingId;
      }

      id = R.id.tv_payment_date;
      TextView tvPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDate == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_receiving_address;
      TextView tvReceivingAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivingAddress == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_remarks_hint;
      TextView tvRemarksHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarksHint == null) {
        break missingId;
      }

      id = R.id.tv_transaction_hash;
      TextView tvTransactionHash = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionHash == null) {
        break missingId;
      }

      id = R.id.tv_transfer_status;
      TextView tvTransferStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferStatus == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here, after every child lookup has passed.
      return new ActivityDealDetailBinding((LinearLayout) rootView, ciLogo, ciProgress, tvBlockHeight, tvBrowser, tvConfirmedQuantity, tvCurrencyPrice, tvMinerFees, tvPaymentAddress, tvPaymentDate, tvPrice, tvReceivingAddress, tvRemarks, tvRemarksHint, tvTransactionHash, tvTransferStatus);
    }
    // The int id becomes a readable package:type/entry name through the root's Resources; an id
    // those resources lack throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
