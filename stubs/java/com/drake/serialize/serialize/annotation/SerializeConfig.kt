// Stand-in for com.drake.serialize.serialize.annotation.SerializeConfig (Serialize library, not served
// by any registry): names the MMKV store (id, mode, encryption key) that an owner class's stored
// properties use.
package com.drake.serialize.serialize.annotation

@Target(AnnotationTarget.CLASS)
annotation class SerializeConfig(val mmapID: String, val mode: Int, val cryptKey: String)
