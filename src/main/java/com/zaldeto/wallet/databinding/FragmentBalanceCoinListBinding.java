/*
 * Binds fragment_balance_coin_list, a layout whose root view is itself a RecyclerView, so rvList
 * and getRoot() return the same object. bind does no child lookup; it only checks for null and
 * casts the root.
 */
package com.zaldeto.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaldeto.wallet.R;

public final class FragmentBalanceCoinListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvList;

  private FragmentBalanceCoinListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBalanceCoinListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBalanceCoinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_balance_coin_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBalanceCoinListBinding bind(@NonNull View rootView) {
    // Root-only layouts have no child to report, so a null root gets its own NullPointerException
    // labelled with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rvList is the root itself; the cast throws ClassCastException if the view passed in is not a
    // RecyclerView.
    RecyclerView rvList = (RecyclerView) rootView;

    return new FragmentBalanceCoinListBinding((RecyclerView) rootView, rvList);
  }
}
