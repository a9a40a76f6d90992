// Stand-in for the data-binding mapper of the library com.welsalia.topon (not served by any registry): no layouts.
package com.welsalia.topon

class DataBinderMapperImpl : com.welsalia.base.DataBinderMapperImpl()
