// Stand-in for the maker's framework class com.welsalia.common.module.mine.vip.VipLoginCallback (not
// served by any registry): after a sign-in result, a signed-in user goes on to pay the goods (with the
// given channel, or the page's chosen one); otherwise nothing happens.
package com.welsalia.common.module.mine.vip

import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.PayChannel

class VipLoginCallback(
    private val fragment: AhzyVipFragment,
    private val payChannel: PayChannel?,
    private val goodInfo: GoodInfo
) : (Boolean) -> Unit {
    override fun invoke(signedIn: Boolean) {
        if (!signedIn) return
        val channel = payChannel ?: fragment.getViewModel().payChannel.value ?: PayChannel.WEPAY
        AhzyVipFragment.pay(fragment, goodInfo, channel)
    }
}
