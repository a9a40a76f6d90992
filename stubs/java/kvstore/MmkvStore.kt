// Stand-in for the maker's kvstore.MmkvStore annotation (not served by any registry): names the MMKV
// store (id, mode, encryption key) that an owner class's stored properties use.
package kvstore

@Target(AnnotationTarget.CLASS)
annotation class MmkvStore(val mmapID: String, val mode: Int, val cryptKey: String)
