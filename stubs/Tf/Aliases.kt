// Kept names for kotlin.Pair (h_2) and kotlin.Function (c_2) as the shrunk Kotlin code names them.
package Tf

typealias h_2<A, B> = Pair<A, B>

typealias c_2 = Function<*>
