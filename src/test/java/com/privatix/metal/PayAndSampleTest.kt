/*
 * Robolectric tests for the WeChat mini-program pay channel, the string form of OkHttpRecord, and
 * a sample screen with its helper. WeChatInstalled shadows the SDK's signature check to pass, and
 * WeChatProvider records each query the SDK sends to it, so a pay launch can be read back as a
 * string. answer builds a WXLaunchMiniProgram response and sends it through MMessageActV2 to
 * WXEntryActivity, which passes the result on to the pay callback. The pay test runs in the de
 * locale so that the amount's decimal separator is checked.
 */
package com.privatix.metal

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.wxpay.WxPayLauncher
import com.efs.sdk.net.okhttp.OkHttpRecord
import com.privatix.metal.module.sample.SampleActivity
import com.privatix.metal.module.sample.SampleHelper
import com.privatix.metal.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.welsalia.common.PayHelper
import com.welsalia.common.data.bean.User
import com.welsalia.huifuwepay.module.fail.HuifuPayFailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import session.UserSession
import java.io.ByteArrayOutputStream
import java.io.PrintStream

@RunWith(RobolectricTestRunner::class)
class PayAndSampleTest {

    /** WeChat as the SDK sees it: its signature passes and its provider takes the launch query. */
    @Implements(className = "com.tencent.mm.opensdk.openapi.WXApiImplComm")
    class WeChatInstalled {
        companion object {
            /**
             * Returning true for any package, context and flag makes the SDK treat WeChat as
             * present with a valid signature.
             */
            @JvmStatic @Implementation
            fun validateAppSignatureForPackage(context: Context, pkg: String, check: Boolean) = true
        }
    }

    class WeChatProvider : ContentProvider() {
        override fun onCreate() = true
        /**
         * Each query records the last path segment and the first three selection arguments joined
         * by |, then returns null; the !! fails the test if the SDK passes no arguments.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, args: Array<String>?, o: String?) =
            null.also { queries += uri.lastPathSegment + " " + args!!.take(3).joinToString("|") }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0

        /**
         * queries is shared by the whole class and never cleared here, so the single() check in
         * the pay test must run before the third pay adds another entry.
         */
        companion object { val queries = mutableListOf<String>() }
    }

    @Test
    @Config(shadows = [WeChatInstalled::class], qualifiers = "de") // a locale that writes 68,00
    fun wechatMiniProgramPay() {
        // Registering under this authority makes the SDK's launch query arrive in queries rather
        // than finding no provider.
        Robolectric.buildContentProvider(WeChatProvider::class.java).create("com.tencent.mm.sdk.comm.provider")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val channel = PayHelper.instance.wechatChannel!!
        // The channel must be the WxPayLauncher object itself, whose appId the test clears and
        // restores.
        assertSame(WxPayLauncher, channel)
        val results = mutableListOf<String>()
        val pay = {
            channel.startPay(activity, "年卡", 68f, "NO1", "gh_mini", "pages/pay", "metal") { ok, msg, code ->
                results += "$ok $msg $code"
            }
            shadowOf(Looper.getMainLooper()).idle()
        }

        val appId = WxPayLauncher.appId
        // With appId cleared, startPay throws IllegalArgumentException before any query is sent;
        // the id is put back because WxPayLauncher is shared.
        WxPayLauncher.appId = null
        assertThrows(IllegalArgumentException::class.java) { pay() }
        WxPayLauncher.appId = appId

        // Signing in supplies the token tok that appears in the launch path.
        UserSession.signIn(activity, User("u"), "tok")
        pay()
        // A dialog shows while the mini program is open and is hidden once the answer arrives.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // The path carries the business, the order number, the URL-encoded good name, the amount
        // with two decimals and a dot even in the de locale (68f becomes 68.00, not 68,00), and
        // the session token.
        assertEquals(
            "launchWXMiniprogram $appId|gh_mini|pages/pay?business=metal&outTradeNo=NO1&goodsDesc=%E5%B9%B4%E5%8D%A1" +
                "&transAmt=68.00&token=tok",
            WeChatProvider.queries.single()
        )
        answer(activity, "{\"payStatus\":true}")
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // A successful answer starts no further activity.
        assertEquals(null, shadowOf(activity).nextStartedActivity)

        pay()
        answer(activity, "{\"payStatus\":false}")
        // Both answers reach the callback in order: payStatus true becomes success with code 8000,
        // and false becomes user cancel with code 2.
        assertEquals(listOf("true 支付成功 8000", "false 用户取消 2"), results)
        // The failed pay opens HuifuPayFailActivity carrying the amount, order number and good
        // name passed to startPay.
        val failed = shadowOf(activity).nextStartedActivity
        assertEquals(HuifuPayFailActivity::class.java.name, failed.component!!.className)
        assertEquals(68f, failed.getFloatExtra("INTENT_AMOUNT", 0f))
        assertEquals("NO1", failed.getStringExtra("INTENT_ORDER_NO"))
        assertEquals("年卡", failed.getStringExtra("INTENT_GOOD_NAME"))
        UserSession.signOut(activity)
    }

    /** WeChat answers the app: its result reaches the app's WXEntryActivity. */
    private fun answer(activity: FragmentActivity, extMsg: String) {
        // The SDK's own toBundle writes the response fields, so WXEntryActivity reads them as it
        // would from WeChat.
        val resp = Bundle().also { WXLaunchMiniProgram.Resp().apply { this.extMsg = extMsg }.toBundle(it) }
        resp.putString("wx_token_key", "com.tencent.mm.openapi.token")
        // Robolectric only records started activities without creating them, so the intent that
        // send started is built and set up by hand.
        MMessageActV2.send(activity, MMessageActV2.Args().apply {
            targetPkgName = activity.packageName
            targetClassName = WXEntryActivity::class.java.name
            bundle = resp
        })
        Robolectric.buildActivity(WXEntryActivity::class.java, shadowOf(activity).nextStartedActivity).setup()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun okHttpRecordToString() {
        val record = OkHttpRecord().apply {
            url = "https://a.b/c"; method = "GET"; status = 200; contentType = "json"; curl = "curl x"
            duration = 5; updateTime = 6
        }
        // toString names the class OkHttpInterceptorModle and omits duration and updateTime: the 5
        // and 6 set above do not appear, and mCreateTime stays 0.
        assertEquals(
            "OkHttpInterceptorModle{mRequestId='null', mUrl='https://a.b/c', mMethod='GET', mStatus=200, " +
                "mContentType='json', mCreateTime=0, mCURL='curl x'}",
            record.toString()
        )
    }

    @Test
    fun sampleOpensItsLayoutAndHelpersWork() {
        // Pins the generated id of activity_sample, so a change in the set of layouts that shifts
        // ids fails here.
        assertEquals(2131427510, R.layout.activity_sample)
        val activity = Robolectric.buildActivity(SampleActivity::class.java).setup().get()
        // The sample screen's content is one TextView reading Hello, the first child of the
        // content frame.
        val page = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as TextView
        assertEquals("Hello", page.text.toString())

        val out = ByteArrayOutputStream()
        val old = System.out
        // System.out is swapped for a buffer and restored in finally, so a throwing helper cannot
        // leave output redirected for later tests.
        System.setOut(PrintStream(out, true))
        try {
            SampleHelper.printHello(null)
            SampleHelper.printBanner(arrayOf("x"))
        } finally {
            System.setOut(old)
        }
        // Together the two calls print exactly two Hello lines, each ending in \n.
        assertEquals("Hello\nHello\n", out.toString())
        val helper = SampleHelper()
        // Each of the three throwers must throw a RuntimeException whose cause has the message
        // Failed and whose class is exactly Exception, not a subclass of it.
        listOf(helper::throwFailure, helper::throwFailureWrap, helper::throwFailureChain).forEach {
            val e = assertThrows(RuntimeException::class.java) { it() }
            assertEquals("Failed", e.cause!!.message)
            assertTrue(e.cause!!::class.java == Exception::class.java)
        }
    }
}
