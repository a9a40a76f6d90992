// Stand-in for the data-binding mapper of the library com.welsalia.common (not served by any registry): no layouts.
package com.welsalia.common

class DataBinderMapperImpl : com.welsalia.base.DataBinderMapperImpl()
