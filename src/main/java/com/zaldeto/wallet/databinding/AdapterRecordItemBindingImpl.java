/*
 * Concrete binding for a record row: it copies the model's title and primary value into two text
 * views. setModel sets dirty bit 0x1 and requests a rebind. executeBindings later reads and clears
 * the bits under the lock and rewrites both texts if bit 0x1 or the full-refresh bit 0x2 is set.
 * The other four views are only located and handed to the base class.
 */
package com.zaldeto.wallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldeto.wallet.BR;
import com.zaldeto.wallet.R;

/**
 * Binds the title and the amount text of a TransactionViewItem.
 */
public class AdapterRecordItemBindingImpl extends AdapterRecordItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_type, 3);
    sViewsWithIds.put(R.id.tv_deal_time, 4);
    sViewsWithIds.put(R.id.tv_state, 5);
    // Four id-only views take slots 3 to 6, while slot 0 is the root and slots 1 and 2 are the
    // bound texts, hence the array size of 7 below.
    sViewsWithIds.put(R.id.qb_progress, 6);
  }

  // views
  @NonNull
  private final android.widget.TextView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView2;

  public AdapterRecordItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private AdapterRecordItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Example: bindings[6], found through R.id.qb_progress, becomes qbProgress, and bindings[0] is
    // the root rlRecordItem.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (com.qmuiteam.qmui.widget.QMUIProgressBar) bindings[6]
        , (com.ruffian.library.widget.RLinearLayout) bindings[0]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    // Lookup tags are cleared on the bound views, and setRootTag stores this binding on the root
    // for later bind calls.
    this.rlRecordItem.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones initial flags with 0x2, so the first pass writes both texts, as null
    // if no model is set.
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
      setModel((com.zaldeto.wallet.ui.transfer.TransactionViewItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.zaldeto.wallet.ui.transfer.TransactionViewItem Model) {
    this.mModel = Model;
    synchronized(this) {
      // The OR keeps a pending full refresh; an equal model still rebinds, because no comparison
      // is made.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields tracked, there is nothing here to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the same lock as the read keeps a concurrent setModel from losing its bit.
      mDirtyFlags = 0;
    }
    com.zaldeto.wallet.ui.transfer.TransactionViewItem model = mModel;
    java.lang.String modelTitle = null;
    java.lang.String modelPrimaryValue = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null model leaves both strings null, which empties the texts instead of showing a
        // recycled row's values.
        if (model != null) {
            modelTitle = model.getTitle();
            modelPrimaryValue = model.getPrimaryValue();
        }
    }
    // Example: dirtyFlags 0x1 & 0x3 is 0x1, so both setText calls run.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelPrimaryValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
  flag mapping end*/
}
