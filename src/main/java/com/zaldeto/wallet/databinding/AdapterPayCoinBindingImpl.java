/*
 * Concrete binding for the pay-coin row: it fills three text views with the coin's code, the coin
 * amount and the fiat amount taken from the model. setModel records dirty bit 0x1 and schedules a
 * rebind. executeBindings later takes and clears the bits under the lock and, if bit 0x1 or the
 * full-refresh bit 0x2 is set, recomputes all three strings. No view has a plain id, so every view
 * is found through its binding tag in a four-slot lookup array.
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
 * Fills the coin code, the coin balance and its fiat value.
 */
public class AdapterPayCoinBindingImpl extends AdapterPayCoinBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The id map is null because the root and all three text views are bound, so all four sit at
    // slots 0 to 3 by their binding tags.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.TextView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView2;

  @NonNull
  private final android.widget.TextView mboundView3;

  public AdapterPayCoinBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: 0 is the root layout, and 1 to 3 are the code, coin value and fiat value texts,
    // in that order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private AdapterPayCoinBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.ruffian.library.widget.RConstraintLayout) bindings[0]
        );
    // Each view's lookup tag is cleared once the view is taken; setRootTag then records this
    // binding on the root.
    this.clCoinItem.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x2, so the first pass writes all three texts even
    // before a model arrives.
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
      setModel((com.zaldeto.wallet.dialog.PayCoinViewItem<io.taldano.marketkit.models.Coin>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.zaldeto.wallet.dialog.PayCoinViewItem<io.taldano.marketkit.models.Coin> Model) {
    this.mModel = Model;
    synchronized(this) {
      // The OR keeps an already pending full refresh. There is no equality check, so setting the
      // same model again still rebinds.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never causes a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshotting and clearing together means a model set during binding leaves its own bit for
      // the next pass.
      mDirtyFlags = 0;
    }
    com.zaldeto.wallet.dialog.PayCoinViewItem<io.taldano.marketkit.models.Coin> model = mModel;
    io.taldano.marketkit.models.Coin modelItem = null;
    java.lang.String modelItemCode = null;
    com.zaldeto.wallet.ui.balance.DeemedValue modelCoinValue = null;
    com.zaldeto.wallet.ui.balance.DeemedValue modelFiatValue = null;
    java.lang.String modelCoinValueValue = null;
    java.lang.String modelFiatValueValue = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // Each step is guarded: a null model, item, coinValue or fiatValue leaves that string null
        // and its text view empty, without throwing.
        if (model != null) {
            modelItem = model.getItem();
            modelCoinValue = model.getCoinValue();
            modelFiatValue = model.getFiatValue();
        }
        if (modelItem != null) {
            modelItemCode = modelItem.getCode();
        }
        if (modelCoinValue != null) {
            // Only the value of each DeemedValue is read and shown as text; nothing else of it is
            // used here.
            modelCoinValueValue = (java.lang.String) modelCoinValue.getValue();
        }
        if (modelFiatValue != null) {
            modelFiatValueValue = (java.lang.String) modelFiatValue.getValue();
        }
    }
    // Example: dirtyFlags is 0x2 after construction, and 0x2 & 0x3 is 0x2, so all three setText
    // calls run, with nulls if no model is set yet.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelItemCode);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelCoinValueValue);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelFiatValueValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
  flag mapping end*/
}
