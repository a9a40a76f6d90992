/*
 * Hosts the four main screens in a pager that the user can switch only through the bottom tab bar,
 * and shows interstitial ads around that navigation. onActivityCreated wires the data binding,
 * fills the fragment list, gives it to the pager adapter and sets matching tab entries, so the
 * fragment index, tab index and visited flag index all refer to the same screen. Each tab's first
 * selection triggers the tab ad, and the home ad is requested once setup ends.
 */
package com.privatix.metal.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.privatix.metal.R
import com.welsalia.common.SerializeSettings
import com.welsalia.common.module.main.AhzyMainActivity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.privatix.metal.constant.AdConstants
import com.privatix.metal.databinding.ActivityMainBinding
import com.privatix.metal.model.TabEntity
import com.privatix.metal.ui.adapter.MainPageAdapter
import com.privatix.metal.ui.fragment.CompassFragment
import com.privatix.metal.ui.fragment.HomeFragment
import com.privatix.metal.ui.fragment.MetalFragment
import com.privatix.metal.ui.fragment.MineFragment
import com.privatix.metal.viewmodel.MainViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.StatusBarUtil

class MainActivity : AhzyMainActivity() {

    private val viewModel by viewModel<MainViewModel>()


    override fun createViewModel() = viewModel

    /**
     * Filled in onActivityCreated; the order here decides which page each tab position opens.
     */
    private val fragments = arrayListOf<Fragment>()

    private val binding by lazy { requireBinding() as ActivityMainBinding }

    // 每个 Tab 是否已访问，与 fragments 一一对应
    private val visitedTabs by lazy { ArrayList<Boolean>().apply { fragments.forEach { add(false) } } }

    private val interAdTab = AdConstants.AdOption.interAdTab

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.setOnClickListener(this)
        StatusBarUtil.setStatusBarColor(this, getColor(R.color.status_bar))
        StatusBarUtil.setStatusBarDarkFont(this, false)
        // 禁止viewpager左右滑动
        binding.vpMain.setUserInputEnabled(false)
        // 设置viewpager的缓存界面数
        binding.vpMain.offscreenPageLimit = 3
        // Index order must match the TabEntity list below; with four pages and an offscreen limit
        // of 3, every page stays retained once created.
        fragments.add(HomeFragment())
        fragments.add(MetalFragment())
        fragments.add(CompassFragment())
        fragments.add(MineFragment())
        // visitedTabs is first read on tab selection, after this list is full, so its lazy init
        // gets one false per fragment, four in all.
        binding.vpMain.adapter = MainPageAdapter(this, fragments)
        binding.ctlTab.setTabData(
            arrayListOf(
                TabEntity("首页", R.drawable.ic_tab_home_selected, R.drawable.ic_tab_home),
                TabEntity("认识金属", R.drawable.ic_tab_metal_selected, R.drawable.ic_tab_metal),
                TabEntity("指南针", R.drawable.ic_tab_compass_selected, R.drawable.ic_tab_compass),
                TabEntity("我的", R.drawable.ic_tab_mine_selected, R.drawable.ic_tab_mine)
            )
        )
        // Set before the listener is attached, so the start tab triggers no ad and home still
        // counts as unvisited.
        binding.ctlTab.currentTab = 0
        binding.ctlTab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.vpMain.currentItem = position
                // The flag flips only inside the ad callback, so selecting a tab again before that
                // callback runs requests the ad again.
                if (!visitedTabs[position]) {
                    SerializeSettings.showInterstitialAd(this@MainActivity, interAdTab) {
                        visitedTabs[position] = true // 标记当前 Tab 为已访问
                    }
                }
            }

            override fun onTabReselect(position: Int) {
            }
        })

        SerializeSettings.showInterstitialAd(this, AdConstants.AdOption.interAdHome)
    }
}
