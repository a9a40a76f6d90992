/*
 * Shows a message dialog with an optional title, a positive action routed to positiveClick, and a
 * negative action that only dismisses.
 */
package com.privatix.metal.ui.dialog

import android.view.View
import com.privatix.metal.R
import com.privatix.metal.databinding.DialogMessageBinding
import com.privatix.metal.ui.base.BaseDialog

class MessageDialog : BaseDialog<DialogMessageBinding, MessageDialog> {

    protected constructor() : super(null)

    override fun getLayoutId(): Int {
        return R.layout.dialog_message
    }

    override fun initData() {
    }

    override fun initView() {
        // The title is read once, at setup: an empty title at that point is set to GONE, so it
        // takes no layout space.
        binding.tvTitle.visibility = if (binding.tvTitle.text.isNotEmpty()) View.VISIBLE else View.GONE
    }

    override fun initListener() {
        binding.tvPositive.setOnClickListener {
            positiveClick()
        }
        binding.tvNegative.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        const val defaultFlag = 0
    }
}
