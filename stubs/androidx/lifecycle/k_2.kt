// Kept name for AndroidX Lifecycle's holder of a value until its owner is done with it, as the shrunk code reads it (c: the value held, let go by setting null).
package androidx.lifecycle

class k_2(@JvmField var c: Any?)
