// Stand-in for the maker's dialog library class com.rainy.dialog.CommonBindDialog (not served by any
// registry): a DialogFragment showing layout layoutId (bound with data binding when it is a binding layout,
// else plainly inflated) and running action onBindView on its view.
package com.rainy.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

class CommonBindDialog<B : ViewDataBinding> : DialogFragment() {
    var layoutId: Int = 0
    /** Action run on the dialog and its inflated view. */
    var onBindView: ((CommonBindDialog<*>, View) -> Unit)? = null
    private var binding: B? = null
    private var cancelOnTouchOutside = true

    /** Cancelable (back key). */
    fun cancelable(cancelable: Boolean) { isCancelable = cancelable }

    fun setCanceledOnTouchOutside(cancel: Boolean) { cancelOnTouchOutside = cancel }

    /** Shows the dialog over [activity]. */
    fun show(activity: FragmentActivity) = show(activity.supportFragmentManager, "CommonBindDialog")

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply { setCanceledOnTouchOutside(cancelOnTouchOutside) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        val view = binding?.root ?: inflater.inflate(layoutId, container, false)
        onBindView?.invoke(this, view)
        return view
    }
}
