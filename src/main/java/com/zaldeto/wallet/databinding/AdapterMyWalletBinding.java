/*
 * Base binding type for one wallet account row. It holds the row's root layout, round logo, edit
 * button and selection image as final fields, together with the bound AccountItem model. Every
 * static inflate overload ends in ViewDataBinding.inflateInternal with R.layout.adapter_my_wallet,
 * and bind attaches to a view already inflated from that layout. Either way the object returned is
 * the concrete subclass that writes the model's texts. Callers store the model through setModel
 * and read it back through getModel, while the view fields stay public for the adapter to handle
 * directly.
 */
package com.zaldeto.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RLinearLayout;
import com.zaldeto.wallet.R;
import com.zaldeto.wallet.dialog.AccountItem;
import com.zaldeto.wallet.entities.Account;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Data binding for adapter_my_wallet, one account row of the wallet switcher.
 */
public abstract class AdapterMyWalletBinding extends ViewDataBinding {
  /**
   * The four view fields are assigned once in the constructor from views the subclass located in
   * the inflated tree, and they never change afterwards.
   */
  @NonNull
  public final CircleImageView ciLogo;

  @NonNull
  public final ImageButton ibEdit;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RLinearLayout rlWallet;

  @Bindable
  protected AccountItem<Account> mModel;

  protected AdapterMyWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ciLogo, ImageButton ibEdit, ImageView ivSelect, RLinearLayout rlWallet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ciLogo = ciLogo;
    this.ibEdit = ibEdit;
    this.ivSelect = ivSelect;
    this.rlWallet = rlWallet;
  }

  public abstract void setModel(@Nullable AccountItem<Account> Model);

  @Nullable
  public AccountItem<Account> getModel() {
    return mModel;
  }

  @NonNull
  public static AdapterMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // later; the default component is filled in so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, parent, attachToRoot, bindingComponent)
   */
  @Deprecated
  public static AdapterMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete subclass instance for this layout, with its views already assigned and
    // a first rebind scheduled.
    return ViewDataBinding.<AdapterMyWalletBinding>inflateInternal(inflater, R.layout.adapter_my_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, parent, attachToRoot, bindingComponent)
   */
  @Deprecated
  public static AdapterMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterMyWalletBinding>inflateInternal(inflater, R.layout.adapter_my_wallet, null, false, component);
  }

  public static AdapterMyWalletBinding bind(@NonNull View view) {
    // The view must be the root of an adapter_my_wallet layout, because the lookup is keyed by
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, bindingComponent)
   */
  @Deprecated
  public static AdapterMyWalletBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterMyWalletBinding)bind(component, view, R.layout.adapter_my_wallet);
  }
}
