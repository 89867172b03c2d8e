/*
 * Binds a Blockchain model to a chain filter row. setModel raises dirty flag 0x1 and requests a
 * rebind. executeBindings then copies and clears the flags under the object lock and pushes the
 * model's name to the icon and the label together. The iv_select view is reached by id but never
 * bound.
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
 * Binds Blockchain.name to the round icon and the label of a chain filter row.
 */
public class AdapterFilterItemBindingImpl extends AdapterFilterItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // A view with an id and no binding expression is found through this map, and iv_select lands
    // in slot 3.
    sViewsWithIds.put(R.id.iv_select, 3);
  }

  // views
  @NonNull
  private final de.hdodenhof.circleimageview.CircleImageView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView2;

  public AdapterFilterItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: 0 is the root LinearLayout, 1 the round icon, 2 the label and 3 iv_select.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private AdapterFilterItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        );
    this.llChain.setTag(null);
    this.mboundView1 = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x2, so the first pass binds from whatever model is
    // set by then.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 passes the 0x3 mask in executeBindings, so both views are rebound from the current
      // model even without a model change.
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
    // Only the model variable is accepted; any other id returns false.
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
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields inside the model are observed, so a change to its name shows only after another
    // setModel or invalidateAll.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and resetting under the lock means a setModel during binding raises a fresh flag
      // and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    io.taldano.marketkit.models.Blockchain model = mModel;
    java.lang.String modelName = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null model binds a null name to both views.
        if (model != null) {
            modelName = model.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.zaldeto.wallet.core.utils.WalletBindAdapter.tokenImage(this.mboundView1, modelName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
  flag mapping end*/
}
