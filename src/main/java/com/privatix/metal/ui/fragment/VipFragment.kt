/*
 * Builds the VIP page's view directly from fragment_vip. It wires the layout to this fragment and
 * the VipViewModel, and fills a VipGoodsAdapter from goodsLive. loadingLive drives a single
 * LoadingDialog: true creates it, and false dismisses and drops it.
 */
package com.privatix.metal.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.privatix.metal.R
import com.privatix.metal.databinding.FragmentVipBinding
import com.privatix.metal.ui.adapter.VipGoodsAdapter
import com.privatix.metal.ui.base.BaseDialog
import com.privatix.metal.ui.dialog.LoadingDialog
import com.privatix.metal.viewmodel.VipViewModel
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 会员页：用户、商品列表、支付方式与支付（FragmentVipBindingImpl）。作为独立页面经 PageActivity 打开。
 */
class VipFragment : AhzyVipFragment() {

    /**
     * Kept as a Lazy, so the view model resolves on first use. The same instance feeds the layout
     * and the goods adapter.
     */
    val vipViewModelLazy = viewModel<VipViewModel>()

    /**
     * 未登录时支付先走登录，登录结果由它交回。
     */
    val loginResultLauncherLazy = lazy {
        // Lazy because requireActivity only succeeds once the fragment is attached.
        AhzyLoginActivity.LoginResultLauncherLifecycleObserver(requireActivity().activityResultRegistry, this)
    }

    private var loadingDialog: LoadingDialog? = null

    override fun getViewModel(): VipViewModel = vipViewModelLazy.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentVipBinding>(inflater, R.layout.fragment_vip, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.onClickListener = this
        binding.viewModel = getViewModel()
        val adapter = VipGoodsAdapter(getViewModel())
        binding.rvVip.adapter = adapter
        // Observed on the view lifecycle, so the adapter stops getting updates once the view is
        // destroyed.
        getViewModel().goodsLive.observe(viewLifecycleOwner) { adapter.goods = it }
        getViewModel().loadingLive.observe(viewLifecycleOwner) { loading ->
            if (loading) {
                // Keeps an already open dialog, so repeated true values never stack a second
                // popup.
                loadingDialog = loadingDialog ?: BaseDialog.of(requireActivity(), LoadingDialog::class.java).show(Gravity.CENTER)
            } else {
                loadingDialog?.dismiss()
                loadingDialog = null
            }
        }
        return binding.root
    }
}
