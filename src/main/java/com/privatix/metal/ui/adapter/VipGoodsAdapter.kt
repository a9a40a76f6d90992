/*
 * Lists the VIP goods and marks the tapped one as chosen. A tap flags only the tapped item, stores
 * it in the view model's selectedGoodInfo, and redraws every row so the old mark clears. Replacing
 * the goods list also redraws every row.
 */
package com.privatix.metal.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.privatix.metal.databinding.ItemVipBinding
import com.privatix.metal.viewmodel.VipViewModel
import com.welsalia.common.data.bean.GoodInfoWrap

/**
 * The VIP page's goods (item_vip); choosing one marks it and sets the view model's selectedGoodInfo.
 */
class VipGoodsAdapter(private val viewModel: VipViewModel) : RecyclerView.Adapter<VipGoodsAdapter.Holder>() {

    class Holder(val binding: ItemVipBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Setting a new list redraws all rows without diffing the old and new items.
     */
    var goods: List<GoodInfoWrap> = emptyList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = goods.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemVipBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = goods[position]
        holder.binding.viewModel = item
        holder.binding.executePendingBindings()
        holder.binding.root.setOnClickListener {
            // Compares by identity, so two goods that are equal in value are never both marked.
            goods.forEach { it.selected = it === item }
            viewModel.selectedGoodInfo.value = item
            // A full refresh is needed because the previously marked row can be at any position.
            notifyDataSetChanged()
        }
    }
}
