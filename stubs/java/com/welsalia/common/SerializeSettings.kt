// Stand-in for the maker's interstitial-ad entry com.welsalia.common.SerializeSettings (not served by
// any registry): no ad shows; each request is logged and a close callback runs at once, as when no
// ad is ready; a reward ad never rewards.
package com.welsalia.common

import android.app.Activity
import androidx.fragment.app.Fragment
import logging.Logger

object SerializeSettings {
    @JvmStatic
    fun showInterstitialAd(activity: Activity, key: String, onClose: (() -> Unit)? = null) {
        Logger.log("interstitial asked: $key")
        onClose?.invoke()
    }

    @JvmStatic
    fun showInterAd(fragment: Fragment, key: String) = showInterstitialAd(fragment.requireActivity(), key)

    /** A reward ad: none shows, so [onReward] never runs. */
    @JvmStatic
    fun showRewardAd(activity: Activity, key: String, onReward: () -> Unit) {
        Logger.log("reward ad asked: $key")
    }
}
