// Stand-in for com.drake.serialize.serialize.delegate.SerializeLiveDataDelegate (Serialize library, not
// served by any registry): a MutableLiveData that starts from the stored value (or the default) and
// stores each value set; the key is the lambda's name, or the property's name when it gives null.
package com.drake.serialize.serialize.delegate

import androidx.lifecycle.MutableLiveData
import com.drake.serialize.serialize.Serialize
import com.drake.serialize.serialize.deserialize
import com.drake.serialize.serialize.serialize
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class SerializeLiveDataDelegate<T>(private val default: T, private val name: () -> String?) :
    ReadOnlyProperty<Any, MutableLiveData<T>> {

    private var liveData: MutableLiveData<T>? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any, property: KProperty<*>): MutableLiveData<T> = liveData ?: run {
        val key = name() ?: property.name
        val type = (default as Any)::class.javaObjectType as Class<T>
        object : MutableLiveData<T>(Serialize.mmkv.deserialize(type, key, default)) {
            override fun setValue(value: T) {
                super.setValue(value)
                Serialize.mmkv.serialize(key to value)
            }
        }.also { liveData = it }
    }
}
