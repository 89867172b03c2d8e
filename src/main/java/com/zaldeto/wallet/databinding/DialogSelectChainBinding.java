/*
 * Gives typed access to the dialog_select_chain layout: a close button, a plain View named line,
 * an add-chain view, a chain list RecyclerView, and confirm and title text views under an
 * RLinearLayout root. inflate always ends in bind. bind resolves the six children by id in a fixed
 * order and builds the holder only when every one is found. Otherwise it throws a
 * NullPointerException naming the first missing id. Callers get the dialog's content view from
 * getRoot and the individual views from the public fields.
 */
package com.zaldeto.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.wallet.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

/**
 * A view binding class for the layout `dialog_select_chain`.
 */
public final class DialogSelectChainBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied view to RLinearLayout, so another root type
   * throws ClassCastException.
   */
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final ImageButton ibClose;

  /**
   * Typed as a plain View, so any view class with the id line satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RTextView rtAddChain;

  @NonNull
  public final RecyclerView rvChainList;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private DialogSelectChainBinding(@NonNull RLinearLayout rootView,
      @NonNull ImageButton ibClose, @NonNull View line, @NonNull RTextView rtAddChain,
      @NonNull RecyclerView rvChainList, @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.line = line;
    this.rtAddChain = rtAddChain;
    this.rvChainList = rvChainList;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectChainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated detached; the caller attaches the root, for example as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectChainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards so that bind receives the layout root;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_chain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectChainBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when the block is left early it holds the id that
    // failed, and the error names the first gap in the order ib_close, line, rt_add_chain,
    // rv_chain_list, tv_confirm, tv_title.
    missingId: {
      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rt_add_chain;
      RTextView rtAddChain = ViewBindings.findChildViewById(rootView, id);
      if (rtAddChain == null) {
        break missingId;
      }

      id = R.id.rv_chain_list;
      RecyclerView rvChainList = ViewBindings.findChildViewById(rootView, id);
      if (rvChainList == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point, so each field of the holder is non-null.
      return new DialogSelectChainBinding((RLinearLayout) rootView, ibClose, line, rtAddChain,
          rvChainList, tvConfirm, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example
    // "com.zaldeto.wallet:id/rv_chain_list".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
