package com.privatix.metal.wxapi

import android.app.Activity
import android.os.Bundle
import app.wxpay.WxPayLauncher
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat answers the app here (by the SDK's naming rule); the mini-program pay result goes on to
 * WxPayLauncher.onResp.
 */
class WXEntryActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXAPIFactory.createWXAPI(this, WxPayLauncher.appId).handleIntent(intent, WxPayLauncher)
        finish()
    }
}
