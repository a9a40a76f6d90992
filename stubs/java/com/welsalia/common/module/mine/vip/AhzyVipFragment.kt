// Stand-in for the maker's framework class com.welsalia.common.module.mine.vip.AhzyVipFragment (not
// served by any registry): base of the VIP page and its pay steps, through the pay stand-in (unpaid).
package com.welsalia.common.module.mine.vip

import androidx.fragment.app.Fragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.PayHelper
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.PayChannel

/**
 * Each Alipay entry stops when no goods are chosen, passing scene "0" or the goods' renewalScene.
 * pay shows loading, charges the undiscounted price through WeChat or Alipay, and
 * PayResultCallback hides the loading.
 */
abstract class AhzyVipFragment : Fragment() {
    abstract fun getViewModel(): AhzyVipViewModel

    companion object {
        @JvmStatic
        fun alipayRenewalDefaultScene(fragment: AhzyVipFragment) {
            val goodInfo = fragment.getViewModel().selectedGoodInfo.value?.goodInfo ?: return
            pay(fragment, goodInfo, PayChannel.ALIPAY, "0")
        }

        @JvmStatic
        fun alipayRenewalOtherScene(fragment: AhzyVipFragment) {
            val goodInfo = fragment.getViewModel().selectedGoodInfo.value?.goodInfo ?: return
            pay(fragment, goodInfo, PayChannel.ALIPAY, goodInfo.renewalScene)
        }

        internal fun pay(fragment: AhzyVipFragment, goodInfo: GoodInfo, channel: PayChannel, renewalScene: String? = null) {
            val viewModel = fragment.getViewModel()
            BaseViewModel.showLoading(viewModel)
            val helper = PayHelper.instance
            PayHelper.beforePay(helper)
            val price = AhzyVipViewModel.getPayPrice(goodInfo, false)
            val name = goodInfo.name.orEmpty()
            val callback = PayResultCallback(fragment)
            when (channel) {
                PayChannel.WEPAY -> helper.wechatPay(viewModel.appContext, price, name, null, callback)
                PayChannel.ALIPAY ->
                    helper.aliPay(viewModel.appContext, price, name, renewalScene, callback, fragment.requireActivity())
            }
        }
    }
}
