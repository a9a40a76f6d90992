/*
 * Fills one goods row from a GoodInfoWrap bound as viewModel: the name, a price string and a
 * chosen or not-chosen icon. setViewModel sets bit 0x1 and invalidateAll sets the catch-all bit
 * 0x2. executeBindings clears both under the lock and, when either was set, rewrites all three
 * views together. Nothing is observed (zero local fields), so a change inside the wrapper reaches
 * the row only after setViewModel is called again or the binding is invalidated.
 */
package com.privatix.metal.databinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import com.privatix.metal.BR
import com.privatix.metal.R
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.module.mine.vip.AhzyVipViewModel

/**
 * Slot 1 is the goods name, 2 its price and 3 the chosen/not-chosen icon.
 */
class ItemVipBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemVipBinding(bindingComponent, root, 0) {
    // flag 0 (0x1): viewModel, flag 1 (0x2): null
    private var mDirtyFlags: Long = -1L

    private val mboundView0: LinearLayout = bindings[0] as LinearLayout
    private val mboundView1: TextView = bindings[1] as TextView
    private val mboundView2: TextView = bindings[2] as TextView
    private val mboundView3: ImageView = bindings[3] as ImageView

    /**
     * The tags are cleared and the binding is stored on the root before invalidateAll schedules
     * the first pass.
     */
    init {
        mboundView0.tag = null
        mboundView1.tag = null
        mboundView2.tag = null
        mboundView3.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Four slots are mapped: the root LinearLayout and its three child views.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null)
    )

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Only BR.viewModel is accepted; a value of another type throws on the cast below instead
        // of returning false.
        if (BR.viewModel != variableId) return false
        setViewModel(variable as GoodInfoWrap?)
        return true
    }

    override fun setViewModel(viewModel: GoodInfoWrap?) {
        this.mViewModel = viewModel
        synchronized(this) {
            // Both this bit and the catch-all bit fall in the single mask 0x3, so any change
            // redraws the whole row.
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // The flags are taken and reset under the lock, so a setViewModel during the pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = mViewModel
        if ((dirtyFlags and 0x3L) != 0L) {
            // With no wrapper, goodInfo is null, and the name and price are both set to null.
            val goodInfo = viewModel?.goodInfo
            TextViewBindingAdapter.setText(mboundView1, goodInfo?.name)
            // getPayPrice receives false as its second argument, and the result is formatted to
            // two decimals after the currency sign; for example 19.9 becomes ¥19.90. String.format
            // uses the default locale, so the decimal separator follows it.
            TextViewBindingAdapter.setText(
                mboundView2,
                goodInfo?.let { String.format("¥%.2f", AhzyVipViewModel.getPayPrice(it, false)) }
            )
            // The drawable is looked up again on every pass. Only selected == true picks the
            // checked icon; false or a missing wrapper pick the unchecked one.
            ImageViewBindingAdapter.setImageDrawable(
                mboundView3,
                AppCompatResources.getDrawable(
                    mboundView3.context,
                    if (viewModel?.selected == true) R.drawable.ic_pay_checked else R.drawable.ic_pay_unchecked
                )
            )
        }
    }
}
