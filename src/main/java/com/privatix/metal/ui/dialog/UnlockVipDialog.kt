/*
 * Shows the unlock-VIP dialog and registers the dialog itself as the click listener of its
 * data-bound layout. It takes a Boolean callback in its constructor.
 */
package com.privatix.metal.ui.dialog

import androidx.fragment.app.FragmentActivity
import com.privatix.metal.R
import com.privatix.metal.databinding.DialogUnlockVipBinding
import com.privatix.metal.ui.base.BaseDialog

class UnlockVipDialog(context: FragmentActivity, val unlockVipListener: (Boolean) -> Unit) :
    BaseDialog<DialogUnlockVipBinding, UnlockVipDialog>(context) {
    override fun getLayoutId(): Int {
        return R.layout.dialog_unlock_vip
    }

    override fun initData() {

    }

    override fun initView() {
        binding.onClickListener = this
    }

    override fun initListener() {

    }


}
