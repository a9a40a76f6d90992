package com.privatix.metal.ui.base

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import razerdp.basepopup.BasePopupWindow

/**
 * A popup bound to the data-binding layout [getLayoutId]. Dialogs made with no activity
 * (LoadingDialog, MessageDialog) get theirs through [of].
 */
abstract class BaseDialog<B : ViewDataBinding, D : BaseDialog<B, D>>(context: FragmentActivity?) :
    BasePopupWindow(context ?: host) {

    lateinit var binding: B

    var isViewInit = false

    /** Runs on the binding before initView, e.g. to give a MessageDialog its title and content. */
    var onBind: (B.() -> Unit)? = null

    /** What [positiveClick] runs before it dismisses. */
    var positiveAction: (() -> Unit)? = null

    abstract fun getLayoutId(): Int

    abstract fun initData()

    abstract fun initView()

    abstract fun initListener()

    override fun onViewCreated(contentView: View) {
        binding = DataBindingUtil.bind(contentView)!!
        onBind?.invoke(binding)
        initView()
        initListener()
        initData()
        isViewInit = true
    }

    /** Called with the gravity just before the dialog shows. */
    open fun onShow(dialogAnimFlag: Int) {
    }

    fun positiveClick() {
        positiveAction?.invoke()
        dismiss()
    }

    /** Shows the dialog with [gravity]. */
    @Suppress("UNCHECKED_CAST")
    fun show(gravity: Int): D {
        onShow(gravity)
        if (!isViewInit) setContentView(getLayoutId())
        setPopupGravity(gravity)
        showPopupWindow()
        return this as D
    }

    companion object {
        private var host: FragmentActivity? = null

        /** Makes a dialog whose only constructor is protected and takes no activity, on [activity]. */
        fun <D : BaseDialog<*, D>> of(activity: FragmentActivity, type: Class<D>): D {
            host = activity
            try {
                return type.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
            } finally {
                host = null
            }
        }
    }
}
