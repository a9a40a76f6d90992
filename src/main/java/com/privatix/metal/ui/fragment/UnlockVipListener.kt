package com.privatix.metal.ui.fragment

import com.privatix.metal.constant.AdConstants
import com.welsalia.common.SerializeSettings
import com.welsalia.common.module.PageActivity

/** The unlock dialog's choice: true opens the VIP page, false asks a reward ad that starts detection. */
class UnlockVipListener(private val fragment: HomeFragment) : (Boolean) -> Unit {
    override fun invoke(vip: Boolean) {
        if (vip) {
            PageActivity.start(fragment.requireContext(), VipFragment::class.java)
        } else {
            SerializeSettings.showRewardAd(fragment.requireActivity(), AdConstants.AdOption.switchDetectionVip) {
                fragment.startDetection()
            }
        }
    }
}
