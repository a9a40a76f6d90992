// Stand-in for the maker's TopOn ad bridge com.welsalia.topon.TopOnGlobalCallBack (not served by any
// registry): only the ad types the app names.
package com.welsalia.topon

object TopOnGlobalCallBack {
    enum class AdType { INTERSTITIAL, REWARD }
}
