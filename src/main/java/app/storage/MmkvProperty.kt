/*
 * Property delegate that keeps a value in MMKV storage through the serialize library's deserialize
 * and serialize extensions. Each get or set first picks a store: either one opened from the owner
 * class's SerializeConfig annotation, or the shared Serialize.mmkv. It then takes the key from
 * keyProvider, or the property name when that returns null. Reads pass defaultValue to deserialize
 * along with the key.
 */
package app.storage

import com.drake.serialize.serialize.Serialize
import com.drake.serialize.serialize.annotation.SerializeConfig
import com.drake.serialize.serialize.deserialize
import com.drake.serialize.serialize.serialize
import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@PublishedApi
@Suppress("UNCHECKED_CAST")
internal class MmkvProperty<V : Any?>(
    defaultValue: V,
    private val keyProvider: () -> String?
) : ReadWriteProperty<Any, V> {

    private val defaultValue: V = defaultValue as V
    private val valueType: Class<V> = Boolean::class.javaObjectType as Class<V>
    private val mmkv: MMKV? = null
    /**
     * Set to false the first time an owner has no SerializeConfig, so later calls on this delegate
     * skip the annotation lookup and go straight to Serialize.mmkv. It is never set back to true.
     */
    private var useAnnotatedStore = true

    /** 优先使用注解中指定的 MMKV 实例，fallback 到默认实例 */
    private fun resolveMmkv(thisRef: Any): MMKV {
        return mmkv ?: run {
            if (useAnnotatedStore) {
                val annotation = thisRef.javaClass.getAnnotation(SerializeConfig::class.java)
                if (annotation != null) {
                    // An empty cryptKey becomes null, which opens the store without encryption.
                    val cryptKey = annotation.cryptKey.ifEmpty { null }
                    MMKV.mmkvWithID(annotation.mmapID, annotation.mode, cryptKey, null)
                } else {
                    useAnnotatedStore = false
                    Serialize.mmkv
                }
            } else {
                Serialize.mmkv
            }
        }
    }

    override fun getValue(thisRef: Any, property: KProperty<*>): V {
        val mmkv = resolveMmkv(thisRef)
        // When keyProvider returns null, a property named token is stored under the key "token".
        val key = keyProvider() ?: property.name
        return mmkv.deserialize(valueType, key, defaultValue)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: V) {
        val mmkv = resolveMmkv(thisRef)
        val key = keyProvider() ?: property.name
        mmkv.serialize(Pair(key, value))
    }
}
