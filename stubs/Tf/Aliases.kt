// Kept name for kotlin.Pair as the shrunk Kotlin code names it.
package Tf

typealias h_2<A, B> = Pair<A, B>
