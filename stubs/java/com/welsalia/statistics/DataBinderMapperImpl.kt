// Stand-in for the data-binding mapper of the library com.welsalia.statistics (not served by any registry): no layouts.
package com.welsalia.statistics

class DataBinderMapperImpl : com.welsalia.base.DataBinderMapperImpl()
