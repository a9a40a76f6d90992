// Stand-in for the data-binding mapper of the library com.welsalia.qqlogin (not served by any registry): no layouts.
package com.welsalia.qqlogin

class DataBinderMapperImpl : com.welsalia.base.DataBinderMapperImpl()
