/*
 * Sets up the guide screen. The binding gets this activity as click handler, and also the view
 * model. The pager shows one ImageView per entry of iconList, and the title text follows titleList
 * for the selected page. iconList and titleList are read by the same index, so titleList needs at
 * least as many entries as iconList.
 */
package com.privatix.metal.ui.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.privatix.metal.databinding.ActivityLeadBinding
import com.privatix.metal.ui.base.BaseActivity
import com.privatix.metal.viewmodel.LeadViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 首次启动的引导页：每页一个图标，标题跟随页面，最后一页之后进入主页
 */
class LeadActivity : BaseActivity() {

    private val viewModel by viewModel<LeadViewModel>()

    private val binding by lazy { obtainBinding() as ActivityLeadBinding }

    override fun createViewModel() = viewModel

    override fun initBinding() {
        binding.onClickListener = this
        binding.viewModel = viewModel
    }

    override fun initView() {
        // The list is read once here, and the adapter keeps this reference for its count and
        // images.
        val icons = viewModel.iconList.value
        binding.vpLead.adapter = object : PagerAdapter() {
            override fun getCount() = icons.size

            // Pages are matched by identity, because instantiateItem returns the very ImageView it
            // adds.
            override fun isViewFromObject(view: View, obj: Any) = view === obj

            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                ImageView(container.context).apply {
                    setImageResource(icons[position])
                    // ViewPager expects instantiateItem to add the page view to the container
                    // itself.
                    container.addView(this)
                }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) =
                container.removeView(obj as View)
        }
        // The first title is set by hand because onPageSelected is not dispatched for the initial
        // page; an empty titleList throws here.
        binding.tvTitle.text = viewModel.titleList.value[0]
    }

    override fun initListener() {
        binding.vpLead.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // titleList is indexed by page, so it must have an entry for every icon.
                binding.tvTitle.text = viewModel.titleList.value[position]
            }
        })
    }

    override fun initData() {
    }

    override fun initObserver() {
    }

    /**
     * 下一页；最后一页时进入主页
     */
    fun next() {
        val page = binding.vpLead.currentItem
        // For example, with three icons, pages 0 and 1 advance and page 2 leaves; with zero icons
        // the screen leaves at once, since 0 < -1 is false.
        if (page < viewModel.iconList.value.size - 1) {
            binding.vpLead.currentItem = page + 1
        } else {
            startActivity(Intent(this, MainActivity::class.java))
            // finish() takes the guide off the back stack, so Back from the main screen does not
            // return here.
            finish()
        }
    }
}
