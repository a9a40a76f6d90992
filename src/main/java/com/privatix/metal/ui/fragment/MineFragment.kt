/*
 * Profile tab whose layout calls back into this fragment. bindViewModel gives the layout the
 * fragment as its click listener and the fragment's own MineViewModel. toLogin opens the login
 * screen and toVip opens the VIP page.
 */
package com.privatix.metal.ui.fragment

import android.content.Intent
import com.privatix.metal.databinding.FragmentMineBinding
import com.privatix.metal.ui.activity.LoginActivity
import com.privatix.metal.ui.base.BaseFragment
import com.privatix.metal.viewmodel.MineViewModel
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.module.PageActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class MineFragment : BaseFragment() {

    private val viewModel: MineViewModel by viewModel()

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun observeData() {
    }

    override fun initData() {
    }

    override fun initView() {
    }

    override fun initListener() {
    }

    /**
     * BaseFragment runs this before initView, so the layout has its listener and model before the
     * user can click anything.
     */
    override fun bindViewModel() {
        (binding as FragmentMineBinding).onClickListener = this
        (binding as FragmentMineBinding).viewModel = viewModel
    }

    /** 登录行：打开登录页 */
    fun toLogin() {
        startActivity(Intent(requireContext(), LoginActivity::class.java))
    }

    /** 会员行：打开会员页 */
    fun toVip() {
        PageActivity.start(requireContext(), VipFragment::class.java)
    }
}
