// Stand-in for the maker's framework class com.welsalia.common.module.AhzySplashActivity (not served
// by any registry): the splash page base. It preloads the app's ad list and, when splash ads are on,
// asks for one; the ad stand-in has none to show, so the ad ends at once.
package com.welsalia.common.module

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.anythink.core.api.ATAdInfo
import com.welsalia.common.util.AdOptionUtil
import com.welsalia.topon.TopOnGlobalCallBack
import logging.Logger
import preload.SplashAdPreloader

abstract class AhzySplashActivity : AppCompatActivity() {

    class AdPreloadConfig(val placementId: String, val adType: TopOnGlobalCallBack.AdType, val keys: Array<String>)

    /** True when the splash was opened on the app's return from background (intent extra [EXTRA_BG]). */
    val isBg: Boolean get() = intent.getBooleanExtra(EXTRA_BG, false)

    abstract fun getLayoutId(): Int

    abstract fun splashPlacementId(): String

    abstract fun preloadAdList(): List<AdPreloadConfig>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        preloadAdList().forEach { SplashAdPreloader.preload(application, it.placementId) }
        if (AdOptionUtil.isOpen("splash_ad")) showSplashAd()
    }

    open fun showSplashAd() {
        Logger.log("splash ad asked: ${splashPlacementId()}")
        // No ad to show: it ends at once, after onCreate has finished.
        Handler(Looper.getMainLooper()).post { onSplashAdEnd() }
    }

    open fun onSplashAdEnd() {}

    open fun onAdShow(adInfo: ATAdInfo?) {}

    companion object {
        const val EXTRA_BG = "isBg"
    }
}
