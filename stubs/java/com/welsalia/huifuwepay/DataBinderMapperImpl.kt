// Stand-in for the data-binding mapper of the library com.welsalia.huifuwepay (not served by any registry): no layouts.
package com.welsalia.huifuwepay

class DataBinderMapperImpl : com.welsalia.base.DataBinderMapperImpl()
