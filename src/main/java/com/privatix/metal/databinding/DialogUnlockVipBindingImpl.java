/*
 * Wires the three clickable views of dialog_unlock_vip to an UnlockVipDialog through
 * ClickBindingAdapter.bindClick. setOnClickListener stores the dialog, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then wraps the dialog in three Function0 stubs, one per view,
 * and binds them. Bit 0x2 marks the initial pass set by invalidateAll, so the first
 * executeBindings binds even before any dialog is set, in which case all three stubs passed are
 * null. Each stub is created once and later only gets its target replaced, so repeated
 * setOnClickListener calls reuse the same objects.
 */
package com.privatix.metal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import adapter.ClickBindingAdapter;

public class DialogUnlockVipBindingImpl extends DialogUnlockVipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both null: there are no included layouts and no id-only views to map, so the four slots
        // mapBindings fills are the bound views below.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private Function0Impl mOnClickListenerClickAdKotlinJvmFunctionsFunction0;
    private Function0Impl2 mOnClickListenerClickVipKotlinJvmFunctionsFunction0;
    private Function0Impl1 mOnClickListenerDismissKotlinJvmFunctionsFunction0;

    public DialogUnlockVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the LinearLayout root at 0, then the two images and the text at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogUnlockVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views go to the parent, which declares none.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the click bindings run even if setOnClickListener is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the initial pass, kept separate from the listener bit 0x1;
                // executeBindings tests both at once with mask 0x3.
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
        // The id checked here is the same BR.onClickListener that setOnClickListener passes to
        // notifyPropertyChanged. Any other id is reported as not set.
        if (com.privatix.metal.BR.onClickListener == variableId) {
            setOnClickListener((com.privatix.metal.ui.dialog.UnlockVipDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable com.privatix.metal.ui.dialog.UnlockVipDialog OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // ORs in 0x1, so an initial-pass bit still pending from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the property first; the views themselves change only when the
        // requested rebind runs executeBindings.
        notifyPropertyChanged(com.privatix.metal.BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are taken and cleared under the lock, so a setter call during this pass sets a
        // fresh bit and leads to another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so all three stubs are built from the same dialog.
        com.privatix.metal.ui.dialog.UnlockVipDialog onClickListener = mOnClickListener;
        com.privatix.metal.databinding.DialogUnlockVipBindingImpl.Function0Impl onClickListenerClickAdKotlinJvmFunctionsFunction0 = null;
        com.privatix.metal.databinding.DialogUnlockVipBindingImpl.Function0Impl1 onClickListenerDismissKotlinJvmFunctionsFunction0 = null;
        com.privatix.metal.databinding.DialogUnlockVipBindingImpl.Function0Impl2 onClickListenerClickVipKotlinJvmFunctionsFunction0 = null;

        // Mask 0x3 covers both bits; for example, after invalidateAll alone the flags are 0x2, 0x2
        // & 0x3 = 2, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null dialog the three locals stay null, and bindClick then receives null
                // for every view.
                if (onClickListener != null) {
                    // Each stub is built on first use and then retargeted; setValue returns the
                    // stub itself for a non-null dialog.
                    onClickListenerClickAdKotlinJvmFunctionsFunction0 = (((mOnClickListenerClickAdKotlinJvmFunctionsFunction0 == null) ? (mOnClickListenerClickAdKotlinJvmFunctionsFunction0 = new com.privatix.metal.databinding.DialogUnlockVipBindingImpl.Function0Impl()) : mOnClickListenerClickAdKotlinJvmFunctionsFunction0).setValue(onClickListener));
                    onClickListenerDismissKotlinJvmFunctionsFunction0 = (((mOnClickListenerDismissKotlinJvmFunctionsFunction0 == null) ? (mOnClickListenerDismissKotlinJvmFunctionsFunction0 = new com.privatix.metal.databinding.DialogUnlockVipBindingImpl.Function0Impl1()) : mOnClickListenerDismissKotlinJvmFunctionsFunction0).setValue(onClickListener));
                    onClickListenerClickVipKotlinJvmFunctionsFunction0 = (((mOnClickListenerClickVipKotlinJvmFunctionsFunction0 == null) ? (mOnClickListenerClickVipKotlinJvmFunctionsFunction0 = new com.privatix.metal.databinding.DialogUnlockVipBindingImpl.Function0Impl2()) : mOnClickListenerClickVipKotlinJvmFunctionsFunction0).setValue(onClickListener));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Image 1 only dismisses. Image 2 reports TRUE and the text reports FALSE to unlockVipListener
            // before dismissing.
            ClickBindingAdapter.bindClick(this.mboundView1, onClickListenerDismissKotlinJvmFunctionsFunction0);
            ClickBindingAdapter.bindClick(this.mboundView2, onClickListenerClickVipKotlinJvmFunctionsFunction0);
            ClickBindingAdapter.bindClick(this.mboundView3, onClickListenerClickAdKotlinJvmFunctionsFunction0);
        }
    }
    // Listener Stub Implementations
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        /**
         * Target dialog, replaced on each pass through setValue instead of creating a new stub.
         */
        private com.privatix.metal.ui.dialog.UnlockVipDialog value;
        @Override
        public kotlin.Unit invoke() {
            // Copied to a local so both calls below act on the same dialog.
            com.privatix.metal.ui.dialog.UnlockVipDialog value = this.value;
            // unlockVipListener gets FALSE and is called before dismiss(true).
            value.getUnlockVipListener().invoke(Boolean.FALSE);
            value.dismiss(true);
            return null;
        }
        public Function0Impl setValue(com.privatix.metal.ui.dialog.UnlockVipDialog value) {
            this.value = value;
            // Returns null for a null dialog, so executeBindings never hands bindClick a stub
            // whose target is null.
            return value == null ? null : this;
        }
    }
    /**
     * This path only dismisses and never calls unlockVipListener.
     */
    public static class Function0Impl1 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.privatix.metal.ui.dialog.UnlockVipDialog value;
        @Override
        public kotlin.Unit invoke() {
            com.privatix.metal.ui.dialog.UnlockVipDialog value = this.value;
            value.dismiss(true);
            return null;
        }
        public Function0Impl1 setValue(com.privatix.metal.ui.dialog.UnlockVipDialog value) {
            this.value = value;
            // Same null rule as Function0Impl.setValue.
            return value == null ? null : this;
        }
    }
    /**
     * Same as Function0Impl, except it reports TRUE to unlockVipListener before dismissing.
     */
    public static class Function0Impl2 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.privatix.metal.ui.dialog.UnlockVipDialog value;
        @Override
        public kotlin.Unit invoke() {
            com.privatix.metal.ui.dialog.UnlockVipDialog value = this.value;
            value.getUnlockVipListener().invoke(Boolean.TRUE);
            value.dismiss(true);
            return null;
        }
        public Function0Impl2 setValue(com.privatix.metal.ui.dialog.UnlockVipDialog value) {
            this.value = value;
            // Same null rule as Function0Impl.setValue.
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
