/*
 * Base binding type for a pay-with-coin row: it exposes the row's RConstraintLayout root and keeps
 * a PayCoinViewItem<Coin> as the bound model. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.adapter_pay_coin, and bind wraps an existing view
 * of that layout. The object returned is the subclass that writes the coin texts, while the model
 * is stored by its setModel and read back with getModel.
 */
package com.zaldeto.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RConstraintLayout;
import com.zaldeto.wallet.R;
import com.zaldeto.wallet.dialog.PayCoinViewItem;

import io.taldano.marketkit.models.Coin;

/**
 * Data binding for adapter_pay_coin, one coin the user can pay with.
 */
public abstract class AdapterPayCoinBinding extends ViewDataBinding {
  /**
   * This is the only view exposed; the text views stay private in the subclass, so callers reach
   * the row only through this field.
   */
  @NonNull
  public final RConstraintLayout clCoinItem;

  @Bindable
  protected PayCoinViewItem<Coin> mModel;

  protected AdapterPayCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RConstraintLayout clCoinItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCoinItem = clCoinItem;
  }

  public abstract void setModel(@Nullable PayCoinViewItem<Coin> Model);

  @Nullable
  public PayCoinViewItem<Coin> getModel() {
    return mModel;
  }

  @NonNull
  public static AdapterPayCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Entry point without the deprecated component parameter; it forwards the default component to
    // the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, parent, attachToRoot, bindingComponent)
   */
  @Deprecated
  public static AdapterPayCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new row is added to root at once; with false, root only lends
    // its layout params.
    return ViewDataBinding.<AdapterPayCoinBinding>inflateInternal(inflater, R.layout.adapter_pay_coin, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPayCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, parent, attachToRoot, bindingComponent)
   */
  @Deprecated
  public static AdapterPayCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the layout_ attributes on the row's root are not turned into layout
    // params.
    return ViewDataBinding.<AdapterPayCoinBinding>inflateInternal(inflater, R.layout.adapter_pay_coin, null, false, component);
  }

  public static AdapterPayCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, bindingComponent)
   */
  @Deprecated
  public static AdapterPayCoinBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from adapter_pay_coin, because the lookup is keyed by that layout id.
    return (AdapterPayCoinBinding)bind(component, view, R.layout.adapter_pay_coin);
  }
}
