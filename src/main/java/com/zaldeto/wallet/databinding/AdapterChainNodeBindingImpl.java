/*
 * Fills one network-node row from its ViewItem: the name label, the URL text and the select icon's
 * visibility. setModel or setVariable sets a dirty bit and requests a rebind. executeBindings then
 * takes and clears the bits under lock and writes the three values. The latency views are located
 * by id only and are never written here.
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
import com.zaldeto.wallet.ui.network.EvmNetworkViewModel;

public class AdapterChainNodeBindingImpl extends AdapterChainNodeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // These four views are reached only by id, so they fill slots 4 to 7, after the four tagged
    // views in slots 0 to 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_ms, 4);
    sViewsWithIds.put(R.id.ll_ms, 5);
    sViewsWithIds.put(R.id.tv_ms, 6);
    sViewsWithIds.put(R.id.rv_signal, 7);
  }

  // views
  @NonNull
  private final android.widget.TextView mboundView3;

  public AdapterChainNodeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots in total. The tagged views are the root (0), ivSelect (1), tvNodeName (2) and
    // the URL text (3); slots 4 to 7 hold the id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private AdapterChainNodeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[5]
        , (com.ruffian.library.widget.RConstraintLayout) bindings[0]
        , (com.ruffian.library.widget.RView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        );
    // Binding tags are cleared on the four tagged views only; the id-only views have no binding
    // tag to clear.
    this.ivSelect.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
    this.rlRpc.setTag(null);
    this.tvNodeName.setTag(null);
    // Records this binding on the root view, so a later bind call on it can find the existing
    // binding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Forces the first pass with no model: the name and URL texts get null and the
            // selected flag passed on is false.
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
      setModel((com.zaldeto.wallet.ui.network.EvmNetworkViewModel.ViewItem) variable);
    }
    else {
      // Only BR.model is recognised; any other id returns false.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setModel(@Nullable EvmNetworkViewModel.ViewItem Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners are notified right away, and the views refresh when the requested rebind executes.
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes never cause a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are snapshotted and reset atomically, so a setModel that arrives during binding
      // sets a fresh bit for the next pass.
      mDirtyFlags = 0;
    }
    com.zaldeto.wallet.ui.network.EvmNetworkViewModel.ViewItem    model = mModel;
    java.lang.String modelName = null;
    java.lang.String modelUrl = null;
    boolean modelSelected = false;

    // Both bits share mask 0x3, so a model change (0x1) and a full invalidate (0x2) trigger the
    // same reads. A null model keeps the defaults of null, null and false.
    if ((dirtyFlags & 0x3L) != 0) {



        if (model != null) {
            // read model.name
            modelName = model.getName();
            // read model.url
            modelUrl = model.getUrl();
            // read model.selected
            modelSelected = model.getSelected();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The item's selected flag decides the select icon's visibility through ProgressAdapter.
      com.zaldeto.core.widget.adapter.ProgressAdapter.setInVisible(this.ivSelect, modelSelected);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelUrl);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNodeName, modelName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
  flag mapping end*/
}
