/*
 * Binds the metal detail screen: two text views show the name and description of the Metal in the
 * view model's metalLive, and the included head bar's back view finishes the activity. Each change
 * marks a dirty flag. executeBindings rebuilds only the parts those flags touch, then runs the
 * head bar's pending bindings. invalidateAll and setLifecycleOwner are passed on to the head bar
 * too.
 */
package com.privatix.metal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityMetalDetailBindingImpl extends ActivityMetalDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The head bar is included under the root (slot 0) and bound into slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The layout id lets mapBindings create a LayoutHeadBarBinding for that include.
        sIncludes.setIncludes(0,
            new String[] {"layout_head_bar"},
            new int[] {3},
            new int[] {com.privatix.metal.R.layout.layout_head_bar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private OnClickListenerImpl mOnClickListenerFinishAndroidViewViewOnClickListener;

    public ActivityMetalDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: the root 0, the name text 1, the description text 2 and the
        // head bar 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMetalDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 for the metalLive registration and 1 for the head bar.
        super(bindingComponent, root, 2
            , (com.privatix.metal.databinding.LayoutHeadBarBinding) bindings[3]
            );
        // Makes this binding the head bar's container, so a rebind that the head bar requests runs
        // through this binding.
        setContainedBinding(this.headBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone drives the first pass, since both masks 0x14 and 0x19 include it.
                mDirtyFlags = 0x10L;
        }
        // The head bar is invalidated too, so the first pass binds it through executeBindingsOn.
        headBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the head bar counts as pending here.
        if (headBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.privatix.metal.BR.onClickListener == variableId) {
            setOnClickListener((com.privatix.metal.ui.activity.MetalDetailActivity) variable);
        }
        else if (com.privatix.metal.BR.viewModel == variableId) {
            setViewModel((com.privatix.metal.viewmodel.MetalDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable com.privatix.metal.ui.activity.MetalDetailActivity OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Marks 0x4 so the next pass rebuilds the back handler.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.privatix.metal.BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.privatix.metal.viewmodel.MetalDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks 0x8 so the next pass fetches metalLive from the new view model and refreshes
            // both texts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.privatix.metal.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the metalLive registered in executeBindings; field 1 is the head bar.
                return onChangeViewModelMetalLive((androidx.lifecycle.MutableLiveData<com.privatix.metal.model.Metal>) object, fieldId);
            case 1 :
                return onChangeHeadBar((com.privatix.metal.databinding.LayoutHeadBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMetalLive(androidx.lifecycle.MutableLiveData<com.privatix.metal.model.Metal> ViewModelMetalLive, int fieldId) {
        // Only a change of the whole value (BR._all) marks 0x1; returning true makes the framework
        // request a rebind.
        if (fieldId == com.privatix.metal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeadBar(com.privatix.metal.databinding.LayoutHeadBarBinding HeadBar, int fieldId) {
        if (fieldId == com.privatix.metal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a flag set during the pass triggers a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privatix.metal.ui.activity.MetalDetailActivity onClickListener = mOnClickListener;
        com.privatix.metal.viewmodel.MetalDetailViewModel viewModel = mViewModel;
        OnClickListenerImpl onClickListenerFinishAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<com.privatix.metal.model.Metal> viewModelMetalLive = null;
        com.privatix.metal.model.Metal viewModelMetalLiveGetValue = null;
        java.lang.String viewModelMetalLiveName = null;
        java.lang.String viewModelMetalLiveDescription = null;

        if ((dirtyFlags & 0x14L) != 0) {
                // A null activity leaves the handler null, so the back view's click handler is
                // cleared below.
                if (onClickListener != null) {
                    // One OnClickListenerImpl is created when first needed and then reused;
                    // setValue points it at the current activity and returns it.
                    onClickListenerFinishAndroidViewViewOnClickListener = (((mOnClickListenerFinishAndroidViewViewOnClickListener == null) ? (mOnClickListenerFinishAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOnClickListenerFinishAndroidViewViewOnClickListener).setValue(onClickListener));
                }
        }
        // Example: metalLive posts a new Metal and onFieldChange sets 0x1. 0x1 matches 0x19 but
        // not 0x14, so only the texts are rebound.
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelMetalLive = viewModel.getMetalLive();
                }
                // Registering the new LiveData, or null, replaces any earlier registration for
                // field 0, so a replaced view model's metalLive is no longer observed.
                updateLiveDataRegistration(0, viewModelMetalLive);
                if (viewModelMetalLive != null) {
                    viewModelMetalLiveGetValue = viewModelMetalLive.getValue();
                }
                // Without a view model, a LiveData or a value, both strings stay null and are set
                // as such.
                if (viewModelMetalLiveGetValue != null) {
                    viewModelMetalLiveName = viewModelMetalLiveGetValue.getName();
                    viewModelMetalLiveDescription = viewModelMetalLiveGetValue.getDescription();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The head bar's back closes the screen.
            this.headBar.flBack.setOnClickListener(onClickListenerFinishAndroidViewViewOnClickListener);
        }
        // Runs for 0x1, 0x8 or 0x10, the same mask under which the strings were read.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelMetalLiveName);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelMetalLiveDescription);
        }
        // The head bar's own bindings run on every pass, after this layout's views.
        executeBindingsOn(headBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.privatix.metal.ui.activity.MetalDetailActivity value;
        public OnClickListenerImpl setValue(com.privatix.metal.ui.activity.MetalDetailActivity value) {
            this.value = value;
            // For a null activity it returns null, so no listener is installed rather than one
            // holding null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is the activity from the latest setValue call made with a non-null activity.
            this.value.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.metalLive
        flag 1 (0x2L): headBar
        flag 2 (0x4L): onClickListener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
