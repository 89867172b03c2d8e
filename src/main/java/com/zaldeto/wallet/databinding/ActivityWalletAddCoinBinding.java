/*
 * Binds the activity_wallet_add_coin layout to seven typed fields under a LinearLayout root: a
 * search field, a back button, a CircleImageView, a RelativeLayout, an RLinearLayout, a
 * RecyclerView and a TextView. Both inflate overloads finish in bind. bind checks each child id in
 * a fixed order and returns a binding only when every view exists. Otherwise it throws with the
 * resource name of the first absent id.
 */
package com.zaldeto.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.core.widget.ClearEditText;
import com.zaldeto.wallet.R;
import com.ruffian.library.widget.RLinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding class for the layout activity_wallet_add_coin.xml.
 */
@SuppressWarnings("all")
public final class ActivityWalletAddCoinBinding implements ViewBinding {
  /**
   * The root view of the generated class.
   */
  private final LinearLayout rootView;

  /**
   * The view holding the `ed_search` id.
   */
  public final ClearEditText edSearch;

  /**
   * The view holding the `ib_back` id.
   */
  public final ImageButton ibBack;

  /**
   * A CircleImageView from the de.hdodenhof library, bound from iv_coin.
   */
  public final CircleImageView ivCoin;

  /**
   * Typed as RelativeLayout despite the ll prefix, while rlTitle below is an RLinearLayout; go by
   * the types, not the prefixes.
   */
  public final RelativeLayout llTitle;

  public final RLinearLayout rlTitle;

  /**
   * The only RecyclerView in this layout, found under the bare id rv.
   */
  public final RecyclerView rv;

  public final TextView tvCoinChain;

  /**
   * Only bind reaches this constructor, once all seven views are known to be non-null.
   */
  private ActivityWalletAddCoinBinding(LinearLayout rootView, ClearEditText edSearch,
      ImageButton ibBack, CircleImageView ivCoin, RelativeLayout llTitle, RLinearLayout rlTitle,
      RecyclerView rv, TextView tvCoinChain) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.ibBack = ibBack;
    this.ivCoin = ivCoin;
    this.llTitle = llTitle;
    this.rlTitle = rlTitle;
    this.rv = rv;
    this.tvCoinChain = tvCoinChain;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletAddCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletAddCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root. A non-null parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_wallet_add_coin, parent, false);
    if (attachToParent) {
      // parent must not be null here; the call fails if attachToParent is true without one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletAddCoinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Order of lookups is ed_search, ib_back, iv_coin, ll_title, rl_title, rv, tv_coin_chain. A
    // break leaves id at the first one that failed. Example: with ed_search and ib_back present
    // and iv_coin missing, the thrown message names iv_coin.
    missingId: {
      id = R.id.ed_search;
      ClearEditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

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

      id = R.id.ll_title;
      RelativeLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RLinearLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_coin_chain;
      TextView tvCoinChain = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinChain == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new ActivityWalletAddCoinBinding((LinearLayout) rootView, edSearch, ibBack, ivCoin,
          llTitle, rlTitle, rv, tvCoinChain);
    }
    // Looks up the text name of the failing id to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
