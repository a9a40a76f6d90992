// Stand-in for the maker's framework class com.welsalia.common.module.main.AhzyMainActivity (not
// served by any registry): binds the app's layout activity_main, then hands over to the subclass.
package com.welsalia.common.module.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.welsalia.base.arch.BaseViewModel

abstract class AhzyMainActivity : AppCompatActivity() {
    private var binding: ViewDataBinding? = null

    abstract fun createViewModel(): BaseViewModel

    abstract fun onActivityCreated(savedInstanceState: Bundle?)

    fun requireBinding(): ViewDataBinding = binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The stand-in can't see the app's R: the layout is found by name.
        binding = DataBindingUtil.setContentView(this, resources.getIdentifier("activity_main", "layout", packageName))
        onActivityCreated(savedInstanceState)
    }
}
