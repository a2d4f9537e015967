// Kept name for androidx.collection's SimpleArrayMap as Firebase messaging's copied code names it; it hands on to the real one.
package collection

open class SimpleArrayMap<K, V> : androidx.collection.SimpleArrayMap<K, V>()
