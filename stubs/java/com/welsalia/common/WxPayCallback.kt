// Stand-in for the maker's framework type com.welsalia.common.WxPayCallback (not served by any
// registry): a pay result (paid, message, code).
package com.welsalia.common

typealias WxPayCallback = (isSuccess: Boolean, msg: String, code: String) -> Unit
