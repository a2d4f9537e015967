// Kept names for Kotlin's Pair (KeyValue, a key and its value) and Result's failure (Failure) as the merged handler makes them.
package values

class KeyValue(@JvmField val key: String, @JvmField val value: Any?)

class Failure(@JvmField val exception: Throwable)
