// Stand-in for the maker's framework class com.welsalia.common.module.mine.vip.AhzyVipViewModel (not
// served by any registry): the VIP page's goods (from the pay stand-in), chosen goods and pay channel.
package com.welsalia.common.module.mine.vip

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.PayHelper
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.module.base.AhzyViewModel

open class AhzyVipViewModel(app: Application) : AhzyViewModel(app) {
    val goodsLive: LiveData<List<GoodInfoWrap>> = PayHelper.instance.goods
    val selectedGoodInfo = MutableLiveData<GoodInfoWrap?>()
    val payChannel = MutableLiveData(PayChannel.WEPAY)

    companion object {
        @JvmStatic
        fun getPayPrice(goodInfo: GoodInfo, useDiscount: Boolean): Float =
            if (useDiscount) goodInfo.discountPrice ?: goodInfo.price else goodInfo.price
    }
}
