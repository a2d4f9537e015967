// Kept name for androidx.collection's MutableObjectIntMap as the shrunk code names it (a scope's reads, each with its token).
package k0

typealias o_2 = androidx.collection.MutableObjectIntMap<Any?>
