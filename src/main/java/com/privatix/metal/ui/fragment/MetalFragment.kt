/*
 * Shows a list of metals built from two string arrays, pairing each name with the text at the same
 * index. A tap opens MetalDetailActivity with the tapped Metal in the "metal" extra. The tab keeps
 * no data beyond the arrays, and the activity-scoped MainViewModel is shared through Koin.
 */
package com.privatix.metal.ui.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.BaseViewModel
import com.privatix.metal.R
import com.privatix.metal.databinding.FragmentMetalBinding
import com.privatix.metal.databinding.ItemMetalBinding
import com.privatix.metal.model.Metal
import com.privatix.metal.ui.activity.MetalDetailActivity
import com.privatix.metal.ui.base.BaseFragment
import com.privatix.metal.viewmodel.MainViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * 认识金属: the list of the metals shipped in res/values/metals.xml; a tap opens the metal's detail.
 */
class MetalFragment : BaseFragment() {

    // The tab keeps no state of its own: it shares the main screen's view model.
    private val viewModel: MainViewModel by sharedViewModel()

    /**
     * Returns the shared instance, so BaseFragment's requireViewModel gives the same MainViewModel
     * the activity and other tabs see.
     */
    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun observeData() {
    }

    override fun initData() {
    }

    override fun initView() {
        // Names and texts are matched by index, so both arrays must list the metals in the same
        // order.
        val names = resources.getStringArray(R.array.metal_names)
        val texts = resources.getStringArray(R.array.metal_texts)
        (requireBinding() as FragmentMetalBinding).rvMetal.adapter =
            MetalAdapter(names.zip(texts) { name, text -> Metal(name, text) })
    }

    override fun initListener() {
    }

    override fun bindViewModel() {
    }

    private class MetalAdapter(private val metals: List<Metal>) : RecyclerView.Adapter<MetalAdapter.Holder>() {

        class Holder(val binding: ItemMetalBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemMetalBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = metals.size

        /**
         * The click listener is set again on each bind, so a recycled row opens the metal it now
         * shows, not its earlier one.
         */
        override fun onBindViewHolder(holder: Holder, position: Int) {
            val metal = metals[position]
            holder.binding.item = metal
            holder.binding.executePendingBindings()
            holder.itemView.setOnClickListener {
                // The row's Metal object itself travels in the intent under the key "metal".
                it.context.startActivity(Intent(it.context, MetalDetailActivity::class.java).putExtra("metal", metal))
            }
        }
    }
}
