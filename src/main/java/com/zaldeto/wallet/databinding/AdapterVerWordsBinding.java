/*
 * Base binding type for a word option shown while verifying a backup. It exposes the row's
 * RLinearLayout and its TextView, and it keeps a WordOption as the bound model. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.adapter_ver_words, and bind wraps
 * a view already inflated from that layout. setModel is abstract, so what it does depends on the
 * concrete binding returned, while getModel returns the field as it stands.
 */
package com.zaldeto.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RLinearLayout;
import com.zaldeto.wallet.R;
import com.zaldeto.wallet.ui.buckup.WordOption;

/**
 * Data binding for adapter_ver_words, one word to pick when verifying the backup.
 */
public abstract class AdapterVerWordsBinding extends ViewDataBinding {
  /**
   * Both views are handed in through the constructor once they are located, and the fields never
   * change after that.
   */
  @NonNull
  public final RLinearLayout rlWords;

  @NonNull
  public final TextView tvWords;

  @Bindable
  protected WordOption mModel;

  protected AdapterVerWordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RLinearLayout rlWords, TextView tvWords) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlWords = rlWords;
    this.tvWords = tvWords;
  }

  public abstract void setModel(@Nullable WordOption Model);

  @Nullable
  public WordOption getModel() {
    return mModel;
  }

  @NonNull
  public static AdapterVerWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the overload that does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, parent, attachToRoot, bindingComponent)
   */
  @Deprecated
  public static AdapterVerWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the row is added to root now; with false, root is used only for
    // layout params.
    return ViewDataBinding.<AdapterVerWordsBinding>inflateInternal(inflater, R.layout.adapter_ver_words, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterVerWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, parent, attachToRoot, bindingComponent)
   */
  @Deprecated
  public static AdapterVerWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes are not applied until the view is added to
    // a parent.
    return ViewDataBinding.<AdapterVerWordsBinding>inflateInternal(inflater, R.layout.adapter_ver_words, null, false, component);
  }

  public static AdapterVerWordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, bindingComponent)
   */
  @Deprecated
  public static AdapterVerWordsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from adapter_ver_words, because the lookup is keyed by that layout id.
    return (AdapterVerWordsBinding)bind(component, view, R.layout.adapter_ver_words);
  }
}
