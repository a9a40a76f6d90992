// Stand-in for the maker's pay-channel interface pay.PayChannel2 (not served by any registry): a way
// to pay an order, here the app's WeChat mini-program launcher (app.wxpay.WxPayLauncher).
package pay

import android.app.Activity
import com.welsalia.common.WxPayCallback

interface PayChannel2 {
    fun startPay(
        activity: Activity,
        goodName: String,
        transAmt: Float,
        outTradeNo: String,
        miniAppOriginId: String,
        miniAppPath: String,
        business: String,
        callback: WxPayCallback
    )
}
