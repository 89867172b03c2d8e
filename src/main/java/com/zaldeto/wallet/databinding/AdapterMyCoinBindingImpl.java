/*
 * Fills one coin row from a BalanceViewItem: the icon URL goes to the round avatar through
 * WalletBindAdapter.logoAvatar, and the code, title and string values of the primary and secondary
 * DeemedValue go to four text views. setModel raises flag 0x1 and requests a rebind.
 * executeBindings copies and clears the flags under the lock, reads the model once and updates all
 * five views together. Changes inside the model are not observed.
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
 * Fills the icon, code, title, coin amount and fiat amount of a BalanceViewItem.
 */
public class AdapterMyCoinBindingImpl extends AdapterMyCoinBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No view is found by id; all six slots come from the binding tags in the layout.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final de.hdodenhof.circleimageview.CircleImageView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView2;

  @NonNull
  private final android.widget.TextView mboundView3;

  @NonNull
  private final android.widget.TextView mboundView4;

  @NonNull
  private final android.widget.TextView mboundView5;

  public AdapterMyCoinBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: 0 is the RLinearLayout root, 1 the avatar, and 2 to 5 the code, title, primary
    // and secondary texts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private AdapterMyCoinBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.ruffian.library.widget.RLinearLayout) bindings[0]
        );
    // Tags are cleared once the views are mapped, and the root is tagged with this binding by
    // setRootTag.
    this.rlCoinItem.setTag(null);
    this.mboundView1 = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x2, so the first pass runs even before a model is
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 passes the 0x3 mask, so every view is rebound from the current model.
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
    // Only the model variable is recognised; other ids return false.
    if (BR.model == variableId) {
      setModel((com.zaldeto.wallet.ui.balance.BalanceViewItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.zaldeto.wallet.ui.balance.BalanceViewItem Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: with 0 local fields nothing inside the model is watched.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and resetting under the lock means a setModel during binding raises a fresh flag
      // and triggers another pass.
      mDirtyFlags = 0;
    }
    com.zaldeto.wallet.ui.balance.BalanceViewItem model = mModel;
    java.lang.String modelCoinIconUrl = null;
    java.lang.String modelCoinCode = null;
    java.lang.String modelCoinTitle = null;
    com.zaldeto.wallet.ui.balance.DeemedValue modelPrimaryValue = null;
    com.zaldeto.wallet.ui.balance.DeemedValue modelSecondaryValue = null;
    java.lang.String modelPrimaryValueValue = null;
    java.lang.String modelSecondaryValueValue = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null model leaves all five values null, and each view is bound with null.
        if (model != null) {
            modelCoinIconUrl = model.getCoinIconUrl();
            modelCoinCode = model.getCoinCode();
            modelCoinTitle = model.getCoinTitle();
            modelPrimaryValue = model.getPrimaryValue();
            modelSecondaryValue = model.getSecondaryValue();
        }
        // A null DeemedValue gives null text; any other value is cast to String, which throws
        // ClassCastException for a value of another type.
        if (modelPrimaryValue != null) {
            modelPrimaryValueValue = (java.lang.String) modelPrimaryValue.getValue();
        }
        if (modelSecondaryValue != null) {
            modelSecondaryValueValue = (java.lang.String) modelSecondaryValue.getValue();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The avatar and all four texts are set on every pass, even when only one of them changed.
      com.zaldeto.wallet.core.utils.WalletBindAdapter.logoAvatar(this.mboundView1, modelCoinIconUrl);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelCoinCode);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelCoinTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelPrimaryValueValue);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelSecondaryValueValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
  flag mapping end*/
}
