// Stand-in for the data-binding mapper of the library com.rainy.dialog (not served by any registry): no layouts.
package com.rainy.dialog

class DataBinderMapperImpl : com.welsalia.base.DataBinderMapperImpl()
