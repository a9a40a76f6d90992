/*
 * Binds the compass fragment's layout: the text view in slot 1 shows the view model's
 * directionText LiveData, while the dial image and the root reach the base class as fields.
 * Setting the view model marks 0x4 and requests a rebind. A change of directionText's value marks
 * 0x1 through the one local field, 0, and invalidateAll sets 0x8. executeBindings tests the mask
 * 0xd, which joins these three flags, so any of them re-reads the LiveData and refreshes the text.
 */
package com.privatix.metal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentCompassBindingImpl extends FragmentCompassBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root (paddingRoot) is slot 0, the direction text slot 1, the dial slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the dial is found by id; the root and the text are found by their binding tags.
        sViewsWithIds.put(com.privatix.metal.R.id.compass, 2);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentCompassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCompassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the directionText registration.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.paddingRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches 0xd, so the first pass runs the text binding even with no view
                // model.
                mDirtyFlags = 0x8L;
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
        if (com.privatix.metal.BR.onClickListener == variableId) {
            setOnClickListener((com.privatix.metal.ui.fragment.CompassFragment) variable);
        }
        else if (com.privatix.metal.BR.viewModel == variableId) {
            setViewModel((com.privatix.metal.viewmodel.CompassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable com.privatix.metal.ui.fragment.CompassFragment OnClickListener) {
        // No view of the layout reads it.
        this.mOnClickListener = OnClickListener;
    }

    @Override
    public void setViewModel(@Nullable com.privatix.metal.viewmodel.CompassViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks 0x4 so the next pass fetches directionText from the new view model and
            // registers it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.privatix.metal.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the directionText registered in executeBindings.
                return onChangeViewModelDirectionText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDirectionText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDirectionText, int fieldId) {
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a flag set during the pass leads
            // to a later pass.
            mDirtyFlags = 0;
        }
        com.privatix.metal.viewmodel.CompassViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDirectionText = null;
        java.lang.String viewModelDirectionTextGetValue = null;

        // Example: a new string posted to directionText sets 0x1; 0x1 & 0xd is non-zero, so the
        // value is re-read.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelDirectionText = viewModel.getDirectionText();
                }
                // Registering null when there is no view model drops the observation of any
                // earlier LiveData.
                updateLiveDataRegistration(0, viewModelDirectionText);
                if (viewModelDirectionText != null) {
                    viewModelDirectionTextGetValue = viewModelDirectionText.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A missing view model, LiveData or value sets the text to null.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelDirectionTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.directionText
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
