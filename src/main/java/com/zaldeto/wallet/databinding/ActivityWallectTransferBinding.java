/*
 * Binds the activity_wallect_transfer layout's sixteen child views to typed fields under a
 * LinearLayout root. inflate inflates the layout and forwards the root to bind. bind checks each
 * id in turn and builds the instance only once all sixteen lookups succeed. A missing view stops
 * the lookup and is reported by its resource name in a NullPointerException, so callers never
 * receive a binding with a null field.
 */
package com.zaldeto.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.core.widget.ClearEditText;
import com.zaldeto.core.widget.MoneyView;
import com.zaldeto.wallet.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * A view binding class for the layout activity_wallect_transfer.xml.
 */
@SuppressWarnings("all")
public final class ActivityWallectTransferBinding implements ViewBinding {
  /**
   * The root view of the generated class.
   */
  private final LinearLayout rootView;

  /**
   * A ClearEditText bound from ct_collection_account. It and ct_remarks share a type, so each is
   * told apart only by its id.
   */
  public final ClearEditText ctCollectionAccount;

  public final ClearEditText ctRemarks;

  /**
   * Typed as MoneyView rather than ClearEditText, even though its id shares the ct_ prefix.
   */
  public final MoneyView ctTransferAmount;

  /**
   * An IndicatorSeekBar found under the gas_bar id.
   */
  public final IndicatorSeekBar gasBar;

  public final ImageButton ibQuestion;

  public final LinearLayout llBottomInfo;

  /**
   * Both this field and rlFee are RLinearLayout views, even though their prefixes differ.
   */
  public final RLinearLayout llRemarks;

  /**
   * A plain ProgressBar bound from progress_circular.
   */
  public final ProgressBar progressCircular;

  public final RLinearLayout rlFee;

  public final RTextView rtNext;

  /**
   * The six TextView fields below are told apart only by their ids, from tv_all_wallet to
   * tv_transfer_time.
   */
  public final TextView tvAllWallet;

  public final TextView tvBalance;

  public final TextView tvMinerAll;

  public final TextView tvMinerAllCny;

  public final TextView tvTr;

  public final TextView tvTransferTime;

  /**
   * Private and called only from bind, so every argument has already been checked as non-null.
   */
  private ActivityWallectTransferBinding(LinearLayout rootView,
      ClearEditText ctCollectionAccount, ClearEditText ctRemarks, MoneyView ctTransferAmount,
      IndicatorSeekBar gasBar, ImageButton ibQuestion, LinearLayout llBottomInfo,
      RLinearLayout llRemarks, ProgressBar progressCircular, RLinearLayout rlFee, RTextView rtNext,
      TextView tvAllWallet, TextView tvBalance, TextView tvMinerAll, TextView tvMinerAllCny,
      TextView tvTr, TextView tvTransferTime) {
    this.rootView = rootView;
    this.ctCollectionAccount = ctCollectionAccount;
    this.ctRemarks = ctRemarks;
    this.ctTransferAmount = ctTransferAmount;
    this.gasBar = gasBar;
    this.ibQuestion = ibQuestion;
    this.llBottomInfo = llBottomInfo;
    this.llRemarks = llRemarks;
    this.progressCircular = progressCircular;
    this.rlFee = rlFee;
    this.rtNext = rtNext;
    this.tvAllWallet = tvAllWallet;
    this.tvBalance = tvBalance;
    this.tvMinerAll = tvMinerAll;
    this.tvMinerAllCny = tvMinerAllCny;
    this.tvTr = tvTr;
    this.tvTransferTime = tvTransferTime;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallectTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallectTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the returned view is the layout's own root, not the parent. The
    // parent, if present, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_wallect_transfer, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true makes this call fail.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallectTransferBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The sixteen lookups run in alphabetical order of id name. When several views are missing,
    // the one named first alphabetically is reported. Example: if both gas_bar and rt_next are
    // absent, the break happens at gas_bar, so id holds R.id.gas_bar and the message names it.
    missingId: {
      id = R.id.ct_collection_account;
      ClearEditText ctCollectionAccount = ViewBindings.findChildViewById(rootView, id);
      if (ctCollectionAccount == null) {
        break missingId;
      }

      id = R.id.ct_remarks;
      ClearEditText ctRemarks = ViewBindings.findChildViewById(rootView, id);
      if (ctRemarks == null) {
        break missingId;
      }

      id = R.id.ct_transfer_amount;
      MoneyView ctTransferAmount = ViewBindings.findChildViewById(rootView, id);
      if (ctTransferAmount == null) {
        break missingId;
      }

      id = R.id.gas_bar;
      IndicatorSeekBar gasBar = ViewBindings.findChildViewById(rootView, id);
      if (gasBar == null) {
        break missingId;
      }

      id = R.id.ib_question;
      ImageButton ibQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ibQuestion == null) {
        break missingId;
      }

      id = R.id.ll_bottom_info;
      LinearLayout llBottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBottomInfo == null) {
        break missingId;
      }

      id = R.id.ll_remarks;
      RLinearLayout llRemarks = ViewBindings.findChildViewById(rootView, id);
      if (llRemarks == null) {
        break missingId;
      }

      // A lookup in the middle of the list that fails still leaves every earlier view found but
      // discarded, since nothing is built until all succeed.
      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.rl_fee;
      RLinearLayout rlFee = ViewBindings.findChildViewById(rootView, id);
      if (rlFee == null) {
        break missingId;
      }

      id = R.id.rt_next;
      RTextView rtNext = ViewBindings.findChildViewById(rootView, id);
      if (rtNext == null) {
        break missingId;
      }

      id = R.id.tv_all_wallet;
      TextView tvAllWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvAllWallet == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_miner_all;
      TextView tvMinerAll = ViewBindings.findChildViewById(rootView, id);
      if (tvMinerAll == null) {
        break missingId;
      }

      id = R.id.tv_miner_all_cny;
      TextView tvMinerAllCny = ViewBindings.findChildViewById(rootView, id);
      if (tvMinerAllCny == null) {
        break missingId;
      }

      id = R.id.tv_tr;
      TextView tvTr = ViewBindings.findChildViewById(rootView, id);
      if (tvTr == null) {
        break missingId;
      }

      id = R.id.tv_transfer_time;
      TextView tvTransferTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferTime == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order above.
      // The root is cast to LinearLayout, and the cast fails for any other root type.
      return new ActivityWallectTransferBinding((LinearLayout) rootView, ctCollectionAccount,
          ctRemarks, ctTransferAmount, gasBar, ibQuestion, llBottomInfo, llRemarks,
          progressCircular, rlFee, rtNext, tvAllWallet, tvBalance, tvMinerAll, tvMinerAllCny, tvTr,
          tvTransferTime);
    }
    // Converts the id left by the failed lookup into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
