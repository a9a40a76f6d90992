/*
 * Shows a settings dialog whose layout is bound to two shared Boolean LiveData values, one for
 * keeping the screen on and one for vibration, with the dialog itself handling layout clicks.
 */
package com.privatix.metal.ui.dialog

import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.privatix.metal.R
import com.privatix.metal.databinding.DialogHomeSettingBinding
import com.privatix.metal.ui.base.BaseDialog

class HomeSettingDialog(context: FragmentActivity, val screenOn: MutableLiveData<Boolean>, val vibrates: MutableLiveData<Boolean>) :
    BaseDialog<DialogHomeSettingBinding, HomeSettingDialog>(context) {

    val activity: ComponentActivity = context

    override fun getLayoutId(): Int {
        return R.layout.dialog_home_setting
    }

    override fun initData() {

    }

    override fun initView() {
        binding.onClickListener = this
        // Setting the activity as lifecycle owner lets the binding observe the LiveData values and
        // refresh the layout when they change.
        binding.lifecycleOwner = activity
        binding.screenOn = screenOn
        binding.vibrates = vibrates
        isViewInit = true
    }

    override fun initListener() {

    }

}
