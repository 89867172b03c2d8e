/*
 * Declares the data-bound row for one network node, exposing seven public views: the row root, the
 * select icon, the node name, and a latency area (container, layout, text and signal view). The
 * row carries an EvmNetworkViewModel.ViewItem model, and the concrete subclass pushes it into the
 * views. Every inflate and bind overload reaches ViewDataBinding with the adapter_chain_node
 * layout. The overloads without a component pass the default from DataBindingUtil.
 */
package com.zaldeto.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldeto.wallet.R;
import com.zaldeto.wallet.ui.network.EvmNetworkViewModel;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RView;

public abstract class AdapterChainNodeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMs;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llMs;

  @NonNull
  public final RConstraintLayout rlRpc;

  @NonNull
  public final RView rvSignal;

  @NonNull
  public final TextView tvMs;

  @NonNull
  public final TextView tvNodeName;

  @Bindable
  protected EvmNetworkViewModel.ViewItem mModel;

  protected AdapterChainNodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flMs, ImageView ivSelect, LinearLayout llMs, RConstraintLayout rlRpc,
      RView rvSignal, TextView tvMs, TextView tvNodeName) {
    // The subclass resolves every view from its bindings array before calling this, so none of
    // these arguments is looked up here.
    super(_bindingComponent, _root, _localFieldCount);
    this.flMs = flMs;
    this.ivSelect = ivSelect;
    this.llMs = llMs;
    this.rlRpc = rlRpc;
    this.rvSignal = rvSignal;
    this.tvMs = tvMs;
    this.tvNodeName = tvNodeName;
  }

  /**
   * Implementations store the item and request a rebind, which refreshes the name, the URL text
   * and the select icon.
   */
  public abstract void setModel(@Nullable EvmNetworkViewModel.ViewItem Model);

  @Nullable
  public EvmNetworkViewModel.ViewItem getModel() {
    return mModel;
  }

  @NonNull
  public static AdapterChainNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so this is the non-deprecated inflate route.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, parent, attachToRoot, bindingComponent)
   */
  @Deprecated
  public static AdapterChainNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding that inflateInternal creates for
    // adapter_chain_node.
    return ViewDataBinding.<AdapterChainNodeBinding>inflateInternal(inflater, R.layout.adapter_chain_node, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterChainNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, parent, attachToRoot, bindingComponent)
   */
  @Deprecated
  public static AdapterChainNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent; the caller must add the root to a container.
    return ViewDataBinding.<AdapterChainNodeBinding>inflateInternal(inflater, R.layout.adapter_chain_node, null, false, component);
  }

  public static AdapterChainNodeBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, bindingComponent)
   */
  @Deprecated
  public static AdapterChainNodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from adapter_chain_node.
    return (AdapterChainNodeBinding)bind(component, view, R.layout.adapter_chain_node);
  }
}
