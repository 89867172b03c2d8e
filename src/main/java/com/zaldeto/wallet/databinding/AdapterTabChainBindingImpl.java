/*
 * Concrete binding for a chain tab: it writes the Blockchain's name into the tab's only text view.
 * setModel sets dirty bit 0x1 and requests a rebind. executeBindings then snapshots and clears the
 * bits under the lock and writes the name if bit 0x1 or the full-refresh bit 0x2 was set.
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
 * Shows Blockchain.name on the tab; the selected state is left to the caller.
 */
public class AdapterTabChainBindingImpl extends AdapterTabChainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No ids are needed: the one view is the root, found at slot 0 of a one-slot array.
    sViewsWithIds = null;
  }

  public AdapterTabChainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private AdapterTabChainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.ruffian.library.widget.RTextView) bindings[0]
        );
    // Clears the lookup tag; setRootTag then stores this binding on the root, which is the same
    // view.
    this.tvChainName.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x2, so the first pass runs even with no model.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (BR.model == variableId) {
      setModel((io.taldano.marketkit.models.Blockchain) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable io.taldano.marketkit.models.Blockchain Model) {
    this.mModel = Model;
    synchronized(this) {
      // The OR keeps a pending full refresh, so setting the same Blockchain twice still rebinds.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    io.taldano.marketkit.models.Blockchain model = mModel;
    java.lang.String modelName = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null model gives a null name, and the tab text is emptied.
        if (model != null) {
            modelName = model.getName();
        }
    }
    // Example: the flags are 0x2 after construction, and 0x2 & 0x3 is nonzero, so the text is
    // written once.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChainName, modelName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
  flag mapping end*/
}
