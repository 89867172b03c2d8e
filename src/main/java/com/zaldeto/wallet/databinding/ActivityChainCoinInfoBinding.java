/*
 * Declares typed references to the views of the activity_chain_coin_info layout, plus a
 * CoinTokenEntity model variable, and leaves setModel to a subclass. Callers get an instance
 * either by inflating that layout through ViewDataBinding.inflateInternal or by binding an
 * existing root view. The inflate and bind overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. Whatever model
 * was last set is read back through getModel.
 */
package com.zaldeto.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldeto.core.widget.ExpandTextView;
import com.zaldeto.model.response.CoinTokenEntity;
import com.zaldeto.wallet.R;
import com.drake.statelayout.StateLayout;

public abstract class ActivityChainCoinInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ibGithub;

  @NonNull
  public final ImageView ibTelegram;

  @NonNull
  public final ImageView ibTwitter;

  @NonNull
  public final ImageView ibWeb;

  @NonNull
  public final LinearLayout llContractAddress;

  @NonNull
  public final StateLayout page;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvCoinNum;

  @NonNull
  public final TextView tvContractAddress;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDomicile;

  @NonNull
  public final ExpandTextView tvInfoContent;

  @Bindable
  protected CoinTokenEntity mModel;

  /**
   * The subclass supplies each view already found in the inflated hierarchy. Because the fields
   * are final, they point at the same views for the whole life of the binding.
   */
  protected ActivityChainCoinInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ibGithub, ImageView ibTelegram, ImageView ibTwitter, ImageView ibWeb,
      LinearLayout llContractAddress, StateLayout page, TextView tvAbout, TextView tvCoinNum,
      TextView tvContractAddress, TextView tvCreateTime, TextView tvDomicile,
      ExpandTextView tvInfoContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibGithub = ibGithub;
    this.ibTelegram = ibTelegram;
    this.ibTwitter = ibTwitter;
    this.ibWeb = ibWeb;
    this.llContractAddress = llContractAddress;
    this.page = page;
    this.tvAbout = tvAbout;
    this.tvCoinNum = tvCoinNum;
    this.tvContractAddress = tvContractAddress;
    this.tvCreateTime = tvCreateTime;
    this.tvDomicile = tvDomicile;
    this.tvInfoContent = tvInfoContent;
  }

  /**
   * Implementations store the value, which may be null, and schedule a rebind.
   */
  public abstract void setModel(@Nullable CoinTokenEntity model);

  @Nullable
  public CoinTokenEntity getModel() {
    return mModel;
  }

  /**
   * Inflates activity_chain_coin_info into root, attaches it when attachToRoot is true, and
   * returns the binding for the new root view.
   */
  @NonNull
  public static ActivityChainCoinInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChainCoinInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChainCoinInfoBinding>inflateInternal(inflater, R.layout.activity_chain_coin_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the root view itself, for
   * example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityChainCoinInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChainCoinInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChainCoinInfoBinding>inflateInternal(inflater, R.layout.activity_chain_coin_info, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The cast to this type requires that the view come from
   * the activity_chain_coin_info layout.
   */
  public static ActivityChainCoinInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChainCoinInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChainCoinInfoBinding)bind(component, view, R.layout.activity_chain_coin_info);
  }
}
