// Stand-in for the maker's dialog library builder com.rainy.dialog.b_2 (not served by any registry):
// a(config) makes a CommonBindDialog and applies the config to it.
package com.rainy.dialog

import androidx.databinding.ViewDataBinding

object b_2 {
    fun a(config: (CommonBindDialog<*>) -> Unit): CommonBindDialog<*> =
        CommonBindDialog<ViewDataBinding>().also(config)
}
