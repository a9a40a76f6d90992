/*
 * Binds the login layout to a LoginActivity as onClickListener and a WeChatLoginViewModel. Only
 * the activity is read. When it changes (0x1) or on a full bind (0x2), executeBindings sends taps
 * on the sign-in button to wechatLogin() and taps on the checkbox to toggleAgree(). setViewModel
 * stores its value without marking a flag or requesting a rebind.
 */
package com.privatix.metal.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import adapter.ClickBindingAdapter
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.hjq.shape.view.ShapeButton
import com.privatix.metal.BR
import com.privatix.metal.R
import com.privatix.metal.ui.activity.LoginActivity
import com.welsalia.common.module.wechatlogin.WeChatLoginViewModel
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

/**
 * Slots: 1 the WeChat sign-in button, 2 the agreement checkbox; 3 and 4 (logo, agreement text) by id.
 */
class ActivityLoginBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ActivityLoginBinding(
    bindingComponent, root, 0,
    bindings[3] as QMUIRadiusImageView, bindings[2] as ImageView, bindings[4] as TextView
) {
    // flag 0 (0x1): onClickListener, flag 1 (0x2): null
    private var mDirtyFlags: Long = -1L

    /**
     * Slot 1 is not handed to the base class, so this binding keeps its own reference to it.
     */
    private val mboundView1: ShapeButton = bindings[1] as ShapeButton

    init {
        (bindings[0] as View).tag = null
        mboundView1.tag = null
        ivCheckbox.tag = null
        setRootTag(root)
        // Sets 0x2 so the first pass binds both clicks, even with no activity set yet.
        invalidateAll()
    }

    /**
     * mapBindings fills 5 slots: the tagged root, button and checkbox, plus the two views in
     * sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds)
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
        when (variableId) {
            BR.onClickListener -> setOnClickListener(variable as LoginActivity?)
            BR.viewModel -> setViewModel(variable as WeChatLoginViewModel?)
            else -> return false
        }
        return true
    }

    override fun setOnClickListener(onClickListener: LoginActivity?) {
        this.mOnClickListener = onClickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        // Observers of this binding hear of the change first; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.onClickListener)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: WeChatLoginViewModel?) {
        this.mViewModel = viewModel
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            // Clearing under the lock means a flag marked during this pass schedules a later pass.
            mDirtyFlags = 0L
        }
        val onClickListener = mOnClickListener
        // 0x3 joins both flags; with a null activity both lambdas are null, so both click handlers
        // are cleared.
        if ((dirtyFlags and 0x3L) != 0L) {
            ClickBindingAdapter.bindClick(mboundView1, onClickListener?.let { { it.wechatLogin() } })
            ClickBindingAdapter.bindClick(ivCheckbox, onClickListener?.let { { it.toggleAgree() } })
        }
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.img_logo, 3)
            put(R.id.tv_user, 4)
        }
    }
}
