// Stand-in for the data-binding mapper of the library com.welsalia.wechatloginpay (not served by any registry): no layouts.
package com.welsalia.wechatloginpay

class DataBinderMapperImpl : com.welsalia.base.DataBinderMapperImpl()
