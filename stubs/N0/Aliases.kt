// Kept name for Compose runtime's MutableVector as the shrunk code names it.
package N0

typealias g_2<T> = androidx.compose.runtime.collection.MutableVector<T>
