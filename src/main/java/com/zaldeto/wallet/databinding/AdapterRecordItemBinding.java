/*
 * Base binding type for a transaction record row. It exposes the root RLinearLayout, a type icon,
 * the deal-time and state texts and a QMUIProgressBar as public final fields, and it keeps a
 * TransactionViewItem as the bound model. The title and primary value texts are not exposed; the
 * subclass fills them from the model. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.adapter_record_item, and bind wraps a view already
 * inflated from that layout.
 */
package com.zaldeto.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.ruffian.library.widget.RLinearLayout;
import com.zaldeto.wallet.R;
import com.zaldeto.wallet.ui.transfer.TransactionViewItem;

/**
 * Data binding for adapter_record_item, one transaction row. Icon, time, state and progress are
 * set by the caller.
 */
public abstract class AdapterRecordItemBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the views located by the subclass, so these references
   * stay fixed for the life of the binding.
   */
  @NonNull
  public final ImageView ivType;

  @NonNull
  public final QMUIProgressBar qbProgress;

  @NonNull
  public final RLinearLayout rlRecordItem;

  @NonNull
  public final TextView tvDealTime;

  @NonNull
  public final TextView tvState;

  /**
   * Null is accepted, and the subclass then clears both bound texts.
   */
  @Bindable
  protected TransactionViewItem mModel;

  protected AdapterRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivType, QMUIProgressBar qbProgress, RLinearLayout rlRecordItem, TextView tvDealTime,
      TextView tvState) {
    // _localFieldCount is the number of observable fields tracked; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivType = ivType;
    this.qbProgress = qbProgress;
    this.rlRecordItem = rlRecordItem;
    this.tvDealTime = tvDealTime;
    this.tvState = tvState;
  }

  public abstract void setModel(@Nullable TransactionViewItem Model);

  @Nullable
  public TransactionViewItem getModel() {
    return mModel;
  }

  @NonNull
  public static AdapterRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, parent, attachToRoot, bindingComponent)
   */
  @Deprecated
  public static AdapterRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the subclass instance for this layout, which already has its views assigned and a
    // first rebind scheduled.
    return ViewDataBinding.<AdapterRecordItemBinding>inflateInternal(inflater, R.layout.adapter_record_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, parent, attachToRoot, bindingComponent)
   */
  @Deprecated
  public static AdapterRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the row's own layout_ attributes are not applied until the row is added
    // to a parent with params.
    return ViewDataBinding.<AdapterRecordItemBinding>inflateInternal(inflater, R.layout.adapter_record_item, null, false, component);
  }

  public static AdapterRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, bindingComponent)
   */
  @Deprecated
  public static AdapterRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an adapter_record_item layout, because the lookup is keyed by
    // that layout id.
    return (AdapterRecordItemBinding)bind(component, view, R.layout.adapter_record_item);
  }
}
