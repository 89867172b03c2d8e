/*
 * Declares the data-bound row for one numbered backup word. The row holds a single bindable
 * variable, a WordNumbered model, and the concrete subclass turns that model into text. Every
 * inflate and bind overload funnels into ViewDataBinding with the adapter_backup_words layout. The
 * overloads without a component pass the default component from DataBindingUtil, so a row created
 * either way behaves the same.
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

import com.zaldeto.wallet.R;
import com.zaldeto.wallet.ui.buckup.RecoveryPhraseModule;

public abstract class AdapterBackupWordsBinding extends ViewDataBinding {
  @Bindable
  protected RecoveryPhraseModule.WordNumbered mModel;

  protected AdapterBackupWordsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model and schedule a rebind, so the row text updates on the next
   * binding pass rather than at once.
   */
  public abstract void setModel(@Nullable RecoveryPhraseModule.WordNumbered Model);

  @Nullable
  public RecoveryPhraseModule.WordNumbered getModel() {
    return mModel;
  }

  @NonNull
  public static AdapterBackupWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so this overload is the non-deprecated route to the
    // four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, parent, attachToRoot, bindingComponent)
   */
  @Deprecated
  public static AdapterBackupWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding to adapter_backup_words; inflateInternal creates the
    // matching binding instance for the inflated view.
    return ViewDataBinding.<AdapterBackupWordsBinding>inflateInternal(inflater, R.layout.adapter_backup_words, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterBackupWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, parent, attachToRoot, bindingComponent)
   */
  @Deprecated
  public static AdapterBackupWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<AdapterBackupWordsBinding>inflateInternal(inflater, R.layout.adapter_backup_words, null, false, component);
  }

  public static AdapterBackupWordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, bindingComponent)
   */
  @Deprecated
  public static AdapterBackupWordsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view came from adapter_backup_words.
    return (AdapterBackupWordsBinding)bind(component, view, R.layout.adapter_backup_words);
  }
}
