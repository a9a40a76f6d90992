/*
 * Robolectric tests for the guide screens, the mine page, the VIP purchase page and sign-in, each
 * driven by finding views by their shown text and clicking them. start builds an activity and
 * drains the main looper, and next removes and returns the intent an activity last started. click
 * climbs from the matched view to the first ancestor that has a click listener. The goods list and
 * the signed-in session are process-wide, so reset empties the goods and signs out after each
 * test.
 */
package com.privatix.metal

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.privatix.metal.ui.activity.LeadActivity
import com.privatix.metal.ui.activity.LoginActivity
import com.privatix.metal.ui.activity.MainActivity
import com.privatix.metal.ui.activity.SplashActivity
import com.privatix.metal.ui.fragment.HomeFragment
import com.privatix.metal.ui.fragment.UnlockVipListener
import com.privatix.metal.ui.fragment.VipFragment
import com.welsalia.common.PayHelper
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.PageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import session.UserSession

@RunWith(RobolectricTestRunner::class)
class MineVipJobsTest {

    /**
     * idle runs only tasks already due; delayed posts stay queued.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <A : Activity> start(cls: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(cls, intent).setup().get().also { idle() }

    /** The activity that [from] started next: its class and intent. */
    private fun next(from: Activity) = shadowOf(from).nextStartedActivity

    /** The view under [root] showing [text]. */
    private fun find(root: View, text: String): View =
        ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.first()

    /** Clicks the view showing [text], or the row around it that takes the click. */
    private fun click(root: View, text: String) {
        var view = find(root, text)
        // If no ancestor has a click listener, the cast fails once the walk passes the top of the
        // view tree.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        idle()
    }

    private fun Activity.root(): View = window.decorView

    /** The check icon at the end of the row showing [text]. */
    private fun icon(root: View, text: String): Int {
        // Expects the text view to sit directly in its row, with the check icon as the row's last
        // child; createdFromResId yields the drawable resource the icon was set from, so resource
        // ids are compared, not pixels.
        val row = find(root, text).parent as android.view.ViewGroup
        return shadowOf((row.getChildAt(row.childCount - 1) as ImageView).drawable).createdFromResId
    }

    @After
    fun reset() {
        // Without this, goods seeded by the VIP test or the session signed in by the sign-in test
        // would carry into later tests.
        PayHelper.instance.goods.value = emptyList()
        UserSession.signOut(RuntimeEnvironment.getApplication())
    }

    @Test
    fun firstLaunchShowsGuideThenMainAndLaterLaunchesSkipIt() {
        // The splash's own started intent is reused to build LeadActivity, so any extras it set
        // reach the guide.
        val intent = next(start(SplashActivity::class.java))
        assertEquals(LeadActivity::class.java.name, intent.component!!.className)
        val lead = start(LeadActivity::class.java, intent)
        find(lead.root(), "title1")
        click(lead.root(), "下一步")
        find(lead.root(), "title2")
        click(lead.root(), "下一步")
        // Two 下一步 taps start nothing; only the third leaves the guide, so the guide has three
        // steps before MainActivity.
        assertNull(next(lead))
        click(lead.root(), "下一步")
        assertEquals(MainActivity::class.java.name, next(lead).component!!.className)
        assertTrue(lead.isFinishing)
        // A second splash start goes straight to MainActivity, so finishing the guide changes
        // where the splash leads.
        assertEquals(MainActivity::class.java.name, next(start(SplashActivity::class.java)).component!!.className)
    }

    @Test
    fun mineShowsSignedOutNotVipAndOpensVipPageAndSignIn() {
        val main = start(MainActivity::class.java)
        // The mine page is found by tag f3, and requireView throws if that page has no view yet.
        val mine = main.supportFragmentManager.findFragmentByTag("f3")!!.requireView()
        find(mine, "未登录")
        find(mine, "未开通")
        click(mine, "未登录")
        assertEquals(LoginActivity::class.java.name, next(main).component!!.className)
        click(mine, "会员中心")
        val fromMine = next(main)
        assertEquals(PageActivity::class.java.name, fromMine.component!!.className)
        // The unlock dialog's VIP choice asks for the same page.
        UnlockVipListener(main.supportFragmentManager.findFragmentByTag("f0") as HomeFragment)(true)
        // Bundle has no content equality, so the extras are compared as key-to-value maps: the
        // dialog's VIP choice must ask for the same page as the 会员中心 row.
        assertEquals(fromMine.extras!!.keySet().associateWith { fromMine.extras!!.get(it) },
            next(main).extras!!.let { e -> e.keySet().associateWith { e.get(it) } })
        val page = start(PageActivity::class.java, fromMine)
        // single() requires the page to host exactly one fragment, the VipFragment named in the
        // intent.
        assertTrue(page.supportFragmentManager.fragments.single() is VipFragment)
        find(page.root(), "未登录")
    }

    @Test
    fun vipPageChannelMovesCheckAndPayEndsUnpaidOrAtSignIn() {
        // Goods are seeded before the page opens so that the list has two rows; reset empties them
        // afterwards.
        PayHelper.instance.goods.value = listOf(
            GoodInfoWrap(GoodInfo(name = "月卡", price = 9.9f, memberType = "5")),
            GoodInfoWrap(GoodInfo(name = "年卡", price = 99f, memberType = "1"))
        )
        PageActivity.start(RuntimeEnvironment.getApplication(), VipFragment::class.java)
        // PageActivity.start launches from the application context, so its intent is read from the
        // application's shadow rather than an activity's.
        val page = start(PageActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        val root = page.root()
        assertEquals(2, page.findViewById<RecyclerView>(R.id.rv_vip).adapter!!.itemCount)
        // WeChat pay starts checked, and tapping Alipay moves the check to it, so the pay options
        // act as a single choice.
        assertEquals(R.drawable.ic_pay_checked, icon(root, "微信支付"))
        click(root, "支付宝支付")
        assertEquals(R.drawable.ic_pay_checked, icon(root, "支付宝支付"))
        assertEquals(R.drawable.ic_pay_unchecked, icon(root, "微信支付"))

        // The 9.9 price appears as ¥9.90, formatted to two decimals.
        find(root, "¥9.90")
        click(root, "月卡")
        assertEquals(R.drawable.ic_pay_checked, icon(root, "月卡"))
        click(root, "立即支付")
        // With Alipay chosen, the pay ends in a toast and a log line with false, code 4000 and the
        // same message, and loadingLive returns to false so the loading state does not stick.
        assertEquals("支付宝支付不可用", ShadowToast.getTextOfLatestToast())
        assertTrue(ShadowLog.getLogs().any { it.msg == "pay result: false 4000 支付宝支付不可用" })
        assertEquals(false, (page.supportFragmentManager.fragments.single() as VipFragment).getViewModel().loadingLive.value)

        click(root, "年卡")
        // Choosing 年卡 unchecks 月卡, so goods are a single choice as well.
        assertEquals(R.drawable.ic_pay_unchecked, icon(root, "月卡"))
        click(root, "立即支付")
        // With 年卡 chosen and nobody signed in, the second pay starts LoginActivity for a result.
        assertEquals(LoginActivity::class.java.name,
            shadowOf(page).nextStartedActivityForResult.intent.component!!.className)
    }

    @Test
    fun signInRefusesWithoutAgreement() {
        val login = start(LoginActivity::class.java)
        val root = login.root()
        click(root, "微信登录")
        // Without the agreement ticked, the tap only toasts; the missing log line shows that no
        // WeChat sign-in request was made.
        assertEquals("请先阅读并勾选用户协议", ShadowToast.getTextOfLatestToast())
        assertFalse(ShadowLog.getLogs().any { it.msg == "wechat sign-in asked" })

        val box = login.findViewById<ImageView>(R.id.iv_checkbox)
        box.performClick()
        // The ticked agreement box uses the same drawable as a checked pay option.
        assertEquals(R.drawable.ic_pay_checked, shadowOf(box.drawable).createdFromResId)
        click(root, "微信登录")
        // Ticked but signed out, the WeChat tap reports 登录失败 and keeps the screen open.
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast())
        assertFalse(login.isFinishing)

        // With a session already present, the next tap finishes the screen with RESULT_OK.
        UserSession.signIn(login, User(nickName = "tester"), "token")
        click(root, "微信登录")
        assertTrue(login.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
    }
}
