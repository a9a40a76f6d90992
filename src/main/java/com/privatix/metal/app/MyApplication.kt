/*
 * Prepares the app process when it starts. It stores itself as the shared instance, initializes
 * MMKV and starts Koin with one module of view-model factories. It then registers a session
 * listener holding the app view model, sets the WeChat pay app id and makes WxPayLauncher the pay
 * helper's WeChat channel. The app view model is created lazily, on its first use in the listener
 * registration. loadFinished is set to true last, after all of this has run.
 */
package com.privatix.metal.app

import android.app.Application
import app.wxpay.WxPayLauncher
import com.privatix.metal.viewmodel.AppUserUpdateListener
import com.privatix.metal.viewmodel.AppViewModel
import com.privatix.metal.viewmodel.CompassViewModel
import com.privatix.metal.viewmodel.HomeViewModel
import com.privatix.metal.viewmodel.LeadViewModel
import com.privatix.metal.viewmodel.MainViewModel
import com.privatix.metal.viewmodel.MetalDetailViewModel
import com.privatix.metal.viewmodel.MineViewModel
import com.privatix.metal.viewmodel.VipViewModel
import com.tencent.mmkv.MMKV
import com.welsalia.common.PayHelper
import com.welsalia.common.module.wechatlogin.WeChatLoginViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import session.UserSession

class MyApplication : Application() {

    val appViewModel by lazy { AppViewModel(this) }

    override fun onCreate() {
        super.onCreate()
        // Reading instance before this line has run throws, since it is lateinit.
        instance = this
        MMKV.initialize(this)
        // Koin is global: a new Application (e.g. in tests) starts it afresh.
        stopKoin()
        startKoin {
            androidContext(this@MyApplication)
            // Each factory takes its one constructor argument from the Koin graph through get().
            modules(module {
                viewModel { MainViewModel(get()) }
                viewModel { HomeViewModel(get()) }
                viewModel { CompassViewModel(get()) }
                viewModel { MetalDetailViewModel(get()) }
                viewModel { LeadViewModel(get()) }
                viewModel { MineViewModel(get()) }
                viewModel { VipViewModel(get()) }
                viewModel { WeChatLoginViewModel(get()) }
            })
        }
        UserSession.addUserUpdateListener(AppUserUpdateListener(appViewModel))
        WxPayLauncher.setAppId()
        PayHelper.instance.wechatChannel = WxPayLauncher
        appViewModel.loadFinished.value = true
    }

    companion object {
        lateinit var instance: MyApplication
    }
}
