/*
 * Base binding type for one blockchain tab: its whole layout is a single RTextView, exposed as
 * tvChainName, and the bound model is a Blockchain. The static inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.adapter_tab_chain, and bind wraps an existing view
 * of that layout. The subclass returned writes the chain name into tvChainName whenever setModel
 * is called.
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

import com.ruffian.library.widget.RTextView;
import com.zaldeto.wallet.R;

import io.taldano.marketkit.models.Blockchain;

/**
 * Data binding for adapter_tab_chain, one chain tab.
 */
public abstract class AdapterTabChainBinding extends ViewDataBinding {
  /**
   * This is the root of the layout and its only view. The subclass writes its text, so text a
   * caller sets here is overwritten on the next rebind.
   */
  @NonNull
  public final RTextView tvChainName;

  /**
   * Null is allowed and leaves the tab text empty.
   */
  @Bindable
  protected Blockchain mModel;

  protected AdapterTabChainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView tvChainName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChainName = tvChainName;
  }

  public abstract void setModel(@Nullable Blockchain Model);

  @Nullable
  public Blockchain getModel() {
    return mModel;
  }

  @NonNull
  public static AdapterTabChainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the deprecated overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, parent, attachToRoot, bindingComponent)
   */
  @Deprecated
  public static AdapterTabChainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tab is added to root immediately; with false, root is used only
    // for layout params.
    return ViewDataBinding.<AdapterTabChainBinding>inflateInternal(inflater, R.layout.adapter_tab_chain, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterTabChainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, parent, attachToRoot, bindingComponent)
   */
  @Deprecated
  public static AdapterTabChainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the tab's root are not turned into layout params.
    return ViewDataBinding.<AdapterTabChainBinding>inflateInternal(inflater, R.layout.adapter_tab_chain, null, false, component);
  }

  public static AdapterTabChainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, bindingComponent)
   */
  @Deprecated
  public static AdapterTabChainBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by adapter_tab_chain, so the view must come from that layout.
    return (AdapterTabChainBinding)bind(component, view, R.layout.adapter_tab_chain);
  }
}
