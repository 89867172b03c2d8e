/*
 * Wraps the dialog_select_pay_coin layout, which has a close button, an add-coin view and two
 * RecyclerViews, rv_chain and rv_coin, under an RLinearLayout root. inflate creates the layout and
 * hands its root to bind. bind looks the four children up by id and returns a holder only if all
 * exist. The first id not found ends the lookups with a NullPointerException that names it.
 */
package com.zaldeto.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.wallet.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

/**
 * A view binding class for the layout `dialog_select_pay_coin`.
 */
public final class DialogSelectPayCoinBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to this type.
   */
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final RTextView rtAddCoin;

  /**
   * Two RecyclerViews are held separately, each found by its own id, so each can get its own
   * adapter.
   */
  @NonNull
  public final RecyclerView rvChain;

  @NonNull
  public final RecyclerView rvCoin;

  private DialogSelectPayCoinBinding(@NonNull RLinearLayout rootView,
      @NonNull ImageButton ibClose, @NonNull RTextView rtAddCoin, @NonNull RecyclerView rvChain,
      @NonNull RecyclerView rvCoin) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.rtAddCoin = rtAddCoin;
    this.rvChain = rvChain;
    this.rvCoin = rvCoin;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPayCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root carries no container layout parameters until it is added to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPayCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand so bind sees the layout root; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_select_pay_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPayCoinBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ib_close, rt_add_coin, rv_chain, rv_coin, and the first failure
    // jumps past the constructor with id still set to that view's id.
    missingId: {
      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.rt_add_coin;
      RTextView rtAddCoin = ViewBindings.findChildViewById(rootView, id);
      if (rtAddCoin == null) {
        break missingId;
      }

      id = R.id.rv_chain;
      RecyclerView rvChain = ViewBindings.findChildViewById(rootView, id);
      if (rvChain == null) {
        break missingId;
      }

      id = R.id.rv_coin;
      RecyclerView rvCoin = ViewBindings.findChildViewById(rootView, id);
      if (rvCoin == null) {
        break missingId;
      }

      // Reached only when all four views were found, so no field is null.
      return new DialogSelectPayCoinBinding((RLinearLayout) rootView, ibClose, rtAddCoin, rvChain,
          rvCoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example "com.zaldeto.wallet:id/rv_coin".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
