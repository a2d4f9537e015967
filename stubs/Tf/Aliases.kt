// Kept names for kotlin.Pair (h_2), kotlin.Function (c_2) and UNINITIALIZED_VALUE (u_2) as the shrunk Kotlin code names them.
package Tf

typealias h_2<A, B> = Pair<A, B>

typealias c_2 = Function<*>

/** kotlin's UNINITIALIZED_VALUE (internal to the stdlib): a = the value of a lazy value not yet made. */
object u_2 {
  @JvmField
  val a: Any = Any()
}
