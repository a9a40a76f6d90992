// Stand-in for the maker's framework class com.welsalia.common.module.mine.vip.PayResultCallback (not
// served by any registry): takes a pay answer for the VIP page: hides its loading and tells the result.
package com.welsalia.common.module.mine.vip

import android.widget.Toast
import com.welsalia.base.arch.BaseViewModel
import logging.Logger

class PayResultCallback(val fragment: AhzyVipFragment) : (Boolean, String, String) -> Unit {
    override fun invoke(isSuccess: Boolean, msg: String, code: String) {
        Logger.log("pay result: $isSuccess $code $msg")
        BaseViewModel.hideLoading(fragment.getViewModel())
        fragment.context?.let { Toast.makeText(it, msg, Toast.LENGTH_SHORT).show() }
    }
}
