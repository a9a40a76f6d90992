// Stand-in for the maker's pay service com.welsalia.common.PayHelper (not served by any registry): it
// answers unpaid. WeChat pay hands a new order to the WeChat channel the app sets (no channel: unpaid);
// Alipay is not to be had here and answers unpaid. The goods list is empty unless a test gives goods.
package com.welsalia.common

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.module.mine.vip.PayResultCallback
import logging.Logger
import pay.PayChannel2
import kotlin.random.Random

class PayHelper private constructor() {
    var wechatChannel: PayChannel2? = null
    val goods = MutableLiveData<List<GoodInfoWrap>>(emptyList())

    fun wechatPay(app: Application, price: Float, name: String, attach: String?, callback: PayResultCallback) {
        val channel = wechatChannel
        val activity = callback.fragment.activity
        if (channel == null || activity == null) {
            callback(false, "微信支付不可用", "-1")
            return
        }
        val orderNo = "${System.currentTimeMillis()}${Random.nextInt(1000, 10000)}"
        Logger.log("wechat pay asked: $name $price $orderNo")
        channel.startPay(activity, name, price, orderNo, MINI_APP_ORIGIN_ID, MINI_APP_PATH, app.packageName, callback)
    }

    fun aliPay(
        app: Application, price: Float, name: String, renewalScene: String?,
        callback: WxPayCallback, activity: Activity
    ) {
        Logger.log("alipay asked: $name $price scene=$renewalScene")
        callback(false, "支付宝支付不可用", "4000")
    }

    companion object {
        // The maker's pay mini program is not known here: a placeholder, like the app's other ids.
        private const val MINI_APP_ORIGIN_ID = "YOUR_MINI_APP_ORIGIN_ID"
        private const val MINI_APP_PATH = "pages/pay/index"

        @JvmStatic
        val instance = PayHelper()

        @JvmStatic
        fun beforePay(helper: PayHelper) {
            Logger.log("pay start, wechat channel ${if (helper.wechatChannel == null) "missing" else "set"}")
        }
    }
}
