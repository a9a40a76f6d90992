// Stand-in for the maker's framework class com.welsalia.base.arch.BaseViewModel (not served by any
// registry): a view model whose loading flag the pages observe to show their loading dialog.
package com.welsalia.base.arch

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

open class BaseViewModel(app: Application) : AndroidViewModel(app) {
    val loadingLive = MutableLiveData<Boolean>()

    companion object {
        @JvmStatic
        fun showLoading(viewModel: BaseViewModel) { viewModel.loadingLive.value = true }

        @JvmStatic
        fun hideLoading(viewModel: BaseViewModel) { viewModel.loadingLive.value = false }
    }
}
