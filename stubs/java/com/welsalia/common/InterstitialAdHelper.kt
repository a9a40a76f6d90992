// Stand-in for the maker's com.welsalia.common.InterstitialAdHelper (not served by any registry):
// asks the interstitial stand-in, which shows nothing.
package com.welsalia.common

import androidx.fragment.app.Fragment

object InterstitialAdHelper {
    @JvmStatic
    fun showInterstitialAd(fragment: Fragment, key: String) = SerializeSettings.showInterAd(fragment, key)
}
