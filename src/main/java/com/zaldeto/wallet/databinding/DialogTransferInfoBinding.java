/*
 * Binds the dialog_transfer_info layout to typed fields: an RLinearLayout root, a close button, a
 * confirm RTextView and four text views named for miner fees and for the transfer address and
 * amount. Callers inflate the layout through either overload, or pass an existing tree to bind.
 * bind resolves every child before it builds the holder, so each public field is non-null once a
 * holder exists. The class only keeps references; it neither formats nor fills the text views.
 */
package com.zaldeto.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.wallet.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class DialogTransferInfoBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final RTextView rtConfirm;

  @NonNull
  public final TextView tvMinerFees;

  @NonNull
  public final TextView tvMinerFeesRmb;

  @NonNull
  public final TextView tvTransferAddress;

  @NonNull
  public final TextView tvTransferAmount;

  /**
   * The constructor is private, so every instance comes from bind after all six children were
   * found.
   */
  private DialogTransferInfoBinding(@NonNull RLinearLayout rootView,
      @NonNull ImageButton ibClose, @NonNull RTextView rtConfirm, @NonNull TextView tvMinerFees,
      @NonNull TextView tvMinerFeesRmb, @NonNull TextView tvTransferAddress,
      @NonNull TextView tvTransferAmount) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.rtConfirm = rtConfirm;
    this.tvMinerFees = tvMinerFees;
    this.tvMinerFeesRmb = tvMinerFeesRmb;
    this.tvTransferAddress = tvTransferAddress;
    this.tvTransferAmount = tvTransferAmount;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTransferInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are produced for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransferInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but never attaching lets the parent shape the layout params;
    // attaching is then done by hand, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_transfer_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransferInfoBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // Each child is searched for by id under rootView. On the first miss, id keeps that child's
      // id: for example, if ib_close and rt_confirm exist but tv_miner_fees does not, the message
      // names tv_miner_fees.
      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.rt_confirm;
      RTextView rtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rtConfirm == null) {
        break missingId;
      }

      id = R.id.tv_miner_fees;
      TextView tvMinerFees = ViewBindings.findChildViewById(rootView, id);
      if (tvMinerFees == null) {
        break missingId;
      }

      id = R.id.tv_miner_fees_rmb;
      TextView tvMinerFeesRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvMinerFeesRmb == null) {
        break missingId;
      }

      id = R.id.tv_transfer_address;
      TextView tvTransferAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferAddress == null) {
        break missingId;
      }

      id = R.id.tv_transfer_amount;
      TextView tvTransferAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferAmount == null) {
        break missingId;
      }

      // The cast assumes the layout's root is an RLinearLayout; any other root throws
      // ClassCastException.
      return new DialogTransferInfoBinding((RLinearLayout) rootView, ibClose, rtConfirm,
          tvMinerFees, tvMinerFeesRmb, tvTransferAddress, tvTransferAmount);
    }
    // Only a break reaches this point, so the message always names the single lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
