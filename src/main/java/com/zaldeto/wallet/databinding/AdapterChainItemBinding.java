/*
 * Declares the data-bound row for one blockchain choice, exposing its select icon and its outer
 * LinearLayout as public fields. The row carries a single bindable variable, a Blockchain model,
 * and the concrete subclass maps that model onto the row's views. Every inflate and bind overload
 * reaches ViewDataBinding with the adapter_chain_item layout. The overloads without a component
 * pass the default from DataBindingUtil.
 */
package com.zaldeto.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldeto.wallet.R;

import io.taldano.marketkit.models.Blockchain;

public abstract class AdapterChainItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llChain;

  @Bindable
  protected Blockchain mModel;

  protected AdapterChainItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelect, LinearLayout llChain) {
    // The view arguments arrive already resolved by the subclass from its mapped bindings array.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.llChain = llChain;
  }

  public abstract void setModel(@Nullable Blockchain Model);

  @Nullable
  public Blockchain getModel() {
    return mModel;
  }

  @NonNull
  public static AdapterChainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated route: it fills in the default component and delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, parent, attachToRoot, bindingComponent)
   */
  @Deprecated
  public static AdapterChainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id determines which binding class inflateInternal builds for the new view.
    return ViewDataBinding.<AdapterChainItemBinding>inflateInternal(inflater, R.layout.adapter_chain_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterChainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, parent, attachToRoot, bindingComponent)
   */
  @Deprecated
  public static AdapterChainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller places the returned root itself.
    return ViewDataBinding.<AdapterChainItemBinding>inflateInternal(inflater, R.layout.adapter_chain_item, null, false, component);
  }

  public static AdapterChainItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, bindingComponent)
   */
  @Deprecated
  public static AdapterChainItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view inflated elsewhere; the cast holds only for views from adapter_chain_item.
    return (AdapterChainItemBinding)bind(component, view, R.layout.adapter_chain_item);
  }
}
