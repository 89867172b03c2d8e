/*
 * Finds the twelve views of activity_chain_coin_info and copies a CoinTokenEntity's symbol and
 * name into two of them. Setting the model or invalidating sets bits in mDirtyFlags and requests a
 * rebind. executeBindings later reads and clears those bits under the object's lock, and pushes
 * new text only when bit 0 (model) or bit 1 (invalidate all) is set.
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

public class ActivityChainCoinInfoBindingImpl extends ActivityChainCoinInfoBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to their slots in the bindings array. Slots 0 to 2 (page, tvCreateTime and
   * tvDomicile) are not listed here, and the constructor clears their tags instead.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_coin_num, 3);
    sViewsWithIds.put(R.id.ll_contract_address, 4);
    sViewsWithIds.put(R.id.tv_contract_address, 5);
    sViewsWithIds.put(R.id.tv_about, 6);
    sViewsWithIds.put(R.id.tv_info_content, 7);
    sViewsWithIds.put(R.id.ib_telegram, 8);
    sViewsWithIds.put(R.id.ib_twitter, 9);
    sViewsWithIds.put(R.id.ib_web, 10);
    sViewsWithIds.put(R.id.ib_github, 11);
  }

  public ActivityChainCoinInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twelve is the size of the bindings array, one slot per view, with indices 0 to 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityChainCoinInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast takes one slot from bindings: bindings[0] is the StateLayout page, and bindings[1]
    // and bindings[2] are tvCreateTime and tvDomicile. The 0 is the count of observed local
    // fields, which matches onFieldChange handling none.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[4]
        , (com.drake.statelayout.StateLayout) bindings[0]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (com.zaldeto.core.widget.ExpandTextView) bindings[7]
        );
    // Clears the tags on the three views that receive data, after the slot lookup has used them.
    this.page.setTag(null);
    this.tvCreateTime.setTag(null);
    this.tvDomicile.setTag(null);
    setRootTag(root);
    // Starts with a full rebind, so the first executeBindings writes the texts even before any
    // model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags with the invalidate-all bit 0x2 instead of OR-ing into them.
        mDirtyFlags = 2L;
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
    // Only BR.model (id 2) is accepted, and any other id returns false and leaves the binding
    // unchanged. A value of the wrong type fails the cast with ClassCastException.
    if (BR.model == variableId) {
      setModel((com.zaldeto.model.response.CoinTokenEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.zaldeto.model.response.CoinTokenEntity Model) {
    this.mModel = Model;
    synchronized(this) {
      // Bit 0x1 marks the model as changed. It is set under the same lock that executeBindings
      // uses, so a concurrent read-and-clear cannot lose it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and clears the flags in one locked step, so a change made while the bindings run
      // sets fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelSymbol = null;
    com.zaldeto.model.response.CoinTokenEntity model = mModel;
    java.lang.String modelName = null;

    // Mask 0x3 covers both bits, so dirtyFlags of 0x1 or 0x2 refreshes the texts and 0 skips all
    // work. A null model leaves modelSymbol and modelName null, and setText then receives null for
    // both views.
    if ((dirtyFlags & 0x3L) != 0) {



        if (model != null) {
            // read model.symbol
            modelSymbol = model.getSymbol();
            // read model.name
            modelName = model.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Sends model.symbol to tvCreateTime and model.name to tvDomicile.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateTime, modelSymbol);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDomicile, modelName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
    flag mapping end*/
}
