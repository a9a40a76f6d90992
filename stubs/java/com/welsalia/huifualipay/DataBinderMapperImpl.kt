// Stand-in for the data-binding mapper of the library com.welsalia.huifualipay (not served by any registry): no layouts.
package com.welsalia.huifualipay

class DataBinderMapperImpl : com.welsalia.base.DataBinderMapperImpl()
