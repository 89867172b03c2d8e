/*
 * Holds typed references to the views of the adapter_wallet_coin coin row, together with the
 * CoinViewItem shown in it, and leaves setModel to a concrete subclass. Every static inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout. The bind overloads attach to
 * a view that was already inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A caller sets a model through setModel, and the subclass
 * rewrites the row's text on its next binding pass.
 */
package com.zaldeto.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldeto.wallet.R;
import com.zaldeto.wallet.ui.importaccount.CoinViewItem;
import com.ruffian.library.widget.RConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AdapterWalletCoinBinding extends ViewDataBinding {
  @NonNull
  public final RConstraintLayout clCoinItem;

  @NonNull
  public final CircleImageView ivLogo;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final FrameLayout rlSelect;

  @NonNull
  public final TextView tvContractAddress;

  @NonNull
  public final TextView tvWalletAddress;

  @NonNull
  public final TextView tvWalletPrice;

  /**
   * Returned by getModel and assigned in the subclass's setModel; null is allowed and leaves the
   * bound texts empty.
   */
  @Bindable
  protected CoinViewItem mModel;

  /**
   * _localFieldCount is the number of observable fields the base class tracks for this binding;
   * the subclass passes 0.
   */
  protected AdapterWalletCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RConstraintLayout clCoinItem, CircleImageView ivLogo, ImageView ivSelect,
      FrameLayout rlSelect, TextView tvContractAddress, TextView tvWalletAddress,
      TextView tvWalletPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCoinItem = clCoinItem;
    this.ivLogo = ivLogo;
    this.ivSelect = ivSelect;
    this.rlSelect = rlSelect;
    this.tvContractAddress = tvContractAddress;
    this.tvWalletAddress = tvWalletAddress;
    this.tvWalletPrice = tvWalletPrice;
  }

  /**
   * An implementation stores the model in mModel and schedules a rebind, so the views change on
   * the next binding pass rather than during this call.
   */
  public abstract void setModel(@Nullable CoinViewItem model);

  @Nullable
  public CoinViewItem getModel() {
    return mModel;
  }

  @NonNull
  public static AdapterWalletCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterWalletCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the row is
    // also added to it.
    return ViewDataBinding.<AdapterWalletCoinBinding>inflateInternal(inflater, R.layout.adapter_wallet_coin, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterWalletCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterWalletCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the row receives no layout parameters from a container until the
    // caller adds it to one.
    return ViewDataBinding.<AdapterWalletCoinBinding>inflateInternal(inflater, R.layout.adapter_wallet_coin, null, false, component);
  }

  public static AdapterWalletCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterWalletCoinBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated adapter_wallet_coin layout; the result is cast, so
    // a binding of another type fails here.
    return (AdapterWalletCoinBinding)bind(component, view, R.layout.adapter_wallet_coin);
  }
}
