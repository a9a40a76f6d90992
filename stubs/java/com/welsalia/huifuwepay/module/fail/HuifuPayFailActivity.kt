// Stand-in for the maker's pay-failed page com.welsalia.huifuwepay.module.fail.HuifuPayFailActivity
// (not served by any registry): a plain page showing the amount, order number and goods name it is given.
package com.welsalia.huifuwepay.module.fail

import android.app.Activity
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView

class HuifuPayFailActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val page = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL; setPadding(48, 48, 48, 48) }
        listOf(
            "支付失败",
            "金额：" + String.format("%.2f", intent.getFloatExtra("INTENT_AMOUNT", 0f)),
            "订单号：" + intent.getStringExtra("INTENT_ORDER_NO"),
            "商品：" + intent.getStringExtra("INTENT_GOOD_NAME")
        ).forEach { page.addView(TextView(this).apply { text = it; textSize = 16f }) }
        setContentView(page)
    }
}
