/*
 * Runs the launch screen: a time-driven progress bar advances while the base class shows up to two
 * splash ads, then the app opens either the intro screen on first launch or the main screen. When
 * showSplash reports splash ads off, navigation instead waits for the application's loadFinished
 * signal. onAdShow preloads the next splash ad while another is still allowed, and preloadAdList
 * hands the interstitial and reward slots to the base class for preloading.
 */
package com.privatix.metal.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.SeekBar
import androidx.lifecycle.lifecycleScope
import com.welsalia.base.util.ActivityIntentBuilder
import com.welsalia.common.module.AhzySplashActivity
import com.welsalia.common.util.AdOptionUtil
import com.welsalia.topon.TopOnGlobalCallBack
import com.anythink.core.api.ATAdInfo
import com.privatix.metal.R
import com.privatix.metal.app.MyApplication
import com.privatix.metal.constant.AdConstants
import display.DisplayUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import preload.SplashAdPreloader
import app.storage.MmkvProperty

class SplashActivity : AhzySplashActivity() {

    /**
     * Persisted flag, true until the first navigation to a screen; decides between LeadActivity
     * and MainActivity.
     */
    private var isFirst by MmkvProperty(true) { null }
    private var splashAdCount = 0
    val splashAdKey = "splash_ad"
    val firstPlacementId = "YOUR_SPLASH_PLACEMENT_ID"
    val secondPlacementId = "YOUR_SPLASH_PLACEMENT_ID"
    val bgSplashAdKey = "bg_splash_ad"
    /**
     * Each entry pairs one placement with the ad option keys it serves; the base class receives
     * this list from preloadAdList.
     */
    private val adSlots = listOf(
        AhzySplashActivity.AdPreloadConfig(
            "YOUR_INTERSTITIAL_PLACEMENT_ID",
            TopOnGlobalCallBack.AdType.INTERSTITIAL,
            arrayOf(AdConstants.AdOption.interAdMetalDetail, AdConstants.AdOption.interAdStopDetection, AdConstants.AdOption.interAdStartDetection, AdConstants.AdOption.interAdTab, AdConstants.AdOption.interAdHome)
        ),

        AhzySplashActivity.AdPreloadConfig(
            "YOUR_REWARD_PLACEMENT_ID",
            TopOnGlobalCallBack.AdType.REWARD,
            arrayOf(AdConstants.AdOption.switchDetectionVip)
        ),
    )

    /**
     * splashAdCount counts finished splash ads, so at most two are shown. After the first ad ends,
     * the count is 1 and one more ad may show. After the second, the count is 2 and the app
     * navigates.
     */
    override fun onSplashAdEnd() {
        splashAdCount++
        // 检查 Splash 广告的显示条件
        if (shouldShowSplashAd() && splashAdCount < 2) {
            showSplashAd()
        } else {
            navigateToMain()
        }
    }

    private val progressBar by lazy { findViewById<SeekBar>(R.id.sb) }

    private val targetProgress = 80

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DisplayUtil.setupWindow(this)
        DisplayUtil.setupStatusBar(this)
        progressBar.isEnabled = false // 禁用进度条
        progressBar.max = 100 // 设置进度条最大值
        progressBar.progress = 0

        // 进度条逐步前进，停在 targetProgress 处
        lifecycleScope.launch {
            // Rises one step every 50 ms and halts at 80 after about 4 s; only navigateToMain sets
            // 100, which also ends the loop if it is still running.
            while (progressBar.progress < 100 && progressBar.progress != targetProgress) {
                progressBar.progress += 1
                delay(50)
            }
        }
        if (!AdConstants.AdOption.showSplash()) {
            // Each new value of loadFinished calls navigateToMain, which finishes this activity.
            MyApplication.instance.appViewModel.loadFinished.observe(this) {
                navigateToMain()
            }
        }
    }

    private fun navigateToMain() {
        progressBar.progress = 100 // 进度条直接拉满
        // With isBg true no screen is started and the activity just finishes.
        if (!isBg) {
            ActivityIntentBuilder.from(this)
                .apply { flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP }
                .startActivity(if (isFirst) LeadActivity::class.java else MainActivity::class.java, null)
            // Cleared after the first start, so later launches go straight to MainActivity.
            isFirst = false
        }
        finish()
    }

    private fun shouldShowSplashAd(): Boolean {
        // 检查 Splash 广告是否开启
        if (!AdOptionUtil.isOpen(splashAdKey)) return false
        // 后台返回时按 bg_splash_ad 的配置判断，否则按 splash_ad 的配置判断
        return if (isBg) {
            // Only the value 1 enables the ad; any other value counts as off.
            AdOptionUtil.getIntValue(bgSplashAdKey) == 1
        } else {
            AdOptionUtil.getIntValue(splashAdKey) == 1
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun splashPlacementId(): String {
        // The first ad uses firstPlacementId. Any later ad, after onSplashAdEnd has incremented
        // splashAdCount, uses secondPlacementId.
        return if (splashAdCount == 0) firstPlacementId else secondPlacementId
    }

    override fun preloadAdList(): List<AhzySplashActivity.AdPreloadConfig> {
        return adSlots
    }

    override fun onAdShow(adInfo: ATAdInfo?) {
        super.onAdShow(adInfo)
        // Preloading while the same conditions hold means the second ad can be ready when
        // onSplashAdEnd asks for it.
        if (shouldShowSplashAd()) {
            SplashAdPreloader.preload(application, secondPlacementId)
        }
    }
}
