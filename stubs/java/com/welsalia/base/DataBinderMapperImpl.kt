// Stand-in for the data-binding mapper of the maker's library com.welsalia.base (not served by any
// registry): it has no layouts of its own. The other stand-in libraries' mappers extend it.
package com.welsalia.base

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent

open class DataBinderMapperImpl : DataBinderMapper() {
    override fun getDataBinder(component: DataBindingComponent?, view: View?, layoutId: Int) = null
    override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>?, layoutId: Int) = null
    override fun getLayoutId(tag: String?) = 0
    override fun convertBrIdToString(id: Int): String? = null
}
