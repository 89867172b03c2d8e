/*
 * Binds the fragment_wallet_browser layout, whose root is a ConstraintLayout, exposing five child
 * views as public fields. inflate creates the views and passes the root to bind. bind looks up
 * each child by id in field order and either constructs the binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.zaldeto.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.wallet.R;
import com.ruffian.library.widget.RLinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentWalletBrowserBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the passed root to it; a root of another type
   * fails with ClassCastException in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final CircleImageView ivCoin;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RLinearLayout rlSearch;

  private FragmentWalletBrowserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton ibBack,
      @NonNull CircleImageView ivCoin, @NonNull ImageView ivEmpty, @NonNull LinearLayout llTitle,
      @NonNull RLinearLayout rlSearch) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.ivCoin = ivCoin;
    this.ivEmpty = ivEmpty;
    this.llTitle = llTitle;
    this.rlSearch = rlSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the layout root, not parent, comes back from LayoutInflater,
   * then adds it to parent by hand when asked; parent must be non-null in that case.
   */
  @NonNull
  public static FragmentWalletBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wallet_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBrowserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this block skips the constructor call and lands on the throw, with id left at
    // the lookup that returned null.
    missingId: {
      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      CircleImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RLinearLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      return new FragmentWalletBrowserBinding((ConstraintLayout) rootView, ibBack, ivCoin, ivEmpty,
          llTitle, rlSearch);
    }
    // Only reachable through a break, so id always names a view that findChildViewById did not
    // find under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
