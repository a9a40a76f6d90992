// Stand-in for the maker's framework beans com.welsalia.common.data.bean.* (not served by any
// registry): the signed-in user, a goods item of the VIP page, and the pay channels.
package com.welsalia.common.data.bean

data class User(
    val nickName: String? = null,
    val avatarUrl: String? = null,
    val mStatus: Boolean = false
)

data class GoodInfo(
    val name: String? = null,
    val price: Float = 0f,
    val discountPrice: Float? = null,
    val memberType: String? = null,
    val renewalScene: String? = null,
    val alipayRenewal: Boolean = false
) {
    fun isAlipayRenewal(): Boolean = alipayRenewal
}

class GoodInfoWrap(val goodInfo: GoodInfo, var selected: Boolean = false)

enum class PayChannel { ALIPAY, WEPAY }
