/*
 * Fragment base that inflates the layout named after its class through layoutOf. Once the view
 * exists, it binds the layout to the view lifecycle and calls the hooks in order: bindViewModel,
 * initView, initListener, observeData, initData.
 */
package com.privatix.metal.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.welsalia.base.arch.BaseViewModel

/**
 * The layout follows from the class name: HomeFragment -> fragment_home.
 */
abstract class BaseFragment : Fragment() {

    /**
     * Null until onCreateView runs, and requireBinding throws if called before then.
     */
    var binding: ViewDataBinding? = null
        private set

    private val viewModel by lazy { createViewModel() }

    abstract fun createViewModel(): BaseViewModel

    abstract fun observeData()

    abstract fun initData()

    abstract fun initView()

    abstract fun initListener()

    abstract fun bindViewModel()

    fun requireBinding() = binding!!

    fun requireViewModel() = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutOf(requireContext(), this, "Fragment"), container, false)
        return requireBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the view lifecycle rather than the fragment's, so layout LiveData stops updating
        // once the view is destroyed.
        requireBinding().lifecycleOwner = viewLifecycleOwner
        bindViewModel()
        initView()
        initListener()
        observeData()
        initData()
    }
}
