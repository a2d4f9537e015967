// Kept names for kotlin.collections' AbstractCollection (a_2) and AbstractMap (f_2) as the shrunk code names them.
package Uf

typealias a_2 = kotlin.collections.AbstractCollection<*>

typealias f_2 = kotlin.collections.AbstractMap<*, *>
