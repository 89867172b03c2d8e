/*
 * Wraps the dialog_select_wallet layout so callers reach its close button, add-wallet text view
 * and wallet list through typed fields instead of repeated lookups. Both inflate overloads build
 * the view tree and pass it to bind, which finds each child once and builds the holder. bind can
 * also be called directly on a tree inflated elsewhere. The holder only keeps references, so it
 * describes exactly the views it was built from.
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

public final class DialogSelectWalletBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final RTextView rtAddWallet;

  @NonNull
  public final RecyclerView rvWallet;

  private DialogSelectWalletBinding(@NonNull RLinearLayout rootView, @NonNull ImageButton ibClose,
      @NonNull RTextView rtAddWallet, @NonNull RecyclerView rvWallet) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.rtAddWallet = rtAddWallet;
    this.rvWallet = rvWallet;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that match it; attaching is done
    // separately below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_select_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectWalletBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.rt_add_wallet;
      RTextView rtAddWallet = ViewBindings.findChildViewById(rootView, id);
      if (rtAddWallet == null) {
        break missingId;
      }

      id = R.id.rv_wallet;
      RecyclerView rvWallet = ViewBindings.findChildViewById(rootView, id);
      if (rvWallet == null) {
        break missingId;
      }

      // The cast requires the layout's root to be an RLinearLayout; any other root type throws
      // ClassCastException here instead of returning a holder.
      return new DialogSelectWalletBinding((RLinearLayout) rootView, ibClose, rtAddWallet, rvWallet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
