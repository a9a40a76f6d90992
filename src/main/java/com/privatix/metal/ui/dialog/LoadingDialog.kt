/*
 * Shows a centered loading dialog whose image spins for as long as it is visible. The spin starts
 * in initView and is ended on dismiss, and any show request that is not centered is rejected.
 */
package com.privatix.metal.ui.dialog

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.Gravity
import android.view.animation.LinearInterpolator
import com.privatix.metal.R
import com.privatix.metal.databinding.DialogLoadingBinding
import com.privatix.metal.ui.base.BaseDialog

class LoadingDialog : BaseDialog<DialogLoadingBinding, LoadingDialog> {

    protected constructor() : super(null)

    override fun getLayoutId(): Int {
        return R.layout.dialog_loading
    }

    lateinit var animator: ObjectAnimator

    override fun initData() {

    }

    override fun initView() {
        // The image makes one full turn every 1000 ms at constant speed and restarts from 0
        // forever, so only an explicit end stops it.
        animator = ObjectAnimator.ofFloat(binding.ivLoading, "rotation", 0f, 360f).apply {
            duration = 1000
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
        }
        animator.start()
    }

    override fun initListener() {

    }

    override fun onDismiss() {
        // The initialized check covers a dismiss that happens before initView has created the
        // animator.
        if (::animator.isInitialized && animator.isStarted) {
            animator.end()
        }
        super.onDismiss()
    }

    override fun onShow(dialogAnimFlag: Int) {
        // Any other flag throws IllegalArgumentException before the base class shows anything.
        require(dialogAnimFlag == Gravity.CENTER) {
            "loading 仅允许居中显示"
        }
        super.onShow(dialogAnimFlag)
    }
}
