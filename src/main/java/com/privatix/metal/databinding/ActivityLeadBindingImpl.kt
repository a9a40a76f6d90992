/*
 * Binds the lead screen's layout to a LeadActivity as onClickListener and a LeadViewModel. Only
 * the activity is read: setting it marks flag 0x1 and requests a rebind, and executeBindings then
 * makes a tap on btNext call next() on it. setViewModel just stores the value and marks no flag.
 * invalidateAll sets 0x4, the full-bind flag, so the first pass binds the button with whatever
 * activity is set.
 */
package com.privatix.metal.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import adapter.ClickBindingAdapter
import com.hjq.shape.view.ShapeButton
import com.privatix.metal.BR
import com.privatix.metal.R
import com.privatix.metal.ui.activity.LeadActivity
import com.privatix.metal.viewmodel.LeadViewModel

/**
 * Slots: 0 the root, 1 the next button, 2 the title and 3 the view pager, the last two found by
 * id.
 */
class ActivityLeadBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ActivityLeadBinding(
    bindingComponent, root, 0,
    bindings[1] as ShapeButton, bindings[2] as TextView, bindings[3] as ViewPager
) {
    // flag 0 (0x1): onClickListener, flag 1 (0x2): viewModel, flag 2 (0x4): null
    private var mDirtyFlags: Long = -1L

    init {
        (bindings[0] as View).tag = null
        btNext.tag = null
        setRootTag(root)
        // The first pass is scheduled here, before any variable is set.
        invalidateAll()
    }

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds)
    )

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.onClickListener -> setOnClickListener(variable as LeadActivity?)
            BR.viewModel -> setViewModel(variable as LeadViewModel?)
            else -> return false
        }
        return true
    }

    override fun setOnClickListener(onClickListener: LeadActivity?) {
        this.mOnClickListener = onClickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.onClickListener)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: LeadViewModel?) {
        this.mViewModel = viewModel
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a flag that a setter marks during the
            // pass leads to another pass.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val onClickListener = mOnClickListener
        // android:onClick="@{() -> onClickListener.next()}"
        if ((dirtyFlags and 0x5L) != 0L) {
            // Runs for 0x1 or 0x4; a null activity yields a null lambda, which clears the button's
            // click handler.
            ClickBindingAdapter.setOnClick(btNext, onClickListener?.let { activity -> { activity.next() } })
        }
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.tv_title, 2)
            put(R.id.vp_lead, 3)
        }
    }
}
