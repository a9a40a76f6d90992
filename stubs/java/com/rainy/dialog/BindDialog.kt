// Stand-in for the maker's dialog library builder (not served by any registry): bindDialog(config)
// makes a CommonBindDialog and applies the config to it.
package com.rainy.dialog

import androidx.databinding.ViewDataBinding

fun bindDialog(config: (CommonBindDialog<*>) -> Unit): CommonBindDialog<*> =
    CommonBindDialog<ViewDataBinding>().also(config)
