/*
 * Implements the coin-row binding by copying a CoinViewItem's title, primary value and secondary
 * value into three text views. Changes are tracked in mDirtyFlags: setModel sets bit 0x1 and
 * invalidateAll sets 0x2. Each requestRebind leads to executeBindings, which takes and clears the
 * flags under the object's lock and rewrites the texts when either bit was set. The constructor
 * collects the eight indexed views of the inflated layout into an array and hands seven to the
 * parent class. It then invalidates, so the first pass always runs.
 */
package com.zaldeto.wallet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaldeto.wallet.BR;
import com.zaldeto.wallet.R;
import com.zaldeto.wallet.ui.balance.DeemedValue;
import com.zaldeto.wallet.ui.importaccount.CoinViewItem;
import com.ruffian.library.widget.RConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class AdapterWalletCoinBindingImpl extends AdapterWalletCoinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no bound value; each number is the view's slot in the bindings
        // array, after slots 0 to 3, which hold the root and the three text views that receive
        // values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 4);
        sViewsWithIds.put(R.id.tv_contract_address, 5);
        sViewsWithIds.put(R.id.rl_select, 6);
        sViewsWithIds.put(R.id.iv_select, 7);
    }
    /**
     * Receives the secondary value; it is private, so callers change it only through the model.
     */
    @NonNull
    private final TextView tvSecondaryPrice;

    public AdapterWalletCoinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 slots, one per indexed view, before the private
        // constructor reads them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdapterWalletCoinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RConstraintLayout) bindings[0]
            , (CircleImageView) bindings[4]
            , (ImageView) bindings[7]
            , (FrameLayout) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the tags by which mapBindings located these bound views.
        this.clCoinItem.setTag(null);
        this.tvSecondaryPrice = (TextView) bindings[3];
        this.tvSecondaryPrice.setTag(null);
        this.tvWalletAddress.setTag(null);
        this.tvWalletPrice.setTag(null);
        // Stores this binding on the root view, so later binding lookups for that view return this
        // instance.
        setRootTag(root);
        // Forces a first pass even before any model is set, which leaves the three texts null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed; dropping a pending 0x1 is harmless because 0x2 alone
                // already makes executeBindings rewrite every text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts at all ones, so a binding that has never executed still reports
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows this binding has no such variable; a
        // model value that is not a CoinViewItem throws ClassCastException at the cast.
        if (BR.model == variableId) {
            setModel((CoinViewItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable CoinViewItem Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that model changed; the views themselves are
        // untouched until executeBindings runs.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting happen together under the lock, so a setModel that arrives
            // during this pass sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String tvWalletAddressGetTitle = null;
        DeemedValue modelSecondaryValue = null;
        CoinViewItem model = mModel;
        String tvWalletPriceJavaLangStringValue = null;
        String tvSecondaryPriceJavaLangStringValue = null;
        DeemedValue modelPrimaryValue = null;

        // Example: after only setModel, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the model
        // is read; with a null model all three strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.secondaryValue
                    modelSecondaryValue = model.getSecondaryValue();
                    // read model.title
                    tvWalletAddressGetTitle = model.getTitle();
                    // read model.primaryValue
                    modelPrimaryValue = model.getPrimaryValue();
                }


                // Each value object may be null on its own, which leaves only its text null; the
                // (String) cast requires getValue to return a String or null.
                if (modelSecondaryValue != null) {
                    // read model.secondaryValue.value
                    tvSecondaryPriceJavaLangStringValue = (String) modelSecondaryValue.getValue();
                }
                if (modelPrimaryValue != null) {
                    // read model.primaryValue.value
                    tvWalletPriceJavaLangStringValue = (String) modelPrimaryValue.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on every pass where either bit is set, even when a string has not changed.
            TextViewBindingAdapter.setText(this.tvSecondaryPrice, tvSecondaryPriceJavaLangStringValue);
            TextViewBindingAdapter.setText(this.tvWalletAddress, tvWalletAddressGetTitle);
            TextViewBindingAdapter.setText(this.tvWalletPrice, tvWalletPriceJavaLangStringValue);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding registers no observable fields (the count passed up is 0), so it never asks
        // for a rebind here.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
