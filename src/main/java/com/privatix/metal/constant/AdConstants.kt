package com.privatix.metal.constant

import com.welsalia.common.util.AdOptionUtil

object AdConstants {

    /**
     * Ad option keys, as the ad options name them.
     */
    object AdOption {
        const val interAdTab = "inter_ad_tab"
        const val interAdHome = "inter_ad_home"
        const val interAdMetalDetail = "inter_ad_metal_detail"
        const val interAdStopDetection = "inter_ad_stop_detection"
        const val interAdStartDetection = "inter_ad_start_detection"
        const val switchDetectionVip = "switch_detection_vip"

        /** Whether splash ads are on. */
        fun showSplash(): Boolean = AdOptionUtil.isOpen("splash_ad")
    }

    object AdSwitch {
        /** On: at 0 free uses the home page opens the unlock dialog instead of detecting. */
        const val switchDetectionVip = true
    }
}
