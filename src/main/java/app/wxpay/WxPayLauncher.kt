/*
 * Payment channel that pays by launching a WeChat mini program and reports the result back.
 * startPay requires appId to be set. It shows a blocking dialog on FragmentActivity hosts, stores
 * the request in pendingPay and sends a launch request whose path carries the order details as
 * query parameters. WeChat's response must then be passed to onResp. That method dismisses the
 * dialog, reads payStatus from extMsg and invokes the callback, and on failure it also opens
 * HuifuPayFailActivity. One pending payment is held at a time.
 */
package app.wxpay

import android.app.Activity
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.welsalia.base.util.ActivityIntentBuilder
import com.welsalia.common.WxPayCallback
import com.welsalia.huifuwepay.module.fail.HuifuPayFailActivity
import com.rainy.dialog.CommonBindDialog
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import logging.Logger
import org.json.JSONObject
import pay.PayChannel2
import session.UserSession
import java.util.Locale

/**
 * 微信小程序支付启动器
 *
 * 封装拉起小程序并等待结果的整个流程：
 * 1. 配置 AppId（必须，在使用前设置）
 * 2. 调用 [startPay] 拉起小程序支付
 * 3. 调用 [onResp] 处理小程序返回结果
 */
object WxPayLauncher : PayChannel2, IWXAPIEventHandler {

    var appId: String? = null

    private var wxApi: IWXAPI? = null
    /**
     * Holds the payment in flight between startPay and onResp. While it is null, onResp ignores
     * every response.
     */
    private var pendingPay: PayParams? = null
    private var bindDialog: CommonBindDialog<*>? = null

    data class PayParams(
        val activity: Activity,
        val outTradeNo: String,
        val goodsDesc: String,
        val transAmt: Float,
        val wxCallback: (isSuccess: Boolean, msg: String, code: String) -> Unit
    )

    /**
     * 拉起微信小程序支付
     *
     * @param activity 当前 Activity
     * @param goodName 商品描述
     * @param transAmt 支付金额
     * @param outTradeNo 外部订单号
     * @param miniAppOriginId 小程序原始ID
     * @param miniAppPath 小程序路径
     * @param business 业务标识
     * @param callback 支付结果回调
     */
    override fun startPay(
        activity: Activity,
        goodName: String,
        transAmt: Float,
        outTradeNo: String,
        miniAppOriginId: String,
        miniAppPath: String,
        business: String,
        callback: WxPayCallback
    ) {
        if (appId.isNullOrEmpty()) {
            throw IllegalArgumentException("please config wxAppId")
        }

        /**
         * The dialog is shown only for FragmentActivity hosts.
         */
        if (activity is FragmentActivity){
            bindDialog = com.rainy.dialog.bindDialog(HuifuPayDialogConfig)
            bindDialog?.show(activity)
        }

        wxApi = WXAPIFactory.createWXAPI(activity, appId)

        // 保存参数，等待回调
        pendingPay = PayParams(
            activity = activity,
            outTradeNo = outTradeNo,
            goodsDesc = goodName,
            transAmt = transAmt,
            wxCallback = callback
        )

        val req = WXLaunchMiniProgram.Req().apply {
            this.userName = miniAppOriginId
            // With business "vip", order "A1", goodName "Gold Pack" and transAmt 9.5f, the query
            // becomes business=vip&outTradeNo=A1&goodsDesc=Gold%20Pack&transAmt=9.50&token=…. Only
            // goodsDesc is URL-encoded, and Locale.US keeps the dot as the decimal separator.
            this.path = miniAppPath + "?business=$business&outTradeNo=$outTradeNo&goodsDesc=${Uri.encode(goodName)}&transAmt=${
                String.format(Locale.US, "%.2f",
                transAmt)}&token=${UserSession.getAuthTokenInfo(activity)?.access_token}"
        }
        wxApi?.sendReq(req)
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        // Responses of other types, or ones arriving with no pending payment, are dropped, so they
        // trigger no callback or navigation.
        if (resp == null || resp.type != ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM || pendingPay == null) return
        resp as WXLaunchMiniProgram.Resp
        Logger.log("onResp, resp: ${resp.errCode}, ${resp.extMsg}")
        // A missing, malformed or non-boolean payStatus counts as failure, because any exception
        // falls back to false.
        val payStatus = runCatching { JSONObject(resp.extMsg).getBoolean("payStatus") }.getOrDefault(false)
        bindDialog?.dismissAllowingStateLoss()
        bindDialog = null
        if (!payStatus) {
            // Every non-success result reports the same message and code "2" before the failure
            // page opens.
            pendingPay?.wxCallback?.invoke(false, "用户取消", "2")
            val activity = pendingPay!!.activity
            val amount = pendingPay!!.transAmt
            val orderNo = pendingPay!!.outTradeNo
            val goodName = pendingPay!!.goodsDesc
            // 打开支付失败页
            val builder = ActivityIntentBuilder(activity)
            builder.putExtra("INTENT_AMOUNT", amount)
            builder.putExtra("INTENT_ORDER_NO", orderNo)
            builder.putExtra("INTENT_GOOD_NAME", goodName)
            builder.startActivity(HuifuPayFailActivity::class.java, null)
        } else {
            pendingPay?.wxCallback?.invoke(true, "支付成功", "8000")
        }
        // Cleared last, so a repeated response for the same launch is ignored by the check at the
        // top.
        pendingPay = null
    }

    fun setAppId() {
        this.appId = "YOUR_WX_APP_ID"
    }
}
