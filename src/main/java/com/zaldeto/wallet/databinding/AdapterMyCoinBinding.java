/*
 * Binding class for the adapter_my_coin layout: it exposes the row's root RLinearLayout and a
 * BalanceViewItem model. Every static inflate and bind helper passes the adapter_my_coin layout id
 * to ViewDataBinding, and the overloads without a component use DataBindingUtil's default one. The
 * subclass supplies setModel and the binding of the views.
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

import com.ruffian.library.widget.RLinearLayout;
import com.zaldeto.wallet.R;
import com.zaldeto.wallet.ui.balance.BalanceViewItem;

/**
 * Data binding for adapter_my_coin, one coin row of the wallet home.
 */
public abstract class AdapterMyCoinBinding extends ViewDataBinding {
  @NonNull
  public final RLinearLayout rlCoinItem;

  /**
   * Stored by the subclass's setModel; getModel returns it and is null until a model is set.
   */
  @Bindable
  protected com.zaldeto.wallet.ui.balance.BalanceViewItem mModel;

  /**
   * The local field count goes to ViewDataBinding, and the subclass passes 0.
   */
  protected AdapterMyCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RLinearLayout rlCoinItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlCoinItem = rlCoinItem;
  }

  public abstract void setModel(@Nullable com.zaldeto.wallet.ui.balance.BalanceViewItem Model);

  @Nullable
  public com.zaldeto.wallet.ui.balance.BalanceViewItem getModel() {
    return mModel;
  }

  @NonNull
  public static AdapterMyCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so no custom binding adapters apply unless one was installed
    // with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, parent, attachToRoot, bindingComponent)
   */
  @Deprecated
  public static AdapterMyCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterMyCoinBinding>inflateInternal(inflater, R.layout.adapter_my_coin, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMyCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, parent, attachToRoot, bindingComponent)
   */
  @Deprecated
  public static AdapterMyCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and without attaching.
    return ViewDataBinding.<AdapterMyCoinBinding>inflateInternal(inflater, R.layout.adapter_my_coin, null, false, component);
  }

  public static AdapterMyCoinBinding bind(@NonNull View view) {
    // Binds a view already inflated from adapter_my_coin, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, bindingComponent)
   */
  @Deprecated
  public static AdapterMyCoinBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterMyCoinBinding)bind(component, view, R.layout.adapter_my_coin);
  }
}
