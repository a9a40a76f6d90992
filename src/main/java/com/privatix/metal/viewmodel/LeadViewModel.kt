/*
 * Supplies two lists, icon resource ids and titles, each built on the first read of its Lazy value
 * and then cached.
 */
package com.privatix.metal.viewmodel

import android.app.Application
import com.privatix.metal.R

class LeadViewModel(app: Application) : BaseViewModel(app)
{
    override fun init() {

    }


    /**
     * 图标集合
     */
    val iconList: Lazy<List<Int>> = lazy{
        listOf(
            R.mipmap.ic_google_play,
            R.mipmap.ic_google_play,
            R.mipmap.ic_google_play
        )
    }


    /**
     * 标题集合
     */
    val titleList: Lazy<List<String>> = lazy {
        // Same length as iconList, so index i pairs a title with an icon.
        listOf(
            "title1",
            "title2",
            "title3"
        )
    }
}
