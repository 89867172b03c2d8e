/*
 * Declares the data-bound row for one blockchain in a filter list, exposing its select icon and
 * outer LinearLayout. The row carries a Blockchain model. Its fields and model mirror the chain
 * item row, but every inflate and bind overload targets adapter_filter_item. The overloads without
 * a component pass the default from DataBindingUtil, so both paths build the same binding for the
 * view.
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

public abstract class AdapterFilterItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llChain;

  @Bindable
  protected Blockchain mModel;

  protected AdapterFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelect, LinearLayout llChain) {
    // The subclass passes views already resolved from its bindings array.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.llChain = llChain;
  }

  /**
   * Implementations store the chain and schedule a rebind, so the row reflects it on the next
   * binding pass.
   */
  public abstract void setModel(@Nullable Blockchain Model);

  @Nullable
  public Blockchain getModel() {
    return mModel;
  }

  @NonNull
  public static AdapterFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, giving the non-deprecated path to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, parent, attachToRoot, bindingComponent)
   */
  @Deprecated
  public static AdapterFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class inflateInternal creates for the inflated view.
    return ViewDataBinding.<AdapterFilterItemBinding>inflateInternal(inflater, R.layout.adapter_filter_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, parent, attachToRoot, bindingComponent)
   */
  @Deprecated
  public static AdapterFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root to a container.
    return ViewDataBinding.<AdapterFilterItemBinding>inflateInternal(inflater, R.layout.adapter_filter_item, null, false, component);
  }

  public static AdapterFilterItemBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, bindingComponent)
   */
  @Deprecated
  public static AdapterFilterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view was inflated from adapter_filter_item.
    return (AdapterFilterItemBinding)bind(component, view, R.layout.adapter_filter_item);
  }
}
