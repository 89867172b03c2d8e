/*
 * Binds a WordOption model to a layout of a root RLinearLayout and one TextView. setModel or
 * setVariable stores the model and sets dirty bit 0x1, and invalidateAll sets bit 0x2; either one
 * then asks for a rebind. executeBindings later takes and clears the flags under the lock and, if
 * either bit is set, writes model.getWord() into tvWords. Changes inside a WordOption are not
 * observed, because onFieldChange always returns false, so a new word shows only after setModel is
 * called again.
 */
package com.zaldeto.wallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldeto.wallet.BR;

/**
 * Shows WordOption.word; its colour is set by the caller from enabled.
 */
public class AdapterVerWordsBindingImpl extends AdapterVerWordsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public AdapterVerWordsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings returns one slot per bound view: index 0 is the root layout and index 1 is the
    // word TextView, as the private constructor casts them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private AdapterVerWordsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.ruffian.library.widget.RLinearLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    this.rlWords.setTag(null);
    this.tvWords.setTag(null);
    setRootTag(root);
    // Forces a first pass even before any model is set, which writes null text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs: bit 0x2 alone passes the 0x3 test in executeBindings.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the model variable is known here; any other id returns false.
    if (BR.model == variableId) {
      setModel((com.zaldeto.wallet.ui.buckup.WordOption) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.zaldeto.wallet.ui.buckup.WordOption Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing the flags in one locked step means a setModel arriving during this
      // pass sets a fresh bit and triggers another rebind rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zaldeto.wallet.ui.buckup.WordOption model = mModel;
    java.lang.String modelWord = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null model leaves modelWord null, so the old word is cleared.
        if (model != null) {
            modelWord = model.getWord();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWords, modelWord);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
  flag mapping end*/
}
