/*
 * Gives typed, non-null access to the views of the activity_wallet_deal_detail layout. Callers
 * either inflate the layout through one of the two inflate overloads or pass an already inflated
 * root to bind. Both routes end in bind, which finds eight required descendants by id and hands
 * them, with the LinearLayout root, to the private constructor. Every field is final and set once,
 * so a binding keeps pointing at the same views for its whole life. If any required view is
 * absent, bind throws rather than returning a partly filled object.
 */
package com.zaldeto.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.wallet.R;
import com.drake.statelayout.StateLayout;
import com.flyco.tablayout.CommonTabLayout;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityWalletDealDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ciLogo;

  @NonNull
  public final StateLayout page;

  @NonNull
  public final CommonTabLayout stl;

  @NonNull
  public final TextView tvCoinAmount;

  @NonNull
  public final TextView tvCoinAmountLegal;

  @NonNull
  public final RTextView tvReceipt;

  @NonNull
  public final RTextView tvTransfer;

  @NonNull
  public final RecyclerView vp;

  /**
   * Private, so instances exist only through bind; it stores the references without checking them,
   * since bind has already rejected every null.
   */
  private ActivityWalletDealDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ciLogo, @NonNull StateLayout page, @NonNull CommonTabLayout stl,
      @NonNull TextView tvCoinAmount, @NonNull TextView tvCoinAmountLegal,
      @NonNull RTextView tvReceipt, @NonNull RTextView tvTransfer, @NonNull RecyclerView vp) {
    this.rootView = rootView;
    this.ciLogo = ciLogo;
    this.page = page;
    this.stl = stl;
    this.tvCoinAmount = tvCoinAmount;
    this.tvCoinAmountLegal = tvCoinAmountLegal;
    this.tvReceipt = tvReceipt;
    this.tvTransfer = tvTransfer;
    this.vp = vp;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletDealDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletDealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params that suit it; attachToRoot
    // stays false so the returned View is the layout's own root, which bind needs, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.activity_wallet_deal_detail, parent, false);
    // Precondition: attachToParent true requires a non-null parent, or addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletDealDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and its id is reported.
    int id;
    missingId: {
      id = R.id.ci_logo;
      CircleImageView ciLogo = ViewBindings.findChildViewById(rootView, id);
      if (ciLogo == null) {
        break missingId;
      }

      id = R.id.page;
      StateLayout page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      id = R.id.stl;
      CommonTabLayout stl = ViewBindings.findChildViewById(rootView, id);
      if (stl == null) {
        break missingId;
      }

      id = R.id.tv_coin_amount;
      TextView tvCoinAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinAmount == null) {
        break missingId;
      }

      id = R.id.tv_coin_amount_legal;
      TextView tvCoinAmountLegal = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinAmountLegal == null) {
        break missingId;
      }

      // Example: if ci_logo through tv_coin_amount_legal are found but tv_receipt is not, id still
      // holds R.id.tv_receipt after the break, the message names tv_receipt, and tv_transfer and
      // vp are never searched.
      id = R.id.tv_receipt;
      RTextView tvReceipt = ViewBindings.findChildViewById(rootView, id);
      if (tvReceipt == null) {
        break missingId;
      }

      id = R.id.tv_transfer;
      RTextView tvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvTransfer == null) {
        break missingId;
      }

      id = R.id.vp;
      RecyclerView vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new ActivityWalletDealDetailBinding((LinearLayout) rootView, ciLogo, page, stl,
          tvCoinAmount, tvCoinAmountLegal, tvReceipt, tvTransfer, vp);
    }
    // Turns the numeric id into its resource name so the message is readable; getResourceName
    // throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
