/*
 * Shows a Metal's name in the row's single TextView, which is also the root. setItem stores the
 * item, sets bit 0x1 and requests a rebind, while invalidateAll sets the catch-all bit 0x2.
 * executeBindings takes and clears the flags under the lock. When either bit is set, it writes
 * item.getName() to the text, or null when no item is set.
 */
package com.privatix.metal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemMetalBindingImpl extends ItemMetalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public ItemMetalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one slot, the root TextView at index 0, found without includes or id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemMetalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The mapping tag is cleared, and setRootTag then stores this binding on the root.
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit of the flag mapping below; the text mask 0x3 contains
                // it, so a full invalidate rewrites the text.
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
        // Any other id returns false and leaves the item untouched; a non-Metal value for item
        // throws on the cast.
        if (com.privatix.metal.BR.item == variableId) {
            setItem((com.privatix.metal.model.Metal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.privatix.metal.model.Metal Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is ORed in rather than assigned, so a pending invalidateAll bit survives
            // until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.privatix.metal.BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under one lock means a setItem during the pass sets a new bit
            // and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privatix.metal.model.Metal item = mItem;
        java.lang.String itemName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves itemName null, and null is what the text is then set to.
                if (item != null) {
                    itemName = item.getName();
                }
        }
        // For example, after setItem the flags are 0x1, 0x1 & 0x3 is non-zero and the name is
        // written; flags of 0 skip both steps.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
