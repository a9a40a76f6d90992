/*
 * Shows one metal passed in by the caller: initData copies the intent's "metal" extra into the
 * view model's live data, then requests the metal detail interstitial.
 */
package com.privatix.metal.ui.activity

import com.welsalia.common.SerializeSettings
import com.privatix.metal.constant.AdConstants
import com.privatix.metal.databinding.ActivityMetalDetailBinding
import com.privatix.metal.model.Metal
import com.privatix.metal.ui.base.BaseActivity
import com.privatix.metal.viewmodel.MetalDetailViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MetalDetailActivity : BaseActivity() {

    private val viewModel by viewModel<MetalDetailViewModel>()

    /**
     * Null when the extra is absent or null; the value is read once, on first access in initData.
     */
    private val metal by lazy { intent.getSerializableExtra("metal") as Metal? }

    override fun createViewModel() = viewModel

    override fun initBinding() {
        (obtainBinding() as ActivityMetalDetailBinding).setOnClickListener(this)
        (obtainBinding() as ActivityMetalDetailBinding).viewModel = viewModel
    }

    override fun initView() {

    }

    override fun initListener() {

    }

    override fun initData() {
        viewModel.metalLive.value = metal
        SerializeSettings.showInterstitialAd(this, AdConstants.AdOption.interAdMetalDetail)
    }

    override fun initObserver() {
    }

}
