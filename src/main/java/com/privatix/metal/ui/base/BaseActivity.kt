/*
 * Gives activities a shared start-up. onCreate inflates the layout whose name is built from the
 * class name and ties the binding to the activity's lifecycle. It then runs the subclass hooks in
 * a fixed order: binding, view, listeners, data, observers. The view model is created on the first
 * obtainViewModel call.
 */
package com.privatix.metal.ui.base

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.welsalia.base.arch.BaseViewModel

/**
 * The layout follows from the class name: MetalDetailActivity -> activity_metal_detail.
 */
abstract class BaseActivity : AppCompatActivity() {

    private lateinit var binding: ViewDataBinding

    private val viewModel by lazy { createViewModel() }

    abstract fun createViewModel(): BaseViewModel

    abstract fun initBinding()

    abstract fun initView()

    abstract fun initListener()

    abstract fun initData()

    abstract fun initObserver()

    fun obtainBinding() = binding

    fun obtainViewModel() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the hooks below, which reach it through obtainBinding.
        binding = DataBindingUtil.setContentView(this, layoutOf(this, this, "Activity"))
        binding.lifecycleOwner = this
        initBinding()
        initView()
        initListener()
        initData()
        initObserver()
    }
}

/**
 * The layout named after [owner]'s class: HomeFragment -> fragment_home.
 */
internal fun layoutOf(context: Context, owner: Any, kind: String): Int {
    // For MetalDetailActivity and kind "Activity": the suffix is removed to give MetalDetail. Each
    // capital gets a leading underscore (_Metal_Detail). The result is lowercased and prefixed,
    // giving activity_metal_detail.
    val name = kind.lowercase() + owner.javaClass.simpleName.removeSuffix(kind)
        .replace(Regex("([A-Z])"), "_$1").lowercase()
    // getIdentifier returns 0 when no layout has that name.
    return context.resources.getIdentifier(name, "layout", context.packageName)
}
